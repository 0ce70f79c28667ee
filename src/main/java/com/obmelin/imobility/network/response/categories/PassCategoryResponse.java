/*
 * Decodes a reply with a Boolean status, a message and a PassCatRes result object.
 */
package com.obmelin.imobility.network.response.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassCategoryResponse {

    /**
     * Boolean, unlike the String status of most sibling replies; null when missing, so prefer
     * Boolean.TRUE.equals(getStatus()) over unboxing, which would throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private PassCatRes result;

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

    public PassCatRes getResult() {
        return result;
    }

    public void setResult(PassCatRes result) {
        this.result = result;
    }

}
