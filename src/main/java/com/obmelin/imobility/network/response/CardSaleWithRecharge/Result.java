/*
 * Holds one fare option of a card-sale-with-recharge response as Gson maps it from JSON. Each
 * @SerializedName key matches the property name, and @Expose keeps the field in when Gson uses
 * only exposed fields. Every field is a wrapper type, so a missing property reads back as null and
 * callers must check before unboxing.
 */
package com.obmelin.imobility.network.response.CardSaleWithRecharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("noOfDays")
    @Expose
    private Integer noOfDays;
    /**
     * cardFare and passFare are Doubles, so JSON numbers with fractions keep their decimals, and
     * any sums done on them use binary floating point.
     */
    @SerializedName("cardFare")
    @Expose
    private Double cardFare;
    @SerializedName("passFare")
    @Expose
    private Double passFare;
    @SerializedName("noOfTrips")
    @Expose
    private Integer noOfTrips;
    @SerializedName("fareType")
    @Expose
    private String fareType;
    @SerializedName("passFareId")
    @Expose
    private Integer passFareId;

    public Integer getPassFareId() {
        return passFareId;
    }

    public void setPassFareId(Integer passFareId) {
        this.passFareId = passFareId;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public Integer getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(Integer noOfDays) {
        this.noOfDays = noOfDays;
    }

    public Integer getNoOfTrips() {
        return noOfTrips;
    }

    public void setNoOfTrips(Integer noOfTrips) {
        this.noOfTrips = noOfTrips;
    }

    public Double getPassFare() {
        return passFare;
    }

    public void setPassFare(Double passFare) {
        this.passFare = passFare;
    }

    public Double getCardFare() {
        return cardFare;
    }

    public void setCardFare(Double cardFare) {
        this.cardFare = cardFare;
    }

}
