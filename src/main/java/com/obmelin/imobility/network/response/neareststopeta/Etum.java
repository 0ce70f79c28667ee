/*
 * Describes one arrival estimate for a stop; the Result class in this package holds a list of
 * these under its "eta" key. Gson fills each field from the camelCase key named in
 * @SerializedName. If a JSON key does not match, the field is left null without an error, so a
 * mismatch shows up only as missing values.
 */
package com.obmelin.imobility.network.response.neareststopeta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Etum {

    /**
     * Kept as the unparsed string from the response; turning it into a date or time is left to the
     * caller.
     */
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    /**
     * An Integer, so Gson rejects a fractional or out-of-range number here and fails the whole
     * response, not just this entry.
     */
    @SerializedName("expTime")
    @Expose
    private Integer expTime;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    /**
     * A Long rather than an Integer, so ids above 2147483647 still parse.
     */
    @SerializedName("deviceId")
    @Expose
    private Long deviceId;
    /**
     * Sent with each estimate, so every entry in a list carries its own stop name.
     */
    @SerializedName("stopName")
    @Expose
    private String stopName;

    /**
     * 
     * @return
     *     The dateTime
     */
    public String getDateTime() {
        return dateTime;
    }

    /**
     * 
     * @param dateTime
     *     The dateTime
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * 
     * @return
     *     The routeId
     */
    public Integer getRouteId() {
        return routeId;
    }

    /**
     * 
     * @param routeId
     *     The routeId
     */
    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    /**
     * 
     * @return
     *     The expTime
     */
    public Integer getExpTime() {
        return expTime;
    }

    /**
     * 
     * @param expTime
     *     The expTime
     */
    public void setExpTime(Integer expTime) {
        this.expTime = expTime;
    }

    /**
     * 
     * @return
     *     The deviceName
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * 
     * @param deviceName
     *     The deviceName
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 
     * @return
     *     The deviceId
     */
    public Long getDeviceId() {
        return deviceId;
    }

    /**
     * 
     * @param deviceId
     *     The deviceId
     */
    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 
     * @return
     *     The stopName
     */
    public String getStopName() {
        return stopName;
    }

    /**
     * 
     * @param stopName
     *     The stopName
     */
    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

}
