/*
 * Gson model for the stop a tracked vehicle is heading to, held in Vehicle under "next_stop". It
 * mirrors LastStop field for field, except that the stop name comes from the "nextStop" key. The
 * location is a nested latLng object, unlike the plain latlng string in Stop.
 */
package com.obmelin.imobility.network.response.RouteDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextStop {

    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    /**
     * Holds the stop's display name under the JSON key "nextStop".
     */
    @SerializedName("nextStop")
    @Expose
    private String nextStop;
    @SerializedName("latLng")
    @Expose
    private LatLng latLng;
    /**
     * A Long wrapper, so an absent device id stays null.
     */
    @SerializedName("deviceId")
    @Expose
    private Long deviceId;
    @SerializedName("deviceName")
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
