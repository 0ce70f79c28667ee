/*
 * Holds a pass record bound by Gson from JSON keys with the same camelCase names. Dates, duration
 * and fare arrive as plain strings and are stored unparsed, so any parsing or formatting is left
 * to the caller. The three name fields are lists, and every list accessor returns or stores the
 * reference itself, so editing a returned list changes this object.
 */
package com.obmelin.imobility.network.response.getPass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Returns the stored list itself, not a copy, so the result is null when passengerTypeName was
     * missing from the JSON.
     */
    public List<String> getPassengerTypeName() {
        return passengerTypeName;
    }

    public void setPassengerTypeName(List<String> passengerTypeName) {
        this.passengerTypeName = passengerTypeName;
    }

    @SerializedName("qrcode")
    @Expose
    private String qrcode;
    @SerializedName("referenceNo")
    @Expose
    private String referenceNo;
    @SerializedName("validUpto")
    @Expose
    private String validUpto;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("passStartDate")
    @Expose
    private String passStartDate;
    @SerializedName("passDuration")
    @Expose
    private String passDuration;
    /**
     * Kept as a String here, while the getPassTransaction Result types passFare as Double, so the
     * same key maps to different Java types in the two classes.
     */
    @SerializedName("passFare")
    @Expose
    private String passFare;
    /**
     * Stays null when the key is absent, because Gson only assigns keys it finds after the
     * implicit no-arg constructor runs this initializer; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("passTypeName")
    @Expose
    private List<String> passTypeName = null;
    @SerializedName("passCategoryName")
    @Expose
    private List<String> passCategoryName = null;
    /**
     * Held as a Long, so leading zeros cannot be kept: a value sent as 0123 reads back as 123.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    @SerializedName("passengerTypeName")
    @Expose
    private List<String> passengerTypeName = null;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }


    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPassStartDate() {
        return passStartDate;
    }

    public void setPassStartDate(String passStartDate) {
        this.passStartDate = passStartDate;
    }

    public String getPassDuration() {
        return passDuration;
    }

    public void setPassDuration(String passDuration) {
        this.passDuration = passDuration;
    }

    public String getPassFare() {
        return passFare;
    }

    public void setPassFare(String passFare) {
        this.passFare = passFare;
    }

    public List<String> getPassTypeName() {
        return passTypeName;
    }

    public void setPassTypeName(List<String> passTypeName) {
        this.passTypeName = passTypeName;
    }

    public List<String> getPassCategoryName() {
        return passCategoryName;
    }

    public void setPassCategoryName(List<String> passCategoryName) {
        this.passCategoryName = passCategoryName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

}
