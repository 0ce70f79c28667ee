/*
 * Groups the routes and stops a search returns, each decoded from its own key into a list of Route
 * or Stop.
 */
package com.obmelin.imobility.network.response.newsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Null when the key is missing, independently of stops, so each list needs its own null check.
     */
    @SerializedName("routes")
    @Expose
    private List<Route> routes = null;
    @SerializedName("stops")
    @Expose
    private List<Stop> stops = null;

    public List<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public List<Stop> getStops() {
        return stops;
    }

    public void setStops(List<Stop> stops) {
        this.stops = stops;
    }

}
