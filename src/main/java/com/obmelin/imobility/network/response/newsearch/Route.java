/*
 * Maps one route entry as an Integer id and a name string.
 */
package com.obmelin.imobility.network.response.newsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Route {

    /**
     * Boxed Integer, null if absent; a JSON value with a fraction such as 3.5 fails the parse
     * rather than being truncated.
     */
    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    @SerializedName("routeName")
    @Expose
    private String routeName;

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

}
