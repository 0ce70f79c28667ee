/*
 * Holds the pass_categories array of a response as an ArrayList of PassCategory filled by Gson;
 * the field is null, not empty, when the key is missing, and the getter returns that same list.
 */
package com.obmelin.imobility.network.response.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PassCatRes {
    @SerializedName("pass_categories")
    @Expose
    private ArrayList<PassCategory> passCategories = null;

    public ArrayList<PassCategory> getPassCategories() {
        return passCategories;
    }

    public void setPassCategories(ArrayList<PassCategory> passCategories) {
        this.passCategories = passCategories;
    }
}
