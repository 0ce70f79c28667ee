/*
 * Request body for a pass purchase, holding who buys (mobileNo and app details), which pass (type,
 * category, passenger type, duration, start date and card serial no), its fare and an optional
 * referring person. Gson maps each field to the JSON key in its @SerializedName. The accessors
 * only store and return values, so any checking of ids, dates or amounts falls to the caller.
 */
package com.obmelin.imobility.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPassTransationRequest {

    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("applicationType")
    @Expose
    private String applicationType;
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    /**
     * passTypeId and categoryId are Long here, unlike the Integer ids in GetFareRequest; both
     * serialize as JSON numbers, so the width matters only on the Java side.
     */
    @SerializedName("passTypeId")
    @Expose
    private Long passTypeId;
    @SerializedName("categoryId")
    @Expose
    private Long categoryId;
    @SerializedName("passDuration")
    @Expose
    private String passDuration;
    /**
     * passFare is a Double written as a JSON number; no rounding or range check happens here, so
     * whatever value the caller sets is sent as is.
     */
    @SerializedName("passFare")
    @Expose
    private Double passFare;
    /**
     * passStartDate is a plain String; no date format is parsed or enforced here, so the caller
     * decides its layout.
     */
    @SerializedName("passStartDate")
    @Expose
    private String passStartDate;
    @SerializedName("cardSerialNo")
    @Expose
    private String cardSerialNo;

    /**
     * isStudent and passengerTypeId are Strings, so they go out as JSON strings even when they
     * hold digits.
     */
    @SerializedName("isStudent")
    @Expose
    private String isStudent;

    @SerializedName("passengerTypeId")
    @Expose
    private String passengerTypeId;

    @SerializedName("referenceByPersonName")
    @Expose
    private String referenceByPersonName;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCardSerialNo() {
        return cardSerialNo;
    }

    public void setCardSerialNo(String cardSerialNo) {
        this.cardSerialNo = cardSerialNo;
    }

    public String getIsStudent() {
        return isStudent;
    }

    public void setIsStudent(String isStudent) {
        this.isStudent = isStudent;
    }

    public String getPassengerTypeId() {
        return passengerTypeId;
    }

    public void setPassengerTypeId(String passengerTypeId) {
        this.passengerTypeId = passengerTypeId;
    }

    public String getReferenceByPersonName() {
        return referenceByPersonName;
    }

    public void setReferenceByPersonName(String referenceByPersonName) {
        this.referenceByPersonName = referenceByPersonName;
    }


    /**
     * This field is declared after the accessors above, but Gson works from fields and not their
     * place in the file, so it still goes out under its own key.
     */
    @SerializedName("referenceByPersonMobileNo")
    @Expose
    private Long referenceByPersonMobileNo;


    public Long getReferenceByPersonMobileNo() {
        return referenceByPersonMobileNo;
    }

    public void setReferenceByPersonMobileNo(Long referenceByPersonMobileNo) {
        this.referenceByPersonMobileNo = referenceByPersonMobileNo;
    }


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

    public Long getPassTypeId() {
        return passTypeId;
    }

    public void setPassTypeId(Long passTypeId) {
        this.passTypeId = passTypeId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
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

    public String getPassStartDate() {
        return passStartDate;
    }

    public void setPassStartDate(String passStartDate) {
        this.passStartDate = passStartDate;
    }

}
