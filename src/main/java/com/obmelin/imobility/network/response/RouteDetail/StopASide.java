/*
 * Gson model of a stop on the A side of a route. It has the same JSON fields as Stop, plus five
 * Boolean flags with no SerializedName that hold screen state. isReached starts true and the other
 * four start false, and they change only through their setters. Two flags, isindax and viewetakey,
 * exist only on this side; StopBSide has no equivalent.
 */
package com.obmelin.imobility.network.response.RouteDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StopASide {
    /**
     * Defaults to true, so a newly parsed stop counts as reached until something sets it false.
     */
    private Boolean isReached = true;
    public Boolean getReached() {
        return isReached;
    }
    public void setReached(Boolean reached) {
        isReached = reached;
    }


    /**
     * Starts false; setBusDisplay switches it.
     */
    private Boolean isBusDisplay = false;
    public Boolean getBusDisplay() {
        return isBusDisplay;
    }
    public void setBusDisplay(Boolean busDisplay) {
        isBusDisplay = busDisplay;
    }

    /**
     * Starts false; setETADisplay switches it.
     */
    private Boolean isETADisplay = false;
    public Boolean getETADisplay() {
        return isETADisplay;
    }
    public void setETADisplay(Boolean ETADisplay) {
        isETADisplay = ETADisplay;
    }

    /**
     * Present only in StopASide; starts false and changes only through setIsindax.
     */
    private Boolean isindax =false;
    public Boolean getIsindax() {
        return isindax;
    }
    public void setIsindax(Boolean Isindax) {
        isindax = Isindax;
    }

    /**
     * Also only in StopASide; starts false and changes only through setViewetakey.
     */
    private Boolean viewetakey =false;
    public Boolean getViewetakey() {
        return viewetakey;
    }
    public void setViewetakey(Boolean viewetakey) {
        this.viewetakey = viewetakey;
    }

    /**
     * From here the fields match Stop: serial number, stop id, route number list, name and latlng
     * string.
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
