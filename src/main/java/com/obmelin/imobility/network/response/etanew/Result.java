/*
 * Top-level body of the camelCase payload as bound by Gson, carrying a stop id and the list whose
 * elements are this package's Etum.
 */
package com.obmelin.imobility.network.response.etanew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a map for an object,
     * a list for an array.
     */
    @SerializedName("nearestStop")
    @Expose
    private Object nearestStop;
    @SerializedName("stopId")
    @Expose
    private Integer stopId;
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
