/*
 * Describes one stop on a route, with name, id, position, serial number and route name filled by
 * Gson from the response. isBusDisplayed carries no JSON key annotation and serves as local
 * display state.
 */
package com.obmelin.imobility.network.response.searchroutedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Stop implements Serializable {

    private static final long serialVersionUID = -5277321694419848328L;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("stop_id")
    @Expose
    private Integer stopId;
    /**
     * Stays null when the latlng key is absent, so check for null and for size before reading
     * elements by index.
     */
    @SerializedName("latlng")
    @Expose
    private List<Double> latlng = null;
    @SerializedName("srno")
    @Expose
    private Integer srno;
    @SerializedName("route_name")
    @Expose
    private String routeName;

    private Boolean isBusDisplayed = false;

    public String getName() {
        return name;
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

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public Boolean getBusDisplayed() {
        return isBusDisplayed;
    }

    public void setBusDisplayed(Boolean busDisplayed) {
        isBusDisplayed = busDisplayed;
    }
}
