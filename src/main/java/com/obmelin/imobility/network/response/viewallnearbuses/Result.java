/*
 * Gson wrapper holding the all_buses array from a nearby-buses response as a list of AllBus.
 */
package com.obmelin.imobility.network.response.viewallnearbuses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("all_buses")
    @Expose
    private List<AllBus> allBuses = null;

    public List<AllBus> getAllBuses() {
        return allBuses;
    }

    public void setAllBuses(List<AllBus> allBuses) {
        this.allBuses = allBuses;
    }

}
