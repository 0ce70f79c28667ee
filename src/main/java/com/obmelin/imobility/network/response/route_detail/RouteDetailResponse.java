/*
 * Decodes a reply into a Boolean status, a message and one RouteResult object.
 */
package com.obmelin.imobility.network.response.route_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteDetailResponse {

    /**
     * Boolean rather than String here; null when missing, so compare with Boolean.TRUE.equals
     * instead of unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent or JSON null.
     */
    @SerializedName("result")
    @Expose
    private RouteResult result;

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

    public RouteResult getResult() {
        return result;
    }

    public void setResult(RouteResult result) {
        this.result = result;
    }

}
