/*
 * Gson model for one stop on a route. Its id, name, route name, coordinates and sequence number
 * come from JSON, and three Boolean flags with initializers are never named by the JSON and change
 * only through their setters.
 */
package com.obmelin.imobility.network.response.route_detail_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stop {
    @SerializedName("stop_id")
    @Expose
    private Integer stopId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("route_name")
    @Expose
    private String routeName;

    @SerializedName("latlng")
    @Expose
    private List<Double> latlng = null;

    @SerializedName("srno")
    @Expose
    private Integer srno;

    /**
     * Gson builds instances through the implicit no-arg constructor, which runs these
     * initializers, so parsed stops begin with isReached true, isBusDisplay false and isETADisplay
     * false.
     */
    private Boolean isReached = true;

    private Boolean isBusDisplay = false;

    private Boolean isETADisplay = false;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStopId() {
        return stopId;
    }

    public void setStopId(Integer stopId) {
        this.stopId = stopId;
    }

    public List<Double> getLatlng() {
        return latlng;
    }

    public void setLatlng(List<Double> latlng) {
        this.latlng = latlng;
    }

    public Integer getSrno() {
        return srno;
    }

    public void setSrno(Integer srno) {
        this.srno = srno;
    }

    /**
     * Returns the boxed Boolean; unboxing it throws if setReached was given null.
     */
    public Boolean getReached() {
        return isReached;
    }

    public void setReached(Boolean reached) {
        isReached = reached;
    }

    public Boolean getBusDisplay() {
        return isBusDisplay;
    }

    public void setBusDisplay(Boolean busDisplay) {
        isBusDisplay = busDisplay;
    }

    public Boolean getETADisplay() {
        return isETADisplay;
    }

    public void setETADisplay(Boolean ETADisplay) {
        isETADisplay = ETADisplay;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }
}
