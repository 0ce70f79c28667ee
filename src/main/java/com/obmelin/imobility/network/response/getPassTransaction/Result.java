/*
 * Models one pass transaction as Gson binds it from camelCase JSON keys, covering amounts,
 * transaction id and status, the pass period, and route and stop ids. The accessors only read and
 * write fields, and every field is a boxed type, so a key missing from the payload reads back as
 * null and unboxing it throws NullPointerException. Time values come in two widths:
 * transactionDateTime, updatedTimestamp, passStartDate and passEndDate are Long, while dateTime is
 * Integer, which limits the range each one can parse.
 */
package com.obmelin.imobility.network.response.getPassTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON value. A plain number
     * such as 3 comes back as the Double 3.0, so a caller that casts it to Integer gets a
     * ClassCastException.
     */
    @SerializedName("totalTicket")
    @Expose
    private Object totalTicket;
    /**
     * Amounts are Double, and binary floating point cannot hold most decimal fractions exactly:
     * 0.1 plus 0.2 gives 0.30000000000000004. Round before showing or comparing these values.
     */
    @SerializedName("totalFare")
    @Expose
    private Double totalFare;
    @SerializedName("paidAmount")
    @Expose
    private Double paidAmount;
    @SerializedName("transactionId")
    @Expose
    private Integer transactionId;
    @SerializedName("referenceNo")
    @Expose
    private String referenceNo;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    @SerializedName("transactionFor")
    @Expose
    private String transactionFor;
    /**
     * Long, so numbers past the int range, such as 1700000000000, parse here.
     */
    @SerializedName("transactionDateTime")
    @Expose
    private Long transactionDateTime;
    @SerializedName("updatedTimestamp")
    @Expose
    private Long updatedTimestamp;
    @SerializedName("passDuration")
    @Expose
    private String passDuration;
    /**
     * Double here, while getPass Result keeps passFare as a String, so values need converting to
     * move between the two classes.
     */
    @SerializedName("passFare")
    @Expose
    private Double passFare;
    @SerializedName("passStartDate")
    @Expose
    private Long passStartDate;
    /**
     * Integer, so Gson rejects any value above 2147483647. A number such as 1700000000000 would
     * make the whole parse fail, unlike in the Long time fields.
     */
    @SerializedName("dateTime")
    @Expose
    private Integer dateTime;
    /**
     * Long, as in getPass Result, so leading zeros are dropped.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("fromStopId")
    @Expose
    private Integer fromStopId;
    @SerializedName("toStopId")
    @Expose
    private Integer toStopId;
    @SerializedName("passTypeId")
    @Expose
    private Integer passTypeId;
    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    @SerializedName("availableAmount")
    @Expose
    private Double availableAmount;
    @SerializedName("totalTrips")
    @Expose
    private Integer totalTrips;

    /**
     * Returns the boxed value; assigning it to an int unboxes it and throws NullPointerException
     * when totalTrips was absent.
     */
    public Integer getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(Integer totalTrips) {
        this.totalTrips = totalTrips;
    }

    public Double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(Double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public Long getPassEndDate() {
        return passEndDate;
    }

    public void setPassEndDate(Long passEndDate) {
        this.passEndDate = passEndDate;
    }

    /**
     * Declared below the accessors but bound like every other field, since Gson matches by key
     * name, not by declaration order.
     */
    @SerializedName("passEndDate")
    @Expose
    private Long passEndDate;

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Bound like the other ids, and stays null when the payload omits categoryId.
     */
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;

    public Object getTotalTicket() {
        return totalTicket;
    }

    public void setTotalTicket(Object totalTicket) {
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

    public Integer getDateTime() {
        return dateTime;
    }

    public void setDateTime(Integer dateTime) {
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
