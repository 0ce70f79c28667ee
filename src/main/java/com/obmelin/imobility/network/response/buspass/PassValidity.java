/*
 * Holds one bus pass validity entry, a valid-upto string and a reference number parsed by Gson
 * from snake_case JSON keys, and is Serializable so it can be written with Java serialization.
 */
package com.obmelin.imobility.network.response.buspass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PassValidity implements Serializable {

    /**
     * Pins the serialization version; a different number here makes bytes written under the old
     * one fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = -2174323072677002050L;
    @SerializedName("valid_upto")
    @Expose
    private String validUpto;
    @SerializedName("reference_no")
    @Expose
    private String referenceNo;

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getValidUpto() {
        return validUpto;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

}
