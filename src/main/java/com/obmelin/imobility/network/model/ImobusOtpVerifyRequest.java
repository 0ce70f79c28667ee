/*
 * Pairs a mobile number with a one-time code, each under its own JSON key.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImobusOtpVerifyRequest {

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * otp is an Integer, so it is sent as a JSON number, while mobileNo here is a String and goes
     * out as a JSON string.
     */
    @SerializedName("otp")
    @Expose
    private Integer otp;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Integer getOtp() {
        return otp;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

}
