/*
 * Holds one arrival estimate that Gson decodes from camelCase keys, unlike the snake_case keys of
 * the same-named classes in the sibling packages. It also carries a routeId that those classes
 * lack, and it is not Serializable.
 */
package com.obmelin.imobility.network.response.searchetabyroute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Etum {

    /**
     * dateTime is stored exactly as received, with no parsing.
     */
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    /**
     * routeId and expTime are boxed, so a missing key leaves null rather than 0, and unboxing them
     * without a check throws NullPointerException.
     */
    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    @SerializedName("expTime")
    @Expose
    private Integer expTime;
    /**
     * lastStop and nextName are plain names here, whereas LastStop and NextStop in the
     * bus-by-route package are full objects with ids and coordinates.
     */
    @SerializedName("lastStop")
    @Expose
    private String lastStop;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("nextName")
    @Expose
    private String nextName;
    /**
     * deviceId is a Long, so numbers beyond the int range decode without a NumberFormatException.
     */
    @SerializedName("deviceId")
    @Expose
    private Long deviceId;
    @SerializedName("stopName")
    @Expose
    private String stopName;
    @SerializedName("routeName")
    @Expose
    private String routeName;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public Integer getExpTime() {
        return expTime;
    }

    public void setExpTime(Integer expTime) {
        this.expTime = expTime;
    }

    public String getLastStop() {
        return lastStop;
    }

    public void setLastStop(String lastStop) {
        this.lastStop = lastStop;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getNextName() {
        return nextName;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

}
