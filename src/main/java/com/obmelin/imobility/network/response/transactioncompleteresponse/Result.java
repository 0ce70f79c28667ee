/*
 * Holds one transaction record as Gson maps it from JSON, with fields for ticket fares as well as
 * pass details. Each private field is bound to the JSON key named in its @SerializedName. @Expose
 * keeps the field in play when Gson is built with excludeFieldsWithoutExposeAnnotation. Fields use
 * boxed types, so a key missing from the response leaves the field null rather than zero. The
 * getters and setters only read and write those fields, with no checks or conversions.
 */
package com.obmelin.imobility.network.response.transactioncompleteresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Read as a number that must fit in a long; a value Gson cannot read as a long fails the whole
     * deserialization.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("totalTicket")
    @Expose
    private Integer totalTicket;
    /**
     * totalFare and paidAmount are stored independently: nothing here compares or rounds them, and
     * as doubles a value like 0.1 is held only approximately.
     */
    @SerializedName("totalFare")
    @Expose
    private Double totalFare;
    @SerializedName("paidAmount")
    @Expose
    private Double paidAmount;
    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    @SerializedName("fromStopId")
    @Expose
    private Integer fromStopId;
    @SerializedName("toStopId")
    @Expose
    private Integer toStopId;
    @SerializedName("referenceNo")
    @Expose
    private String referenceNo;
    /**
     * dateTime, transactionDateTime and updatedTimestamp are kept as raw longs with no unit or
     * time zone applied here, so callers decide how to read them.
     */
    @SerializedName("dateTime")
    @Expose
    private Long dateTime;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    @SerializedName("transactionFor")
    @Expose
    private String transactionFor;
    @SerializedName("transactionId")
    @Expose
    private Integer transactionId;
    @SerializedName("transactionDateTime")
    @Expose
    private Long transactionDateTime;
    @SerializedName("updatedTimestamp")
    @Expose
    private Long updatedTimestamp;
    @SerializedName("passTypeId")
    @Expose
    private Integer passTypeId;
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON has: a Double for any
     * number (even 30), a String, a Boolean, an ArrayList, a LinkedTreeMap, or null.
     */
    @SerializedName("passDuration")
    @Expose
    private Object passDuration;
    @SerializedName("passFare")
    @Expose
    private Double passFare;
    /**
     * Unlike the other time fields this is an Integer, so the JSON value must fit in 32 bits; a
     * larger number makes deserialization fail.
     */
    @SerializedName("passStartDate")
    @Expose
    private Integer passStartDate;

    /**
     * Null when the response had no mobileNo key, so unboxing the result into a long would throw
     * NullPointerException.
     */
    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Integer getTotalTicket() {
        return totalTicket;
    }

    public void setTotalTicket(Integer totalTicket) {
        this.totalTicket = totalTicket;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public Integer getFromStopId() {
        return fromStopId;
    }

    public void setFromStopId(Integer fromStopId) {
        this.fromStopId = fromStopId;
    }

    public Integer getToStopId() {
        return toStopId;
    }

    public void setToStopId(Integer toStopId) {
        this.toStopId = toStopId;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionFor() {
        return transactionFor;
    }

    public void setTransactionFor(String transactionFor) {
        this.transactionFor = transactionFor;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public Long getTransactionDateTime() {
        return transactionDateTime;
    }

    public void setTransactionDateTime(Long transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public Long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(Long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public Integer getPassTypeId() {
        return passTypeId;
    }

    public void setPassTypeId(Integer passTypeId) {
        this.passTypeId = passTypeId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Callers must test the runtime type before casting; for example a JSON 30 comes back as
     * Double 30.0, so a cast to Integer throws ClassCastException.
     */
    public Object getPassDuration() {
        return passDuration;
    }

    public void setPassDuration(Object passDuration) {
        this.passDuration = passDuration;
    }

    public Double getPassFare() {
        return passFare;
    }

    public void setPassFare(Double passFare) {
        this.passFare = passFare;
    }

    public Integer getPassStartDate() {
        return passStartDate;
    }

    public void setPassStartDate(Integer passStartDate) {
        this.passStartDate = passStartDate;
    }

}
