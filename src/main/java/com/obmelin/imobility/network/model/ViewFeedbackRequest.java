/*
 * Sends only a numeric mobileNo as the JSON body, e.g. {"mobileNo":42}.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewFeedbackRequest {

    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

}
