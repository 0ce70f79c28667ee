/*
 * Holds one point as two strings, so callers parse them themselves: Double.parseDouble("12.5")
 * gives 12.5, while a non-numeric value throws NumberFormatException.
 */
package com.obmelin.imobility.network.response.ViewRouteLine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coordinate {

    /**
     * Gson binds only the exact key "lattitude", so the annotation string must match what the
     * server sends.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
