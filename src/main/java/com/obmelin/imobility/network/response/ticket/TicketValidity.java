/*
 * Holds one ticket's reference number and the end of its validity, both read as raw strings.
 * valid_upto is not parsed here, so any date comparison needs the caller to parse it in the format
 * the response uses.
 */
package com.obmelin.imobility.network.response.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketValidity implements Serializable 
{

    @SerializedName("reference_no")
    @Expose
    private String referenceNo;
    @SerializedName("valid_upto")
    @Expose
    private String validUpto;
    private final static long serialVersionUID = 5613439493685690129L;

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getValidUpto() {
        return validUpto;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

}
