/*
 * Gson model for one element of the "pass_types" array, holding the "pass_type_id" and "pass_name"
 * values as strings exactly as the JSON supplies them.
 */
package com.obmelin.imobility.network.response.pass_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassTypeData {
    /**
     * Both fields stay null when their keys are absent, because nothing here assigns a default.
     */
    @SerializedName("pass_type_id")
    @Expose
    private String passTypeId;
    @SerializedName("pass_name")
    @Expose
    private String passName;

    public String getPassTypeId() {
        return passTypeId;
    }

    public void setPassTypeId(String passTypeId) {
        this.passTypeId = passTypeId;
    }

    public String getPassName() {
        return passName;
    }

    public void setPassName(String passName) {
        this.passName = passName;
    }
}
