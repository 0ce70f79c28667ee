/*
 * Carries the reference number that Gson reads from a transaction-initiation response, and can
 * also go through Java serialization.
 */
package com.obmelin.imobility.network.response.transactioninitiate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Result  implements Serializable {

    private final static long serialVersionUID = -4901796411907452400L;

    @SerializedName("referenceNo")
    @Expose
    private String referanceNo;

    public String getReferanceNo() {
        return referanceNo;
    }

    public void setReferanceNo(String referanceNo) {
        this.referanceNo = referanceNo;
    }

}
