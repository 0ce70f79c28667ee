/*
 * Groups one vehicle's live position with the stops around it: Gson fills the three nested objects
 * from snake_case keys, and each getter returns the stored object itself.
 */
package com.obmelin.imobility.network.response.searchbusbyroute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("current_lat_lng")
    @Expose
    private CurrentLatLng currentLatLng;
    /**
     * Any of the three stays null when its key is missing, so a chain like
     * getNextStop().getStopId() needs a null check at each level.
     */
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
