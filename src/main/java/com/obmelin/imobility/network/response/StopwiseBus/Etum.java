/*
 * Holds one bus arrival estimate for a stop, parsed by Gson from an element of the eta array that
 * the StopwiseBus Result declares as List<Etum>. Fields map to JSON keys through @SerializedName
 * and the accessors only read or write them. The keys match Eta in SearchEtabyStopname except that
 * no directionId is mapped, so that key is ignored here.
 */
package com.obmelin.imobility.network.response.StopwiseBus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Etum {

    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    /**
     * A missing key leaves this Integer null and unboxing it then throws, while a fractional value
     * such as 4.5 makes the parse fail.
     */
    @SerializedName("expTime")
    @Expose
    private Integer expTime;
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
     * Long, so ids above 2147483647, such as 3000000000, still fit.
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
