/*
 * Wraps the eta key as a list of lists of Etum, so each inner list is one group of estimates; the
 * field is null when the key is absent.
 */
package com.obmelin.imobility.network.response.searchbusresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {

    private static final long serialVersionUID = 9039586809249685782L;
    @SerializedName("eta")
    @Expose
    private List<List<Etum>> eta = null;

    public List<List<Etum>> getEta() {
        return eta;
    }

    public void setEta(List<List<Etum>> eta) {
        this.eta = eta;
    }

}
