/*
 * Describes one stop on a route. Gson fills the five annotated fields from JSON, while three
 * Boolean flags carry no annotations and hold extra state that callers set and read through the
 * accessors.
 */
package com.obmelin.imobility.network.response.searchbusbyroute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stop {
    private static final long serialVersionUID = -5277321694419848328L;
    @SerializedName("srNo")
    @Expose
    private Integer srNo;
    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    /**
     * routeNo starts null and stays null if the key is missing; a JSON array becomes a list of
     * strings, so callers check for null before iterating.
     */
    @SerializedName("routeNo")
    @Expose
    private List<String> routeNo = null;
    @SerializedName("stopName")
    @Expose
    private String stopName;
    /**
     * The position arrives as one String under the lowercase key latlng, not as an object as in
     * LastStop and NextStop, and it is returned unparsed.
     */
    @SerializedName("latlng")
    @Expose
    private String latlng;
    private Boolean isBusDisplayed = false;
    private Boolean isReached = true;
    private Boolean isETADisplay = false;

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

    /**
     * Returns a boxed Boolean; if the setter was given null, testing this in an if statement
     * throws NullPointerException on unboxing, and the same holds for the other two flags.
     */
    public Boolean getBusDisplayed() {
        return isBusDisplayed;
    }

    public void setBusDisplayed(Boolean busDisplayed) {
        isBusDisplayed = busDisplayed;
    }

    public Boolean getReached() {
        return isReached;
    }

    public void setReached(Boolean reached) {
        isReached = reached;
    }

    public Boolean getETADisplay() {
        return isETADisplay;
    }

    public void setETADisplay(Boolean ETADisplay) {
        isETADisplay = ETADisplay;
    }
}
