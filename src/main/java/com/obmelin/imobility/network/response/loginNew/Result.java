/*
 * Binds a response that carries a mobile number, a one-time code and a timestamp, all as boxed
 * numbers that Gson leaves null when their key is missing.
 */
package com.obmelin.imobility.network.response.loginNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * A Long holds values past the int limit of 2147483647, which any ten-digit number above that
     * limit needs.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    /**
     * Stored as an Integer, so a code sent as the quoted string "0042" is read as 42 and any
     * leading zeros are lost.
     */
    @SerializedName("otp")
    @Expose
    private Integer otp;
    /**
     * Read as a whole number; a fractional value here makes Gson fail the parse.
     */
    @SerializedName("addedTimestamp")
    @Expose
    private Long addedTimestamp;

    /**
     * 
     * @return
     *     The mobileNo
     */
    public Long getMobileNo() {
        return mobileNo;
    }

    /**
     * 
     * @param mobileNo
     *     The mobileNo
     */
    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * 
     * @return
     *     The otp
     */
    public Integer getOtp() {
        return otp;
    }

    /**
     * 
     * @param otp
     *     The otp
     */
    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    /**
     * 
     * @return
     *     The addedTimestamp
     */
    public Long getAddedTimestamp() {
        return addedTimestamp;
    }

    /**
     * 
     * @param addedTimestamp
     *     The addedTimestamp
     */
    public void setAddedTimestamp(Long addedTimestamp) {
        this.addedTimestamp = addedTimestamp;
    }

}
