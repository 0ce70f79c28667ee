/*
 * Holds contact details as four strings bound to keys "address", "email", "contactNo" and
 * "whatsAppNo"; no format checks are done on any of them.
 */
package com.obmelin.imobility.network.response.conteectus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Kept as a string, so a leading plus sign or zero in the value survives, which a numeric
     * field would drop.
     */
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    /**
     * Handled the same way as contactNo; null if the reply omits this key.
     */
    @SerializedName("whatsAppNo")
    @Expose
    private String whatsAppNo;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getWhatsAppNo() {
        return whatsAppNo;
    }

    public void setWhatsAppNo(String whatsAppNo) {
        this.whatsAppNo = whatsAppNo;
    }

}
