/*
 * Single-field request carrying passengerTypeId as a JSON number; unboxing it into an int while it
 * is null throws NullPointerException.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewPassengerTypeRequest {

    @SerializedName("passengerTypeId")
    @Expose
    private Integer passengerTypeId;

    public Integer getPassengerTypeId() {
        return passengerTypeId;
    }

    public void setPassengerTypeId(Integer passengerTypeId) {
        this.passengerTypeId = passengerTypeId;
    }

}
