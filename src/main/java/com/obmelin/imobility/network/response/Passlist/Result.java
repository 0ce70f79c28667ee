/*
 * Gson model of one pass fare entry in the pass list response, read by PasslistAdapter. Each field
 * maps a JSON key through SerializedName. The three name fields arrive as string lists, and the
 * adapter reads only their first element. Wrapper types are used throughout, so a key missing from
 * the JSON leaves its field null.
 */
package com.obmelin.imobility.network.response.Passlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * The Integer ids stay null when their key is absent, and the adapter then forwards the text
     * "null".
     */
    @SerializedName("passFareId")
    @Expose
    private Integer passFareId;
    @SerializedName("passTypeId")
    @Expose
    private Integer passTypeId;
    /**
     * Name lists start as null and stay null unless the JSON supplies the key; the adapter indexes
     * element 0 without checking.
     */
    @SerializedName("passTypeName")
    @Expose
    private List<String> passTypeName = null;
    @SerializedName("passCategoryId")
    @Expose
    private Integer passCategoryId;
    @SerializedName("passCategoryName")
    @Expose
    private List<String> passCategoryName = null;
    @SerializedName("passengerTypeId")
    @Expose
    private Integer passengerTypeId;
    @SerializedName("passengerTypeName")
    @Expose
    private List<String> passengerTypeName = null;
    /**
     * The adapter compares noOfTrips with 0 to choose between showing the pass type name and
     * showing a trip count.
     */
    @SerializedName("noOfDays")
    @Expose
    private Integer noOfDays;
    @SerializedName("noOfTrips")
    @Expose
    private Integer noOfTrips;
    /**
     * The fare is a Double, so the adapter's rupee label shows its decimal form, for example
     * "150.0".
     */
    @SerializedName("fare")
    @Expose
    private Double fare;
    /**
     * The adapter does not forward this value; both intents carry the device's current date under
     * their own keys instead.
     */
    @SerializedName("addedDate")
    @Expose
    private String addedDate;
    /**
     * status is a string, not a Boolean; the adapter treats only the exact text "true" as an
     * available card.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPassFareId() {
        return passFareId;
    }

    public void setPassFareId(Integer passFareId) {
        this.passFareId = passFareId;
    }

    public Integer getPassTypeId() {
        return passTypeId;
    }

    public void setPassTypeId(Integer passTypeId) {
        this.passTypeId = passTypeId;
    }

    public List<String> getPassTypeName() {
        return passTypeName;
    }

    public void setPassTypeName(List<String> passTypeName) {
        this.passTypeName = passTypeName;
    }

    public Integer getPassCategoryId() {
        return passCategoryId;
    }

    public void setPassCategoryId(Integer passCategoryId) {
        this.passCategoryId = passCategoryId;
    }

    public List<String> getPassCategoryName() {
        return passCategoryName;
    }

    public void setPassCategoryName(List<String> passCategoryName) {
        this.passCategoryName = passCategoryName;
    }

    public Integer getPassengerTypeId() {
        return passengerTypeId;
    }

    public void setPassengerTypeId(Integer passengerTypeId) {
        this.passengerTypeId = passengerTypeId;
    }

    public List<String> getPassengerTypeName() {
        return passengerTypeName;
    }

    public void setPassengerTypeName(List<String> passengerTypeName) {
        this.passengerTypeName = passengerTypeName;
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

    public Double getFare() {
        return fare;
    }

    public void setFare(Double fare) {
        this.fare = fare;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

}
