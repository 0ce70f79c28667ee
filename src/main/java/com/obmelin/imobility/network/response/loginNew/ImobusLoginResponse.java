/*
 * Maps a two-field reply of status and message; any extra key the server sends is ignored by Gson
 * since no field matches it.
 */
package com.obmelin.imobility.network.response.loginNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImobusLoginResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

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

}
