/*
 * Request body that starts a ticket purchase, holding the buyer's mobile number and app details,
 * the journey as route and from/to stop ids, and the fare split into adult and child parts with
 * per-ticket prices and ticket counts. Gson maps each field to its @SerializedName key. The
 * accessors only store and return values, so totals are neither derived nor checked here.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionInitiateRequest {


    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("applicationType")
    @Expose
    private String applicationType;
    /**
     * mobileNo is a Long, so it is sent as a JSON number rather than a string.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    /**
     * totalFare is set independently of its parts. Nothing here enforces, for example, that 2
     * adults at 20.0 and 1 child at 10.0 give totalAdultAmount 40.0, totalChildAmount 10.0 and
     * totalFare 50.0, so the caller must keep these values consistent.
     */
    @SerializedName("totalFare")
    @Expose
    private Double totalFare;
    @SerializedName("totalAdultAmount")
    @Expose
    private Double totalAdultAmount;
    @SerializedName("totalChildAmount")
    @Expose
    private Double totalChildAmount;
    @SerializedName("perAdultAmount")
    @Expose
    private Double perAdultAmount;
    @SerializedName("perChildAmount")
    @Expose
    private Double perChildAmount;
    /**
     * Ticket counts are Integers while amounts are Doubles; both go out as JSON numbers.
     */
    @SerializedName("totalAdultTicket")
    @Expose
    private Integer totalAdultTicket;
    @SerializedName("totalChildTicket")
    @Expose
    private Integer totalChildTicket;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * The journey ids are Longs declared after getAppVersion, which changes nothing about which
     * keys Gson reads or writes.
     */
    @SerializedName("routeId")
    @Expose
    private Long routeId;
    @SerializedName("fromStopId")
    @Expose
    private Long fromStopId;
    @SerializedName("toStopId")
    @Expose
    private Long toStopId;

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public Double getTotalAdultAmount() {
        return totalAdultAmount;
    }

    public void setTotalAdultAmount(Double totalAdultAmount) {
        this.totalAdultAmount = totalAdultAmount;
    }

    public Double getTotalChildAmount() {
        return totalChildAmount;
    }

    public void setTotalChildAmount(Double totalChildAmount) {
        this.totalChildAmount = totalChildAmount;
    }

    public Double getPerAdultAmount() {
        return perAdultAmount;
    }

    public void setPerAdultAmount(Double perAdultAmount) {
        this.perAdultAmount = perAdultAmount;
    }

    public Double getPerChildAmount() {
        return perChildAmount;
    }

    public void setPerChildAmount(Double perChildAmount) {
        this.perChildAmount = perChildAmount;
    }

    public Integer getTotalAdultTicket() {
        return totalAdultTicket;
    }

    public void setTotalAdultTicket(Integer totalAdultTicket) {
        this.totalAdultTicket = totalAdultTicket;
    }

    public Integer getTotalChildTicket() {
        return totalChildTicket;
    }

    public void setTotalChildTicket(Integer totalChildTicket) {
        this.totalChildTicket = totalChildTicket;
    }

    public Long getRouteId() {
        return routeId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public Long getFromStopId() {
        return fromStopId;
    }

    public void setFromStopId(Long fromStopId) {
        this.fromStopId = fromStopId;
    }

    public Long getToStopId() {
        return toStopId;
    }

    public void setToStopId(Long toStopId) {
        this.toStopId = toStopId;
    }

}
