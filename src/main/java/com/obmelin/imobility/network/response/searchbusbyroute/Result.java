/*
 * Carries two independent lists decoded from "stops" and "vehicles"; either may be null when its
 * key is absent.
 */
package com.obmelin.imobility.network.response.searchbusbyroute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("stops")
    @Expose
    private List<Stop> stops = null;
    /**
     * Empty for [] but null when the key is missing, so both cases need handling before iterating.
     */
    @SerializedName("vehicles")
    @Expose
    private List<Vehicle> vehicles = null;

    public List<Stop> getStops() {
        return stops;
    }

    public void setStops(List<Stop> stops) {
        this.stops = stops;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

}
