/*
 * Wraps one stop-name search result: the matched stop id, an untyped nearest-stop value and the
 * list of Eta arrivals, all filled by Gson and reached through plain accessors.
 */
package com.obmelin.imobility.network.response.SearchEtabyStopname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Declared as Object, so Gson picks the Java type from the JSON shape: a string gives String,
     * a number Double, an object a map and an array a list, and callers must check the type before
     * casting.
     */
    @SerializedName("nearestStop")
    @Expose
    private Object nearestStop;
    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    @SerializedName("eta")
    @Expose
    private List<Eta> eta = null;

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

    public List<Eta> getEta() {
        return eta;
    }

    public void setEta(List<Eta> eta) {
        this.eta = eta;
    }

}
