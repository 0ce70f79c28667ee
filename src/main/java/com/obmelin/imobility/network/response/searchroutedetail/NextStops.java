/*
 * Mirrors LastStop field for field under the key next_stop. The one difference is that its
 * position is read into LatLng__1 rather than LatLng, so the two position types cannot be passed
 * to each other's setters.
 */
package com.obmelin.imobility.network.response.searchroutedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NextStops implements Serializable {

    /**
     * Kept constant so stored copies stay readable across compatible field changes.
     */
    private static final long serialVersionUID = 912013379224615676L;
    @SerializedName("next_stop")
    @Expose
    private String nextStop;
    @SerializedName("stop_id")
    @Expose
    private Integer stopId;
    @SerializedName("lat_lng")
    @Expose
    private LatLng__1 latLng;
    /**
     * A Long rather than an Integer, so a device_id above 2147483647 still parses. A null here
     * must be checked before unboxing.
     */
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
