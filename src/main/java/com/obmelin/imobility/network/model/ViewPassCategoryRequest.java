/*
 * Request body holding only a pass category id under the key passCategoryId; as a boxed Integer it
 * stays null until set.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewPassCategoryRequest {

    @SerializedName("passCategoryId")
    @Expose
    private Integer passCategoryId;

    public Integer getPassCategoryId() {
        return passCategoryId;
    }

    public void setPassCategoryId(Integer passCategoryId) {
        this.passCategoryId = passCategoryId;
    }

}
