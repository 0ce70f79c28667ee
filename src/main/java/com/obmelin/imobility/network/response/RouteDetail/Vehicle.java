/*
 * Gson model tying one vehicle on a route to three nested objects: its current position, its next
 * stop and its last stop. These objects are read from snake_case keys. Each can be null if its key
 * is missing.
 */
package com.obmelin.imobility.network.response.RouteDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    /**
     * The outer keys are snake_case ("current_lat_lng", "next_stop", "last_stop"), while the
     * nested objects use camelCase keys.
     */
    @SerializedName("current_lat_lng")
    @Expose
    private CurrentLatLng currentLatLng;
    @SerializedName("next_stop")
    @Expose
    private NextStop nextStop;
    @SerializedName("last_stop")
    @Expose
    private LastStop lastStop;

    public CurrentLatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(CurrentLatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    public NextStop getNextStop() {
        return nextStop;
    }

    public void setNextStop(NextStop nextStop) {
        this.nextStop = nextStop;
    }

    public LastStop getLastStop() {
        return lastStop;
    }

    public void setLastStop(LastStop lastStop) {
        this.lastStop = lastStop;
    }
}
