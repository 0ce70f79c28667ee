/*
 * Gson model of one stop in the route's combined stop list. It carries a serial number, stop id,
 * the route numbers serving it, a name and a location. The location is one latlng string, unlike
 * the nested object in LastStop and NextStop. It has no client-side display flags, unlike
 * StopASide and StopBSide.
 */
package com.obmelin.imobility.network.response.RouteDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stop {

    @SerializedName("srNo")
    @Expose
    private Integer srNo;
    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    /**
     * routeNo is a list of strings, so a stop served by several routes lists them all; it stays
     * null if the key is absent.
     */
    @SerializedName("routeNo")
    @Expose
    private List<String> routeNo = null;

    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public Integer getStopId() {
        return stopId;
    }

    public void setStopId(Integer stopId) {
        this.stopId = stopId;
    }

    /**
     * These fields are declared after some methods; Gson maps them by their annotations regardless
     * of position.
     */
    @SerializedName("stopName")
    @Expose
    private String stopName;
    /**
     * The JSON key here is lowercase "latlng", and the value is kept as a single unparsed string.
     */
    @SerializedName("latlng")
    @Expose
    private String latlng;

    public List<String> getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(List<String> routeNo) {
        this.routeNo = routeNo;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public String getLatlng() {
        return latlng;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

}
