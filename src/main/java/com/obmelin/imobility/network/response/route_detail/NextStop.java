/*
 * Gson model for a "next_stop" JSON object holding a stop name, a numeric stop id and a nested
 * LatLng__1 position. It implements Serializable, so instances can also go through Java object
 * serialization.
 */
package com.obmelin.imobility.network.response.route_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NextStop implements Serializable {

    /**
     * A fixed value keeps serialized forms readable after changes that Java serialization treats
     * as compatible.
     */
    private static final long serialVersionUID = -125531234226984269L;
    @SerializedName("next_stop")
    @Expose
    private String nextStop;
    @SerializedName("stop_id")
    @Expose
    private Integer stopId;
    /**
     * Java serialization writes this nested object too, so a non-null value must be of a
     * serializable type or writing fails.
     */
    @SerializedName("lat_lng")
    @Expose
    private LatLng__1 latLng;

    public String getNextStop() {
        return nextStop;
    }

    public void setNextStop(String nextStop) {
        this.nextStop = nextStop;
    }

    public Integer getStopId() {
        return stopId;
    }

    public void setStopId(Integer stopId) {
        this.stopId = stopId;
    }

    public LatLng__1 getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng__1 latLng) {
        this.latLng = latLng;
    }

}
