/*
 * One arrival estimate read by Gson from snake_case keys, kept Serializable so that it can travel
 * inside Result, whose nested lists hold these objects; the class itself only stores values.
 */
package com.obmelin.imobility.network.response.searchbusresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Etum implements Serializable {
    /**
     * The fixed serialVersionUID lets serialized copies load after edits that Java serialization
     * treats as compatible, such as adding a field; without it, the runtime would derive an ID
     * from the class shape.
     */
    private static final long serialVersionUID = 6833514933600750864L;
    @SerializedName("route_name")
    @Expose
    private String routeName;
    @SerializedName("stop_name")
    @Expose
    private String stopName;
    /**
     * dateTime is kept as the raw string from the JSON, with no parsing or time-zone handling
     * here.
     */
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("device_name")
    @Expose
    private String deviceName;
    /**
     * expTime is a boxed Integer that is null when exp_time is absent or JSON null, so arithmetic
     * on it needs a null check; this class does not fix its unit.
     */
    @SerializedName("exp_time")
    @Expose
    private Integer expTime;
    @SerializedName("next_name")
    @Expose
    private String nextName;
    @SerializedName("last_stop")
    @Expose
    private String lastStop;
    /**
     * device_id maps to a Long, which holds ids above 2147483647 that an Integer field would fail
     * to parse.
     */
    @SerializedName("device_id")
    @Expose
    private Long deviceId;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getExpTime() {
        return expTime;
    }

    public void setExpTime(Integer expTime) {
        this.expTime = expTime;
    }

    public String getNextName() {
        return nextName;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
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

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

}
