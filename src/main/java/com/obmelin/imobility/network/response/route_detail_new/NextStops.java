/*
 * Gson model for the "next_stops" JSON object holding a stop name, a numeric stop id, a LatLng__1
 * position, and the id and name of a device. It does not implement Serializable, so it cannot be
 * written with Java object serialization.
 */
package com.obmelin.imobility.network.response.route_detail_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextStops {
    /**
     * The field maps to the "next_stop" key inside this object, not to "next_stops".
     */
    @SerializedName("next_stop")
    @Expose
    private String nextStop;
    @SerializedName("stop_id")
    @Expose
    private Integer stopId;
    @SerializedName("lat_lng")
    @Expose
    private LatLng__1 latLng;

    @SerializedName("device_id")
    @Expose
    private Long deviceId;

    @SerializedName("device_name")
    @Expose
    private String deviceName;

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

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
