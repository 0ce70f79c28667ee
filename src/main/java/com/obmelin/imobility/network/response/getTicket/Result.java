/*
 * Holds one ticket entry from a JSON response. Gson fills it by matching each field to the key in
 * its @SerializedName annotation, and leaves a field null when that key is missing.
 */
package com.obmelin.imobility.network.response.getTicket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("referenceNo")
    @Expose
    private String referenceNo;
    /**
     * Kept as the raw string from the response; nothing here parses it as a date, so callers that
     * need a time value must parse it themselves.
     */
    @SerializedName("validUpto")
    @Expose
    private String validUpto;

    /**
     * 
     * @return
     *     The referenceNo
     */
    public String getReferenceNo() {
        return referenceNo;
    }

    /**
     * 
     * @param referenceNo
     *     The referenceNo
     */
    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    /**
     * 
     * @return
     *     The validUpto
     */
    public String getValidUpto() {
        return validUpto;
    }

    /**
     * 
     * @param validUpto
     *     The validUpto
     */
    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

}
