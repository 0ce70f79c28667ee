/*
 * Holds one passenger record looked up by card number as Gson maps it from JSON. Each
 * @SerializedName key matches the property name, and @Expose keeps the field when Gson is limited
 * to exposed fields. Many personal and pass fields are JSON arrays of strings rather than scalars,
 * and two values are typed Object, so callers need to check for null, element count and runtime
 * type before reading. Getters hand back the stored references, and setters store what they are
 * given without copying or checking.
 */
package com.obmelin.imobility.network.response.PassengerDetailbyCardno;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("referenceNo")
    @Expose
    private String referenceNo;
    /**
     * mobileNo is a Long, so values beyond the int range fit; callers who need it as text must
     * convert it themselves.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    /**
     * isStudent and isVisible are Strings, so callers compare text rather than test a boolean.
     * Gson's string adapter also turns a JSON boolean or number into its text form, so true
     * arrives as "true".
     */
    @SerializedName("isStudent")
    @Expose
    private String isStudent;
    @SerializedName("isVisible")
    @Expose
    private String isVisible;
    @SerializedName("passDuration")
    @Expose
    private String passDuration;
    /**
     * fullName, dateOfBirth and gender each arrive as lists of strings. They start null and remain
     * null when the key is absent, while an empty JSON array yields an empty list, so callers
     * should check both cases before taking the first element.
     */
    @SerializedName("fullName")
    @Expose
    private List<String> fullName = null;
    @SerializedName("dateOfBirth")
    @Expose
    private List<String> dateOfBirth = null;
    @SerializedName("gender")
    @Expose
    private List<String> gender = null;
    /**
     * passStartDate is a Long number, unlike the String addedTimestamp further down; any date
     * formatting is left to the caller.
     */
    @SerializedName("passStartDate")
    @Expose
    private Long passStartDate;
    /**
     * totalTrips and noOfTrips are separate Integers; this class neither derives one from the
     * other nor compares them.
     */
    @SerializedName("totalTrips")
    @Expose
    private Integer totalTrips;
    @SerializedName("noOfTrips")
    @Expose
    private Integer noOfTrips;
    /**
     * passFare is a String here, while the card-sale Result keeps passFare as a Double, so moving
     * a value between the two needs parsing.
     */
    @SerializedName("passFare")
    @Expose
    private String passFare;
    @SerializedName("passTypeName")
    @Expose
    private List<String> passTypeName = null;
    @SerializedName("passCategoryName")
    @Expose
    private List<String> passCategoryName = null;
    @SerializedName("passengerTypeName")
    @Expose
    private List<String> passengerTypeName = null;
    @SerializedName("addedTimestamp")
    @Expose
    private String addedTimestamp;
    /**
     * qrGenerateTime and isTravelDone are typed Object, so Gson picks the Java type from the JSON
     * token. A string becomes String, a number becomes Double, true or false becomes Boolean, an
     * object becomes a map and null stays null.
     */
    @SerializedName("qrGenerateTime")
    @Expose
    private Object qrGenerateTime;
    @SerializedName("isTravelDone")
    @Expose
    private Object isTravelDone;
    /**
     * transactionId and transactionDateTime are separate lists of Longs. This class does not check
     * that the two have the same size or order.
     */
    @SerializedName("transactionId")
    @Expose
    private List<Long> transactionId = null;
    @SerializedName("transactionDateTime")
    @Expose
    private List<Long> transactionDateTime = null;
    /**
     * photo, studentCardId and studentAuthorityLatter are lists of strings kept exactly as
     * received; no decoding of their contents happens in this class.
     */
    @SerializedName("photo")
    @Expose
    private List<String> photo = null;
    @SerializedName("studentCardId")
    @Expose
    private List<String> studentCardId = null;
    @SerializedName("studentAuthorityLatter")
    @Expose
    private List<String> studentAuthorityLatter = null;
    @SerializedName("cardSerialNo")
    @Expose
    private String cardSerialNo;

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCardSerialNo() {
        return cardSerialNo;
    }

    public void setCardSerialNo(String cardSerialNo) {
        this.cardSerialNo = cardSerialNo;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getIsStudent() {
        return isStudent;
    }

    public void setIsStudent(String isStudent) {
        this.isStudent = isStudent;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    public String getPassDuration() {
        return passDuration;
    }

    public void setPassDuration(String passDuration) {
        this.passDuration = passDuration;
    }

    public List<String> getFullName() {
        return fullName;
    }

    public void setFullName(List<String> fullName) {
        this.fullName = fullName;
    }

    public List<String> getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(List<String> dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public List<String> getGender() {
        return gender;
    }

    public void setGender(List<String> gender) {
        this.gender = gender;
    }

    public Long getPassStartDate() {
        return passStartDate;
    }

    public void setPassStartDate(Long passStartDate) {
        this.passStartDate = passStartDate;
    }

    public Integer getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(Integer totalTrips) {
        this.totalTrips = totalTrips;
    }

    public Integer getNoOfTrips() {
        return noOfTrips;
    }

    public void setNoOfTrips(Integer noOfTrips) {
        this.noOfTrips = noOfTrips;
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

    public List<String> getPassengerTypeName() {
        return passengerTypeName;
    }

    public void setPassengerTypeName(List<String> passengerTypeName) {
        this.passengerTypeName = passengerTypeName;
    }

    public String getAddedTimestamp() {
        return addedTimestamp;
    }

    public void setAddedTimestamp(String addedTimestamp) {
        this.addedTimestamp = addedTimestamp;
    }

    /**
     * Returns whatever Gson built for the Object field. A cast such as (String) therefore throws
     * ClassCastException when the JSON carried a number or boolean; getIsTravelDone behaves the
     * same way.
     */
    public Object getQrGenerateTime() {
        return qrGenerateTime;
    }

    public void setQrGenerateTime(Object qrGenerateTime) {
        this.qrGenerateTime = qrGenerateTime;
    }

    public Object getIsTravelDone() {
        return isTravelDone;
    }

    public void setIsTravelDone(Object isTravelDone) {
        this.isTravelDone = isTravelDone;
    }

    public List<Long> getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(List<Long> transactionId) {
        this.transactionId = transactionId;
    }

    public List<Long> getTransactionDateTime() {
        return transactionDateTime;
    }

    public void setTransactionDateTime(List<Long> transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public List<String> getStudentCardId() {
        return studentCardId;
    }

    public void setStudentCardId(List<String> studentCardId) {
        this.studentCardId = studentCardId;
    }

    public List<String> getStudentAuthorityLatter() {
        return studentAuthorityLatter;
    }

    public void setStudentAuthorityLatter(List<String> studentAuthorityLatter) {
        this.studentAuthorityLatter = studentAuthorityLatter;
    }

}
