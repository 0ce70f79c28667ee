/*
 * Plays the same role as the etanew Etum, but each field is bound to a snake_case JSON key such as
 * exp_time or device_name, so neither class can read the other's payload. Gson fills the fields by
 * reflection, absent keys leave them null, and the accessors only copy values in and out.
 */
package com.obmelin.imobility.network.response.etaresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Etum {

    @SerializedName("device_name")
    @Expose
    private String deviceName;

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
     * A Long, so ids beyond the int range still parse; the Integer exp_time field rejects such
     * values.
     */
    @SerializedName("device_id")
    @Expose
    private Long deviceId;

    @SerializedName("route_name")
    @Expose
    private String routeName;
    @SerializedName("stop_name")
    @Expose
    private String stopName;

    @SerializedName("date_time")
    @Expose
    private String dateTime;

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


    @Override
    public String toString() {
        // Reports only expTime and stopName. With expTime 5 and stopName Central it returns
        // expTime=5, stopName='Central'}, and a null stopName prints as 'null'.
        return "expTime=" + expTime +
               ", stopName='" + stopName + '\'' +
               '}';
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
