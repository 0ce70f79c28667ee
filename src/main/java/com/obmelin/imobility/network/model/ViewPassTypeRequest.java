/*
 * Wraps one passTypeId for a request; Gson writes it under passTypeId and, with default settings,
 * drops it when it is null.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewPassTypeRequest {

    @SerializedName("passTypeId")
    @Expose
    private Integer passTypeId;

    public Integer getPassTypeId() {
        return passTypeId;
    }

    public void setPassTypeId(Integer passTypeId) {
        this.passTypeId = passTypeId;
    }

}
