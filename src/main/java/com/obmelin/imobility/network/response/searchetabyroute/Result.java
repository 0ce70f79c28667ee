/*
 * Response body for an ETA-by-route search: Gson fills a stop id, a stop name and a flat list of
 * Etum estimates from camelCase keys.
 */
package com.obmelin.imobility.network.response.searchetabyroute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    @SerializedName("nearestStop")
    @Expose
    private String nearestStop;
    /**
     * eta starts null and Gson leaves it null when the key is missing, so callers must handle an
     * absent list separately from an empty one.
     */
    @SerializedName("eta")
    @Expose
    private List<Etum> eta = null;

    public String getNearestStop() {
        return nearestStop;
    }

    public void setNearestStop(String nearestStop) {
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
