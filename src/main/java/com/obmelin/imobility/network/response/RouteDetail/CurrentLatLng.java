/*
 * Holds a position as a coordinate list and an integer direction, under the keys coordinates and
 * device_direction.
 */
package com.obmelin.imobility.network.response.RouteDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentLatLng {

    /**
     * [longitude, latitude]
     */
    @SerializedName("coordinates")
    @Expose
    private List<Double> coordinates = null;
    /**
     * Boxed Integer, null when the reply leaves device_direction out; its units are not fixed by
     * this class.
     */
    @SerializedName("device_direction")
    @Expose
    private Integer deviceDirection;

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    public Integer getDeviceDirection() {
        return deviceDirection;
    }

    public void setDeviceDirection(Integer deviceDirection) {
        this.deviceDirection = deviceDirection;
    }

}
