/*
 * Maps one fare record of a JSON response onto fields that Gson fills by reflection, so the
 * setters are not needed for parsing and only serve code that builds or edits a record. Numbers
 * arrive as boxed Integer and Double values. When a key is absent these stay null rather than
 * becoming zero, so callers must check them before unboxing. The three name fields are lists of
 * strings while their matching ids are single integers. The getters hand back the same list
 * instances, so changes made through them alter this record.
 */
package com.obmelin.imobility.network.response.getfare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("passTypeId")
    @Expose
    private Integer passTypeId;
    @SerializedName("passFareId")
    @Expose
    private Integer passFareId;
    /**
     * Gson builds this from a JSON array, so ["A","B"] gives a two-element list and an empty array
     * gives an empty list. The null initializer only shows when the key is absent, because the
     * field then stays null.
     */
    @SerializedName("passTypeName")
    @Expose
    private List<String> passTypeName = null;
    @SerializedName("passCategoryId")
    @Expose
    private Integer passCategoryId;
    @SerializedName("passCategoryName")
    @Expose
    private List<String> passCategoryName = null;
    @SerializedName("passengerTypeId")
    @Expose
    private Integer passengerTypeId;
    @SerializedName("passengerTypeName")
    @Expose
    private List<String> passengerTypeName = null;
    @SerializedName("noOfDays")
    @Expose
    private Integer noOfDays;
    /**
     * Like noOfDays, this is an Integer, so a JSON number with a fractional part or one beyond the
     * int range makes Gson fail the whole parse instead of rounding.
     */
    @SerializedName("noOfTrips")
    @Expose
    private Integer noOfTrips;
    /**
     * Parsed as a Double, so a JSON value such as 25 becomes 25.0, and decimal amounts are held in
     * binary floating point; 0.1, for example, is not stored exactly.
     */
    @SerializedName("fare")
    @Expose
    private Double fare;
    /**
     * Kept as the raw string from the response; no date parsing happens here.
     */
    @SerializedName("addedDate")
    @Expose
    private String addedDate;

    /**
     *
     * @return
     * The passFareId
     */
    public Integer getPassFareId() {
        return passFareId;
    }

    /**
     *
     * @param passFareId
     * The passFareId
     */
    public void setPassFareId(Integer passFareId) {
        this.passFareId = passFareId;
    }

    /**
     * 
     * @return
     *     The passTypeId
     */
    public Integer getPassTypeId() {
        return passTypeId;
    }

    /**
     * 
     * @param passTypeId
     *     The passTypeId
     */
    public void setPassTypeId(Integer passTypeId) {
        this.passTypeId = passTypeId;
    }

    /**
     * 
     * @return
     *     The passTypeName
     */
    public List<String> getPassTypeName() {
        // Returns the stored list itself, not a copy, and it may be null.
        return passTypeName;
    }

    /**
     * 
     * @param passTypeName
     *     The passTypeName
     */
    public void setPassTypeName(List<String> passTypeName) {
        this.passTypeName = passTypeName;
    }

    /**
     * 
     * @return
     *     The passCategoryId
     */
    public Integer getPassCategoryId() {
        return passCategoryId;
    }

    /**
     * 
     * @param passCategoryId
     *     The passCategoryId
     */
    public void setPassCategoryId(Integer passCategoryId) {
        this.passCategoryId = passCategoryId;
    }

    /**
     * 
     * @return
     *     The passCategoryName
     */
    public List<String> getPassCategoryName() {
        return passCategoryName;
    }

    /**
     * 
     * @param passCategoryName
     *     The passCategoryName
     */
    public void setPassCategoryName(List<String> passCategoryName) {
        this.passCategoryName = passCategoryName;
    }

    /**
     * 
     * @return
     *     The passengerTypeId
     */
    public Integer getPassengerTypeId() {
        return passengerTypeId;
    }

    /**
     * 
     * @param passengerTypeId
     *     The passengerTypeId
     */
    public void setPassengerTypeId(Integer passengerTypeId) {
        this.passengerTypeId = passengerTypeId;
    }

    /**
     * 
     * @return
     *     The passengerTypeName
     */
    public List<String> getPassengerTypeName() {
        return passengerTypeName;
    }

    /**
     * 
     * @param passengerTypeName
     *     The passengerTypeName
     */
    public void setPassengerTypeName(List<String> passengerTypeName) {
        this.passengerTypeName = passengerTypeName;
    }

    /**
     * 
     * @return
     *     The noOfDays
     */
    public Integer getNoOfDays() {
        return noOfDays;
    }

    /**
     * 
     * @param noOfDays
     *     The noOfDays
     */
    public void setNoOfDays(Integer noOfDays) {
        this.noOfDays = noOfDays;
    }

    /**
     * 
     * @return
     *     The noOfTrips
     */
    public Integer getNoOfTrips() {
        return noOfTrips;
    }

    /**
     * 
     * @param noOfTrips
     *     The noOfTrips
     */
    public void setNoOfTrips(Integer noOfTrips) {
        this.noOfTrips = noOfTrips;
    }

    /**
     * 
     * @return
     *     The fare
     */
    public Double getFare() {
        return fare;
    }

    /**
     * 
     * @param fare
     *     The fare
     */
    public void setFare(Double fare) {
        this.fare = fare;
    }

    /**
     * 
     * @return
     *     The addedDate
     */
    public String getAddedDate() {
        return addedDate;
    }

    /**
     * 
     * @param addedDate
     *     The addedDate
     */
    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

}
