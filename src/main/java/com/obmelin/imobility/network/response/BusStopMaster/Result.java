/*
 * Holds one entry of a bus-stop-master response as Gson maps it from JSON. Each @SerializedName
 * key matches the JSON property name, and @Expose keeps the field included when Gson is set to
 * honour only exposed fields. Gson fills the fields directly by reflection, so the setters serve
 * code that builds or edits an instance by hand. Every field is a reference type, so a property
 * absent from the JSON stays null rather than becoming zero.
 */
package com.obmelin.imobility.network.response.BusStopMaster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    @SerializedName("routeNo")
    @Expose
    private List<String> routeNo = null;
    @SerializedName("sequenceNo")
    @Expose
    private Integer sequenceNo;
    @SerializedName("stopASideId")
    @Expose
    private Integer stopASideId;
    @SerializedName("stopASideName")
    @Expose
    private String stopASideName;
    @SerializedName("stopBSideId")
    @Expose
    private Integer stopBSideId;
    @SerializedName("stopBSideName")
    @Expose
    private String stopBSideName;
    @SerializedName("routeStopId")
    @Expose
    private Integer routeStopId;
    @SerializedName("addedDate")
    @Expose
    private String addedDate;

    public Integer getRouteStopId() {
        return routeStopId;
    }

    public void setRouteStopId(Integer routeStopId) {
        this.routeStopId = routeStopId;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object; setRouteNo likewise stores the caller's list reference as given.
     */
    public List<String> getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(List<String> routeNo) {
        this.routeNo = routeNo;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public Integer getStopASideId() {
        return stopASideId;
    }

    public void setStopASideId(Integer stopASideId) {
        this.stopASideId = stopASideId;
    }

    public String getStopASideName() {
        return stopASideName;
    }

    public void setStopASideName(String stopASideName) {
        this.stopASideName = stopASideName;
    }

    public Integer getStopBSideId() {
        return stopBSideId;
    }

    public void setStopBSideId(Integer stopBSideId) {
        this.stopBSideId = stopBSideId;
    }

    public String getStopBSideName() {
        return stopBSideName;
    }

    public void setStopBSideName(String stopBSideName) {
        this.stopBSideName = stopBSideName;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

}
