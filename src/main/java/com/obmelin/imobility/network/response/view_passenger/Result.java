/*
 * Gson model for one passenger type entry: id, name, description and added date. Each is bound to
 * its JSON key by @SerializedName and is null when that key is absent. The getters and setters do
 * no validation.
 */
package com.obmelin.imobility.network.response.view_passenger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Boxed, so a missing id reads as null instead of 0.
     */
    @SerializedName("passengerTypeId")
    @Expose
    private Integer passengerTypeId;
    @SerializedName("passengerTypeName")
    @Expose
    private String passengerTypeName;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Stored as the raw JSON string; it is never parsed into a date here.
     */
    @SerializedName("addedDate")
    @Expose
    private String addedDate;

    public Integer getPassengerTypeId() {
        return passengerTypeId;
    }

    public void setPassengerTypeId(Integer passengerTypeId) {
        this.passengerTypeId = passengerTypeId;
    }

    public String getPassengerTypeName() {
        return passengerTypeName;
    }

    public void setPassengerTypeName(String passengerTypeName) {
        this.passengerTypeName = passengerTypeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

}
