/*
 * Holds one arrival estimate from a stop-name search, parsed by Gson from an element of the eta
 * array that the Result class in this package declares as List<Eta>. Each private field maps to
 * the JSON key in its @SerializedName, and each getter and setter only reads or writes that field
 * with no check or conversion.
 */
package com.obmelin.imobility.network.response.SearchEtabyStopname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Eta {

    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    /**
     * Kept as the raw string from the server; no date parsing happens in this class.
     */
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    /**
     * A fractional JSON value such as 4.5 makes the Gson parse of this Integer fail, while an
     * absent key leaves it null, which throws NullPointerException if unboxed to int.
     */
    @SerializedName("expTime")
    @Expose
    private Integer expTime;
    /**
     * Etum in the StopwiseBus package maps the same keys as this class except this one.
     */
    @SerializedName("directionId")
    @Expose
    private Integer directionId;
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
     * Long rather than Integer, so an id such as 3000000000, above the int maximum of 2147483647,
     * still parses.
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

    public Integer getDirectionId() {
        return directionId;
    }

    public void setDirectionId(Integer directionId) {
        this.directionId = directionId;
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
