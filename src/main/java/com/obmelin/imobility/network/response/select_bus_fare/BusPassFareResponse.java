/*
 * Decodes a reply into a Boolean status, a message and one BusFareRes result object.
 */
package com.obmelin.imobility.network.response.select_bus_fare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusPassFareResponse {

    /**
     * Gson's Boolean handling also accepts a JSON string "true"; a missing key leaves null, which
     * throws NullPointerException on unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is missing or JSON null.
     */
    @SerializedName("result")
    @Expose
    private BusFareRes result;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BusFareRes getResult() {
        return result;
    }

    public void setResult(BusFareRes result) {
        this.result = result;
    }

}
