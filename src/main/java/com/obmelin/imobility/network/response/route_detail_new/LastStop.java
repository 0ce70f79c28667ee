/*
 * Gson model for a "last_stop" JSON object holding a stop name, a numeric stop id, a LatLng
 * position, and the id and name of a device. It does not implement Serializable, so it cannot be
 * written with Java object serialization.
 */
package com.obmelin.imobility.network.response.route_detail_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastStop {
    @SerializedName("last_stop")
    @Expose
    private String lastStop;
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
