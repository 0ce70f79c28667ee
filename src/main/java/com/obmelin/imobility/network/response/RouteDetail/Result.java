/*
 * Gson container for a route detail response. It bundles the combined stop list, the A-side and
 * B-side stop lists, the vehicles on the route and a routeBusUrl string. Every list starts as
 * null, so a response that omits a key leaves that getter returning null rather than an empty
 * list.
 */
package com.obmelin.imobility.network.response.RouteDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("stops")
    @Expose
    private List<Stop> stops = null;
    @SerializedName("stopASide")
    @Expose
    private List<StopASide> stopASide = null;
    @SerializedName("stopBSide")
    @Expose
    private List<StopBSide> stopBSide = null;

    /**
     * Stored as a plain string; no parsing or validation happens here.
     */
    @SerializedName("routeBusUrl")
    @Expose
    private String routeBusUrl;

    public String getRouteBusUrl() {
        return routeBusUrl;
    }

    public void setRouteBusUrl(String routeBusUrl) {
        this.routeBusUrl = routeBusUrl;
    }

    /**
     * Declared among the methods, which does not matter to Gson; it maps the "vehicles" key by
     * annotation.
     */
    @SerializedName("vehicles")
    @Expose
    private List<Vehicle> vehicles = null;

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }


    public List<Stop> getStops() {
        return stops;
    }

    public void setStops(List<Stop> stops) {
        this.stops = stops;
    }

    public List<StopASide> getStopASide() {
        return stopASide;
    }

    public void setStopASide(List<StopASide> stopASide) {
        this.stopASide = stopASide;
    }

    public List<StopBSide> getStopBSide() {
        return stopBSide;
    }

    public void setStopBSide(List<StopBSide> stopBSide) {
        this.stopBSide = stopBSide;
    }

}
