/*
 * Gson model for a response whose "pass_types" JSON array is parsed into a list of PassTypeData
 * entries, which the getter and setter read and replace unchecked.
 */
package com.obmelin.imobility.network.response.pass_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PassRes {
    @SerializedName("pass_types")
    @Expose
    private ArrayList<PassTypeData> passTypes = null;

    public ArrayList<PassTypeData> getPassTypes() {
        return passTypes;
    }

    public void setPassTypes(ArrayList<PassTypeData> passTypes) {
        this.passTypes = passTypes;
    }
}
