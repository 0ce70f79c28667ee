/*
 * Wraps the pass_validity array of a bus pass response as a list of PassValidity; Java
 * serialization of a Result also writes each list element, so PassValidity must stay Serializable.
 */
package com.obmelin.imobility.network.response.buspass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {

    private static final long serialVersionUID = -5894958595624515570L;
    @SerializedName("pass_validity")
    @Expose
    private List<PassValidity> passValidity = null;

    public List<PassValidity> getPassValidity() {
        return passValidity;
    }

    public void setPassValidity(List<PassValidity> passValidity) {
        this.passValidity = passValidity;
    }

}
