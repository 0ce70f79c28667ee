/*
 * Carries one destination stop id, toStopId, as the whole JSON body; by default Gson omits it
 * while it is still null.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchEtaByStopRequest {

    @SerializedName("toStopId")
    @Expose
    private Integer toStopId;

    public Integer getToStopId() {
        return toStopId;
    }

    public void setToStopId(Integer toStopId) {
        this.toStopId = toStopId;
    }

}
