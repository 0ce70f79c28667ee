/*
 * Maps one stop entry as an Integer id and a name string bound to "stopId" and "stopName".
 */
package com.obmelin.imobility.network.response.newsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stop {

    /**
     * Null when absent, so unboxing to int throws NullPointerException.
     */
    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    @SerializedName("stopName")
    @Expose
    private String stopName;

    public Integer getStopId() {
        return stopId;
    }

    public void setStopId(Integer stopId) {
        this.stopId = stopId;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

}
