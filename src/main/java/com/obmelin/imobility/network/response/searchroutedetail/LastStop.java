/*
 * Holds one stop entry from a route-detail response. Gson fills each field from the JSON key named
 * in its @SerializedName, and any key missing from the JSON leaves its field null.
 */
package com.obmelin.imobility.network.response.searchroutedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastStop implements Serializable {

    /**
     * Kept constant so that copies written by Java serialization can still be read after
     * compatible edits to the fields. Changing it makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = -3664425810088119034L;
    @SerializedName("last_stop")
    @Expose
    private String lastStop;
    /**
     * An Integer wrapper, so an absent stop_id stays null, and unboxing that null to int throws.
     */
    @SerializedName("stop_id")
    @Expose
    private Integer stopId;
    @SerializedName("lat_lng")
    @Expose
    private LatLng latLng;
    @SerializedName("device_id")
    @Expose
    private Long deviceId;
    @SerializedName("device_name")
    @Expose
    private String deviceName;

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
