/*
 * Gson model for one pass category entry: an id, a name, a description and an added date. Each is
 * bound to its JSON key and is left null when that key is missing. The accessors only read and
 * write the fields.
 */
package com.obmelin.imobility.network.response.view_pass_category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("passCategoryId")
    @Expose
    private Integer passCategoryId;
    @SerializedName("passCategoryName")
    @Expose
    private String passCategoryName;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the raw JSON text; no date parsing or format check happens here.
     */
    @SerializedName("addedDate")
    @Expose
    private String addedDate;

    public Integer getPassCategoryId() {
        return passCategoryId;
    }

    public void setPassCategoryId(Integer passCategoryId) {
        this.passCategoryId = passCategoryId;
    }

    public String getPassCategoryName() {
        return passCategoryName;
    }

    public void setPassCategoryName(String passCategoryName) {
        this.passCategoryName = passCategoryName;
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
