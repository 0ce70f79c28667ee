/*
 * Gson model of a fare lookup reply, made of status and message strings plus a list of this
 * package's Result entries, each holding an adult fare.
 */
package com.obmelin.imobility.network.response.viewTicketResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewTicketFareResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null and stays null when the JSON has no result key, so a caller must check it
     * before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

}
