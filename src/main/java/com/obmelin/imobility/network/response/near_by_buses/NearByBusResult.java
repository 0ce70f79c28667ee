/*
 * Holds the list under the JSON key "all_buses", which Gson builds as an ArrayList of
 * NearByBusData. The field is null when the key is absent and an empty list for an empty array.
 */
package com.obmelin.imobility.network.response.near_by_buses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NearByBusResult {

    @SerializedName("all_buses")
    @Expose
    private ArrayList<NearByBusData> allBuses = null;

    /**
     * 
     * @return
     *     The allBuses
     */
    public ArrayList<NearByBusData> getAllBuses() {
        return allBuses;
    }

    /**
     * 
     * @param allBuses
     *     The all_buses
     */
    public void setAllBuses(ArrayList<NearByBusData> allBuses) {
        this.allBuses = allBuses;
    }

}
