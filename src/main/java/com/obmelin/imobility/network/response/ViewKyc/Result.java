/*
 * Holds one decoded record of name, mobile number, date of birth, gender and photo; all fields are
 * Strings or boxed types, so each absent key leaves its field null.
 */
package com.obmelin.imobility.network.response.ViewKyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("fullName")
    @Expose
    private String fullName;
    /**
     * Boxed Long: unboxing a null into long throws NullPointerException, and a JSON number outside
     * the Long range or with a fraction fails the whole parse.
     */
    @SerializedName("mobileNo")
    @Expose
    private Long mobileNo;
    /**
     * Kept as the raw string; no date format is parsed or checked here.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Long getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Long mobileNo) {
        this.mobileNo = mobileNo;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

}
