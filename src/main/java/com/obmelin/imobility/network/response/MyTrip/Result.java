/*
 * Holds one trip as the server sends it: from and to stop names, a date-time string and a total
 * amount, each under a matching JSON key.
 */
package com.obmelin.imobility.network.response.MyTrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("fromStop")
    @Expose
    private String fromStop;
    @SerializedName("toStop")
    @Expose
    private String toStop;
    /**
     * Kept as received text; no date parsing happens here.
     */
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    /**
     * Boxed Double, so a missing amount is null, not 0.0, and MyTripAdapter prints it as "₹null".
     */
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

    public String getFromStop() {
        return fromStop;
    }

    public void setFromStop(String fromStop) {
        this.fromStop = fromStop;
    }

    public String getToStop() {
        return toStop;
    }

    public void setToStop(String toStop) {
        this.toStop = toStop;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
