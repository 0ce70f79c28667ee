/*
 * Request body naming the three ids a fare lookup needs: pass type, pass category and passenger
 * type, each under the JSON key of the same name.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFareRequest
{

    @SerializedName("passTypeId")
    @Expose
    private Integer passTypeId;
    @SerializedName("passCategoryId")
    @Expose
    private Integer passCategoryId;

    /**
     * All three are boxed Integers, so any left unset is null and, with default Gson settings,
     * absent from the JSON.
     */
    @SerializedName("passengerTypeId")
    @Expose
    private Integer passengerTypeId;

    public Integer getPassTypeId()
    {
        return passTypeId;
    }

    public void setPassTypeId(Integer passTypeId)
    {
        this.passTypeId = passTypeId;
    }

    public Integer getPassCategoryId()
    {
        return passCategoryId;
    }

    public void setPassCategoryId(Integer passCategoryId)
    {
        this.passCategoryId = passCategoryId;
    }

    public Integer getPassengerTypeId()
    {
        return passengerTypeId;
    }

    public void setPassengerTypeId(Integer passengerTypeId)
    {
        this.passengerTypeId = passengerTypeId;
    }
}
