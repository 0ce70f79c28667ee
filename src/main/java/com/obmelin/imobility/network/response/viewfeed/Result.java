/*
 * Gson model of one feedback entry, holding the writer's full name, mobile number and text, each
 * left null when its key is missing.
 */
package com.obmelin.imobility.network.response.viewfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("fullName")
    @Expose
    private String fullName;
    /**
     * A boxed Long, so a missing number reads as null; a value that isn't a whole number within
     * the long range makes Gson reject the whole reply.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("description")
    @Expose
    private String description;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
