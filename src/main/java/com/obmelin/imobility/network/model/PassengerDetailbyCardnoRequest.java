/*
 * Request body whose only field is a card serial number, sent as the JSON string key cardSerialNo;
 * an unset value stays null.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerDetailbyCardnoRequest {


    @SerializedName("cardSerialNo")
    @Expose
    private String cardSerialNo;

    public String getCardSerialNo() {
        return cardSerialNo;
    }

    public void setCardSerialNo(String cardSerialNo) {
        this.cardSerialNo = cardSerialNo;
    }

}
