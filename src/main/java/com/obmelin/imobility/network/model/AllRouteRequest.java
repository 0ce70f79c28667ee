/*
 * Request body carrying one routeId under the JSON key routeId; a default Gson leaves the key out
 * while it is null.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllRouteRequest {

    @SerializedName("routeId")
    @Expose
    private Integer routeId;

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }
}
