/*
 * Gson model of one fare entry, whose adult fare is a boxed Double that stays null when the JSON
 * leaves it out.
 */
package com.obmelin.imobility.network.response.viewTicketResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("adultFare")
    @Expose
    private Double adultFare;

    public Double getAdultFare() {
        return adultFare;
    }

    public void setAdultFare(Double adultFare) {
        this.adultFare = adultFare;
    }

}
