/*
 * Gson model of a stop on the B side of a route. It has the same JSON fields as Stop and
 * StopASide. It carries three of StopASide's flags: isReached (default true), isBusDisplay and
 * isETADisplay (default false). It has no isindax or viewetakey, so code handling both sides can
 * rely only on these three shared flags.
 */
package com.obmelin.imobility.network.response.RouteDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StopBSide {

    /**
     * Defaults to true, matching StopASide, so a stop counts as reached until set otherwise.
     */
    private Boolean isReached = true;
    public Boolean getReached() {
        return isReached;
    }
    public void setReached(Boolean reached) {
        isReached = reached;
    }

    private Boolean isBusDisplay = false;
    public Boolean getBusDisplay() {
        return isBusDisplay;
    }
    public void setBusDisplay(Boolean busDisplay) {
        isBusDisplay = busDisplay;
    }

    private Boolean isETADisplay = false;
    public Boolean getETADisplay() {
        return isETADisplay;
    }
    public void setETADisplay(Boolean ETADisplay) {
        isETADisplay = ETADisplay;
    }

    /**
     * JSON-backed fields, identical in keys and types to those in StopASide.
     */
    @SerializedName("srNo")
    @Expose
    private Integer srNo;
    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    @SerializedName("routeNo")
    @Expose
    private List<String> routeNo = null;
    @SerializedName("stopName")
    @Expose
    private String stopName;
    @SerializedName("latlng")
    @Expose
    private String latlng;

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
