/*
 * Groups one vehicle's live position with the stop it last passed and its next stop, each a nested
 * JSON object that Gson decodes into its own type. Any missing object is left null, so check each
 * getter before reading deeper.
 */
package com.obmelin.imobility.network.response.searchroutedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vehicle implements Serializable
{

    @SerializedName("current_lat_lng")
    @Expose
    private CurrentLatLng currentLatLng;
    @SerializedName("last_stop")
    @Expose
    private LastStop lastStop;
    @SerializedName("next_stops")
    @Expose
    private NextStops nextStops;
    /**
     * Kept constant so that stored Vehicle copies stay readable.
     */
    private final static long serialVersionUID = -6610004161858924076L;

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

}
