/*
 * Gson mapping for the next_stop object inside Vehicle: each field is filled from the JSON key
 * named in its @SerializedName, and the class only stores and returns the values.
 */
package com.obmelin.imobility.network.response.searchbusbyroute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextStop {

    @SerializedName("nextStop")
    @Expose
    private String nextStop;
    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    /**
     * Holding deviceId as a Long allows values past the int range; like stopId, it is null when
     * the key is absent.
     */
    @SerializedName("deviceId")
    @Expose
    private Long deviceId;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;

    /**
     * Declared as LatLng, unlike LastStop, which uses LatLng__1, so code handling coordinates
     * cannot treat the two interchangeably.
     */
    @SerializedName("latLng")
    @Expose
    private LatLng latLng;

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

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }



}
