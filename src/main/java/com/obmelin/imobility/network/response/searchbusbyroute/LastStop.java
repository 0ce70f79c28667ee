/*
 * Holds one JSON object decoded by Gson, matched key by key through @SerializedName, with plain
 * getters and setters and no logic; Vehicle reaches it through its last_stop field.
 */
package com.obmelin.imobility.network.response.searchbusbyroute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastStop {

    /**
     * Boxed Integer and Long fields stay null when the JSON omits the key, so unboxing getStopId
     * or getDeviceId needs a null check first.
     */
    @SerializedName("stopId")

    @Expose
    private Integer stopId;
    @SerializedName("lastStop")
    @Expose
    private String lastStop;
    @SerializedName("deviceId")
    @Expose
    private Long deviceId;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;

    /**
     * Typed as LatLng__1, not the LatLng used by NextStop, so the two stop classes cannot swap
     * coordinate objects.
     */
    @SerializedName("latLng")
    @Expose
    private LatLng__1 latLng;

    public Integer getStopId() {
        return stopId;
    }

    public void setStopId(Integer stopId) {
        this.stopId = stopId;
    }

    public String getLastStop() {
        return lastStop;
    }

    public void setLastStop(String lastStop) {
        this.lastStop = lastStop;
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

    public LatLng__1 getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng__1 latLng) {
        this.latLng = latLng;
    }


}
