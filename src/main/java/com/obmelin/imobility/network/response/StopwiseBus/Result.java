/*
 * Wraps one stop-wise bus result: a stop id, an untyped nearest-stop value and its list of Etum
 * arrivals, each set by Gson and reached through plain accessors.
 */
package com.obmelin.imobility.network.response.StopwiseBus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("nearestStop")
    @Expose
    private Object nearestStop;
    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    /**
     * Stays null, not empty, when the key is absent, so iterating it then throws
     * NullPointerException; getEta returns this same list, not a copy.
     */
    @SerializedName("eta")
    @Expose
    private List<Etum> eta = null;

    public Object getNearestStop() {
        return nearestStop;
    }

    public void setNearestStop(Object nearestStop) {
        this.nearestStop = nearestStop;
    }

    public Integer getStopId() {
        return stopId;
    }

    public void setStopId(Integer stopId) {
        this.stopId = stopId;
    }

    public List<Etum> getEta() {
        return eta;
    }

    public void setEta(List<Etum> eta) {
        this.eta = eta;
    }

}
