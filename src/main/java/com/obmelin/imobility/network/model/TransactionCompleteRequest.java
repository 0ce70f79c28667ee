/*
 * Reports a finished payment as one JSON object with a mobile number, the amount, reference and
 * transaction ids, a date-time string, a status string and the Razorpay payment id. Each field is
 * a boxed type or a String, so any left unset is null and default Gson leaves it out of the body.
 * PassTransationCompletedRequest repeats these keys and adds trip and pass fields.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionCompleteRequest {

    /**
     * A Long, so the number is sent as a JSON number and a leading zero or plus sign cannot be
     * kept.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("paidAmount")
    @Expose
    private Double paidAmount;
    @SerializedName("referenceNo")
    @Expose
    private String referenceNo;
    /**
     * Two ids travel side by side: this numeric one and the string referenceNo.
     */
    @SerializedName("transactionId")
    @Expose
    private Long transactionId;
    @SerializedName("transactionDateTime")
    @Expose
    private String transactionDateTime;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    @SerializedName("razorpayPaymentId")
    @Expose
    private String razorpayPaymentId;

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getRazorpayPaymentId() {
        return razorpayPaymentId;
    }

    public void setRazorpayPaymentId(String razorpayPaymentId) {
        this.razorpayPaymentId = razorpayPaymentId;
    }
}
