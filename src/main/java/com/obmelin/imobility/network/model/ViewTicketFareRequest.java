/*
 * Identifies a journey by three numeric ids, a route and the stops it starts and ends at,
 * serialized under routeId, fromStopId and toStopId.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewTicketFareRequest {

    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    /**
     * Only ids travel; whether the two stops lie on the route in this order is not checked here.
     */
    @SerializedName("fromStopId")
    @Expose
    private Integer fromStopId;
    @SerializedName("toStopId")
    @Expose
    private Integer toStopId;

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public Integer getFromStopId() {
        return fromStopId;
    }

    public void setFromStopId(Integer fromStopId) {
        this.fromStopId = fromStopId;
    }

    public Integer getToStopId() {
        return toStopId;
    }

    public void setToStopId(Integer toStopId) {
        this.toStopId = toStopId;
    }

}
