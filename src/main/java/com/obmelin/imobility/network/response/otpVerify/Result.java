/*
 * Binds the uppercase JSON key "KYC" to kyc; the flag is null when the key is missing, so check
 * before unboxing.
 */
package com.obmelin.imobility.network.response.otpVerify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("KYC")
    @Expose
    private Boolean kyc;

    public Boolean getKyc() {
        return kyc;
    }

    public void setKyc(Boolean kyc) {
        this.kyc = kyc;
    }

}
