/*
 * Gson model for one pass type entry. It can also be built by hand with only a name, and its
 * toString joins the id and the name.
 */
package com.obmelin.imobility.network.response.view_pass_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("passTypeId")
    @Expose
    private Integer passTypeId;
    @SerializedName("passTypeName")
    @Expose
    private String passTypeName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("addedDate")
    @Expose
    private String addedDate;

    public Integer getPassTypeId() {
        return passTypeId;
    }

    /**
     * Sets only the name; id, description and date stay null, just as they would for a JSON entry
     * lacking those keys.
     */
    public Result(String select_card_type) {
        passTypeName=select_card_type;
    }

    public Result() {

    }

    public void setPassTypeId(Integer passTypeId) {
        this.passTypeId = passTypeId;
    }

    public String getPassTypeName() {
        return passTypeName;
    }

    public void setPassTypeName(String passTypeName) {
        this.passTypeName = passTypeName;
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

    @Override
    public String toString() {
        // String concatenation, not addition: id 3 and name Monthly give "3Monthly", and an object
        // from the one-argument constructor gives "null" followed by the name.
        return passTypeId + passTypeName;
    }
}
