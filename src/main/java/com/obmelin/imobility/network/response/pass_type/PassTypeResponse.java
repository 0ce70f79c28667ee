/*
 * Decodes a reply with a Boolean status, a message and one PassRes result.
 */
package com.obmelin.imobility.network.response.pass_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassTypeResponse {

    /**
     * Boxed Boolean that is null when absent; Boolean.TRUE.equals(getStatus()) avoids the
     * NullPointerException a bare unboxing would throw.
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
    private PassRes result;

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

    public PassRes getResult() {
        return result;
    }

    public void setResult(PassRes result) {
        this.result = result;
    }

}
