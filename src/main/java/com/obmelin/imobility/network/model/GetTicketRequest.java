/*
 * Request body identifying a device and phone number for a ticket query: mobileDeviceId goes out
 * as a JSON string and mobileNo as a JSON number.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTicketRequest {

    @SerializedName("mobileDeviceId")
    @Expose
    private String mobileDeviceId;
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

}
