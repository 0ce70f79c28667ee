/*
 * Holds one element of the eta list in this package's Result, bound by Gson to camelCase JSON
 * keys. Gson fills the fields by reflection, and the getters and setters only copy values in and
 * out, so a key absent from the JSON leaves its field null. All numeric fields are boxed, so check
 * for null before unboxing.
 */
package com.obmelin.imobility.network.response.etanew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Etum {

    /**
     * Kept as the raw JSON string; nothing here parses or checks its format.
     */
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    /**
     * Read as an int, so a JSON number outside the int range, such as 3000000000, makes the whole
     * parse fail instead of being cut down.
     */
    @SerializedName("routeId")
    @Expose
    private Integer routeId;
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
     * A Long, unlike routeId and expTime, so ids past 2147483647 still parse.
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
