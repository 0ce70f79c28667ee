/*
 * Binds the result of a completed transaction. It covers ticket fields, such as route and stops,
 * and pass fields, such as type, category and validity dates. Gson sets each field from its
 * @SerializedName key, so any field missing from a given response stays null. Nothing here decides
 * which group is filled, and transactionFor is returned as sent without any check. Amounts are
 * Double, ids are Integer, and the timestamps and mobile number are Long.
 */
package com.obmelin.imobility.network.response.passTransactionComplete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Gson reads a whole JSON number such as 50 as 50.0. Nothing here checks that paidAmount
     * equals totalFare or stays below it.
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
    /**
     * Kept as a string, so any leading zeros or letters in the reference survive parsing.
     */
    @SerializedName("referenceNo")
    @Expose
    private String referenceNo;
    /**
     * Unlike the Long timestamps below, this is an Integer, so it holds only values from
     * -2147483648 to 2147483647. A larger number makes Gson throw, and the whole response then
     * fails to parse.
     */
    @SerializedName("dateTime")
    @Expose
    private Integer dateTime;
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
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A number such as 3
     * arrives as the Double 3.0, a string as a String, an array as a List and an object as a Map.
     * Callers must check the type before casting.
     */
    @SerializedName("totalTicket")
    @Expose
    private Object totalTicket;

    /**
     * Kept as a string, so no duration arithmetic happens here.
     */
    @SerializedName("passDuration")
    @Expose
    private String passDuration;
    @SerializedName("passTypeId")
    @Expose
    private Integer passTypeId;
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("passFare")
    @Expose
    private Double passFare;


    /**
     * passStartDate and passEndDate are independent Longs; nothing here checks that the end
     * follows the start or that both are present.
     */
    @SerializedName("passStartDate")
    @Expose
    private Long passStartDate;
    @SerializedName("passEndDate")
    @Expose
    private Long passEndDate;

    /**
     * 
     * @return
     *     The totalFare
     */
    public Double getTotalFare() {
        return totalFare;
    }

    /**
     * 
     * @param totalFare
     *     The totalFare
     */
    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    /**
     * 
     * @return
     *     The paidAmount
     */
    public Double getPaidAmount() {
        return paidAmount;
    }

    /**
     * 
     * @param paidAmount
     *     The paidAmount
     */
    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * 
     * @return
     *     The routeId
     */
    public Integer getRouteId() {
        return routeId;
    }

    /**
     * 
     * @param routeId
     *     The routeId
     */
    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    /**
     * 
     * @return
     *     The fromStopId
     */
    public Integer getFromStopId() {
        return fromStopId;
    }

    /**
     * 
     * @param fromStopId
     *     The fromStopId
     */
    public void setFromStopId(Integer fromStopId) {
        this.fromStopId = fromStopId;
    }

    /**
     * 
     * @return
     *     The toStopId
     */
    public Integer getToStopId() {
        return toStopId;
    }

    /**
     * 
     * @param toStopId
     *     The toStopId
     */
    public void setToStopId(Integer toStopId) {
        this.toStopId = toStopId;
    }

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
     *     The dateTime
     */
    public Integer getDateTime() {
        return dateTime;
    }

    /**
     * 
     * @param dateTime
     *     The dateTime
     */
    public void setDateTime(Integer dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * 
     * @return
     *     The transactionStatus
     */
    public String getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * 
     * @param transactionStatus
     *     The transactionStatus
     */
    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * 
     * @return
     *     The transactionFor
     */
    public String getTransactionFor() {
        return transactionFor;
    }

    /**
     * 
     * @param transactionFor
     *     The transactionFor
     */
    public void setTransactionFor(String transactionFor) {
        this.transactionFor = transactionFor;
    }

    /**
     * 
     * @return
     *     The transactionId
     */
    public Integer getTransactionId() {
        return transactionId;
    }

    /**
     * 
     * @param transactionId
     *     The transactionId
     */
    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }


    /**
	 * @return the transactionDateTime
	 */
	public Long getTransactionDateTime() {
		// Returned as parsed; this field and updatedTimestamp come from separate keys, and neither
		// is derived from the other here.
		return transactionDateTime;
	}

	/**
	 * @param transactionDateTime the transactionDateTime to set
	 */
	public void setTransactionDateTime(Long transactionDateTime) {
		this.transactionDateTime = transactionDateTime;
	}

	/**
     * 
     * @return
     *     The updatedTimestamp
     */
    public Long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    /**
     * 
     * @param updatedTimestamp
     *     The updatedTimestamp
     */
    public void setUpdatedTimestamp(Long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

	/**
	 * 
	 * @param totalTicket
	 *     The totalTicket
	 */
	public void setTotalTicket(Object totalTicket) {
        // Accepts any object, which Gson writes back in whatever JSON form its runtime type
        // produces if this object is serialized again.
        this.totalTicket = totalTicket;
    }
	
	/**
	 * 
	 * @return
	 *     The totalTicket
	 */
	public Object getTotalTicket() {
	    // Returns the raw value with the runtime type it was parsed into, possibly null.
	    return totalTicket;
	}

    public Long getPassEndDate() {
        return passEndDate;
    }

    public void setPassEndDate(Long passEndDate) {
        this.passEndDate = passEndDate;
    }

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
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

    public String getPassDuration() {
        return passDuration;
    }

    public void setPassDuration(String passDuration) {
        this.passDuration = passDuration;
    }

    public Double getPassFare() {
        return passFare;
    }

    public void setPassFare(Double passFare) {
        this.passFare = passFare;
    }

    public Long getPassStartDate() {
        return passStartDate;
    }

    public void setPassStartDate(Long passStartDate) {
        this.passStartDate = passStartDate;
    }


}
