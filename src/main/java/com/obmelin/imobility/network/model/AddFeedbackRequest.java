/*
 * Carries a mobile number, a full name and a description as one JSON object keyed mobileNo,
 * fullName and description.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFeedbackRequest {

    /**
     * A Long, so Gson writes it as a JSON number, not a string; a null value is left out under
     * Gson's default settings.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("description")
    @Expose
    private String description;

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
