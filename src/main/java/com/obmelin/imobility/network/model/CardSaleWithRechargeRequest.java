/*
 * Wraps a single fareType string as the JSON body {"fareType": ...}; a null fareType leaves the
 * object empty under default Gson.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardSaleWithRechargeRequest {

    @SerializedName("fareType")
    @Expose
    private String fareType;

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

}
