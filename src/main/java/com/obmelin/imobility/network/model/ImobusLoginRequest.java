/*
 * Sends the mobile number as a JSON string under mobileNo, unlike the request classes that hold it
 * as a Long.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImobusLoginRequest {

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

}
