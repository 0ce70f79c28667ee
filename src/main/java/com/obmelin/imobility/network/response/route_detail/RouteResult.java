/*
 * Gson model for a route detail response that gathers a stop list, a current position and the last
 * and next stop objects. Each part maps to one JSON key and is read or replaced through a getter
 * and setter with no checks.
 */
package com.obmelin.imobility.network.response.route_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RouteResult {
    @SerializedName("stops")
    @Expose
    private ArrayList<Stop> stops = null;
    @SerializedName("current_lat_lng")
    @Expose
    private CurrentLatLng currentLatLng;
    @SerializedName("last_stop")
    @Expose
    private LastStop lastStop;
    @SerializedName("next_stop")
    @Expose
    private NextStop nextStop;

    public ArrayList<Stop> getStops() {
        return stops;
    }

    public void setStops(ArrayList<Stop> stops) {
        this.stops = stops;
    }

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

    public NextStop getNextStop() {
        return nextStop;
    }

    public void setNextStop(NextStop nextStop) {
        this.nextStop = nextStop;
    }
}
