/*
 * Holds the eta array of a route search as a flat list of Etum; the field is null, not empty, when
 * the key is missing, and serializes only if the list and its elements can.
 */
package com.obmelin.imobility.network.response.searchroute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {
    private static final long serialVersionUID = -9135395116570211355L;
    @SerializedName("eta")
    @Expose
    private List<Etum> eta = null;

    public List<Etum> getEta() {
        return eta;
    }

    public void setEta(List<Etum> eta) {
        this.eta = eta;
    }

}
