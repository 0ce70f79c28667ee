/*
 * Arrival estimate read by Gson from snake_case keys. It matches the searchbusresult Etum minus
 * route_name and implements Serializable so that Result can be serialized along with its list.
 */
package com.obmelin.imobility.network.response.searchroute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Etum implements Serializable {
    /**
     * Keeping this serialVersionUID unchanged lets previously serialized objects still deserialize
     * after compatible edits to the fields.
     */
    private static final long serialVersionUID = 5220449557534063218L;
    @SerializedName("last_stop")
    @Expose
    private String lastStop;
    @SerializedName("device_name")
    @Expose
    private String deviceName;
    @SerializedName("next_name")
    @Expose
    private String nextName;
    /**
     * exp_time decodes to an Integer that is null when absent; a non-integral number in the JSON
     * makes Gson throw rather than round.
     */
    @SerializedName("exp_time")
    @Expose
    private Integer expTime;
    @SerializedName("stop_name")
    @Expose
    private String stopName;
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    /**
     * device_id is read as a Long, so the full 64-bit range is accepted.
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
