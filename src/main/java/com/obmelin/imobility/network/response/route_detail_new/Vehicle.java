/*
 * Gson model for one vehicle, holding its current position, the last and next stop objects and a
 * direction value. Each part maps to one JSON key, and toString builds a one-line text form of all
 * four fields.
 */
package com.obmelin.imobility.network.response.route_detail_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {
    @SerializedName("current_lat_lng")
    @Expose
    private CurrentLatLng currentLatLng;
    @SerializedName("last_stop")
    @Expose
    private LastStop lastStop;
    @SerializedName("next_stops")
    @Expose
    private NextStops nextStops;

    @SerializedName("device_direction")
    @Expose
    private Integer deviceDirection;

    public CurrentLatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(CurrentLatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    public LastStop getLastStop() {
        return lastStop;
    }

    public void setLastStop(LastStop lastStop) {
        this.lastStop = lastStop;
    }

    public NextStops getNextStops() {
        return nextStops;
    }

    public void setNextStops(NextStops nextStops) {
        this.nextStops = nextStops;
    }

    public Integer getDeviceDirection() {
        return deviceDirection;
    }

    public void setDeviceDirection(Integer deviceDirection) {
        this.deviceDirection = deviceDirection;
    }

    @Override
    public String toString() {
        // Concatenation calls each nested object's toString. LastStop and NextStops do not
        // override it, so they appear as class name and hash code, and null fields print as
        // "null".
        return "Vehicle{" +
                "currentLatLng=" + currentLatLng +
                ", lastStop=" + lastStop +
                ", nextStops=" + nextStops +
                ", deviceDirection=" + deviceDirection +
                '}';
    }
}
