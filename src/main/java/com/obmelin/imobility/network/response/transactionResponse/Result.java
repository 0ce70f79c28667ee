/*
 * Holds one transaction record decoded by Gson from camelCase keys that match the field names.
 * Ticket data (count, fares, route and stops) and pass data (type, category, duration, fare, start
 * date) share this class, and any key absent from the JSON leaves its field null. Every field is a
 * wrapper type, so check each getter for null before unboxing.
 */
package com.obmelin.imobility.network.response.transactionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result
{
	@SerializedName("referenceNo")
	@Expose
	private String referenceNo;
	/**
	 * A Long, so ten-digit values above 2147483647 still parse where an Integer would overflow.
	 */
	@SerializedName("mobileNo")
	@Expose
	private Long mobileNo;
	@SerializedName("totalTicket")
	@Expose
	private Integer totalTicket;
	/**
	 * A Double, so an amount like 10.5 keeps its fraction. Sums of several fares can carry binary
	 * rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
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
	 * This field, transactionDateTime and updatedTimestamp are Long, so large values such as
	 * millisecond counts fit; an Integer would overflow past 2147483647.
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
	/**
	 * An Integer, so a transactionId above 2147483647, or one with a fraction, makes Gson reject
	 * the whole response rather than just this field.
	 */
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
	 * Declared as Object, so Gson picks the Java type from the JSON value itself. By default a
	 * number becomes a Double (7 reads back as 7.0), text becomes a String, an array a List and an
	 * object a Map, so check the type with instanceof before casting.
	 */
	@SerializedName("passDuration")
	@Expose
	private Object passDuration;
	@SerializedName("passFare")
	@Expose
	private Double passFare;
	/**
	 * Integer, so a value above 2147483647, such as a millisecond timestamp, makes Gson fail the
	 * whole response.
	 */
	@SerializedName("passStartDate")
	@Expose
	private Integer passStartDate;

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
