/*
 * Holds the "coordinates" array as Strings, so each element needs parsing, e.g.
 * Double.parseDouble("77.1"), before numeric use; null when the key is absent.
 */
package com.obmelin.imobility.network.response.route_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentLatLng {

    @SerializedName("coordinates")
    @Expose
    private List<String> coordinates = null;

    public List<String> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<String> coordinates) {
        this.coordinates = coordinates;
    }

}
