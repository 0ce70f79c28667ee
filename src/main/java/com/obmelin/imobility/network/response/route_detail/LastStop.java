/*
 * Gson model for a "last_stop" JSON object holding a stop name, a numeric stop id and a nested
 * LatLng position. It implements Serializable, so instances can also go through Java object
 * serialization.
 */
package com.obmelin.imobility.network.response.route_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastStop implements Serializable {

    /**
     * A fixed value keeps serialized forms readable after changes that Java serialization treats
     * as compatible.
     */
    private static final long serialVersionUID = -8200958539548086645L;
    @SerializedName("last_stop")
    @Expose
    private String lastStop;
    @SerializedName("stop_id")
    @Expose
    private Integer stopId;
    /**
     * Java serialization writes this nested object too, so a non-null value must be of a
     * serializable type or writing fails.
     */
    @SerializedName("lat_lng")
    @Expose
    private LatLng latLng;

    public String getLastStop() {
        return lastStop;
    }

    public void setLastStop(String lastStop) {
        this.lastStop = lastStop;
    }

    public Integer getStopId() {
        return stopId;
    }

    public void setStopId(Integer stopId) {
        this.stopId = stopId;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

}
