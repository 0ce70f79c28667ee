/*
 * Wraps the eta list of the snake_case payload; the list stays null when the JSON has no eta key.
 */
package com.obmelin.imobility.network.response.etaresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    public List<Etum> getEta() {
        return eta;
    }

    public void setEta(List<Etum> eta) {
        this.eta = eta;
    }

    @SerializedName("eta")
    @Expose
    private List<Etum> eta = null;


}
