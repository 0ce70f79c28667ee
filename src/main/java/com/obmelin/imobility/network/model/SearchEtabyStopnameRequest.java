/*
 * Sends a stop name as the JSON string stopName; the text goes out as set, with no trimming or
 * case change.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchEtabyStopnameRequest {

    @SerializedName("stopName")
    @Expose
    private String stopName;

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

}
