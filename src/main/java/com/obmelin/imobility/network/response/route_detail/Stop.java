/*
 * Gson model for one stop on a route. It combines JSON fields for id, name, route name,
 * coordinates, sequence number and eta with three Boolean flags that no JSON key names and that
 * only the constructor, the initializers and the setters change.
 */
package com.obmelin.imobility.network.response.route_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stop {

    @SerializedName("stop_id")
    @Expose
    private Integer stop_id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("route_name")
    @Expose
    private String routeName;

    @SerializedName("latlng")
    @Expose
    private List<Float> latlng = null;

    @SerializedName("srno")
    @Expose
    private Integer srno;

    private Boolean isReached;

    private Boolean isBusDisplay = false;

    @SerializedName("eta")
    @Expose
    private int eta = 0;

    private Boolean isETADisplay = false;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gson uses this no-arg constructor when it builds instances, so deserialized stops start with
     * isReached set to true.
     */
    public Stop() {
        isReached = true;
    }

    public List<Float> getLatlng() {
        return latlng;
    }

    public void setLatlng(List<Float> latlng) {
        this.latlng = latlng;
    }

    public Integer getSrno() {
        return srno;
    }

    public void setSrno(Integer srno) {
        this.srno = srno;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    /**
     * Returns the boxed Boolean; unboxing it throws if setReached was given null, and the same
     * holds for the other two flags.
     */
    public Boolean getReached() {
        return isReached;
    }

    public void setReached(Boolean reached) {
        isReached = reached;
    }

    public Integer getStop_id() {
        return stop_id;
    }

    public void setStop_id(Integer stop_id) {
        this.stop_id = stop_id;
    }

    public Boolean getBusDisplay() {
        return isBusDisplay;
    }

    public void setBusDisplay(Boolean busDisplay) {
        isBusDisplay = busDisplay;
    }

    public int getEta() {
        return eta;
    }

    public void setEta(int eta) {
        this.eta = eta;
    }

    public Boolean getETADisplay() {
        return isETADisplay;
    }

    public void setETADisplay(Boolean ETADisplay) {
        isETADisplay = ETADisplay;
    }
}
