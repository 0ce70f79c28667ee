/*
 * Holds one route of a get-all-routes response as Gson maps it from JSON. Every field carries its
 * JSON key in @SerializedName, and @Expose keeps it when Gson is restricted to exposed fields.
 * Gson writes the fields directly, and the getters and setters do no conversion or checks, each
 * returning or storing exactly the value given. Ids and counts are Integer and the length is
 * Double, so missing keys come back as null instead of zero.
 */
package com.obmelin.imobility.network.response.GetAllRouteResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    /**
     * routeNo here is a single String, while the bus-stop Result declares routeNo as a list of
     * strings. Gson raises an error when the JSON token type does not match the declared field
     * type.
     */
    @SerializedName("routeNo")
    @Expose
    private String routeNo;
    @SerializedName("startStopId")
    @Expose
    private Integer startStopId;
    @SerializedName("startStopName")
    @Expose
    private String startStopName;
    @SerializedName("endStopId")
    @Expose
    private Integer endStopId;
    @SerializedName("endStopName")
    @Expose
    private String endStopName;
    /**
     * fareUploadUp, fareUploadDown and fareUploadDateTime are kept as raw strings. Nothing here
     * parses them into flags or dates, so callers must interpret their format themselves.
     */
    @SerializedName("fareUploadUp")
    @Expose
    private String fareUploadUp;
    @SerializedName("fareUploadDown")
    @Expose
    private String fareUploadDown;
    @SerializedName("fareUploadDateTime")
    @Expose
    private String fareUploadDateTime;
    /**
     * Both fare file names are plain strings passed through unchanged; no path handling or
     * validation happens in this class.
     */
    @SerializedName("fareFileNameUp")
    @Expose
    private String fareFileNameUp;
    @SerializedName("fareFileNameDown")
    @Expose
    private String fareFileNameDown;
    @SerializedName("depotId")
    @Expose
    private Integer depotId;
    /**
     * depotName and operatorName are JSON arrays of strings, while depotId and operatorId are
     * single Integers. The lists start null and stay null when the key is absent; an empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("depotName")
    @Expose
    private List<String> depotName = null;
    @SerializedName("operatorId")
    @Expose
    private Integer operatorId;
    @SerializedName("operatorName")
    @Expose
    private List<String> operatorName = null;
    /**
     * routeLength is a Double, so fractional lengths survive deserialization; no unit conversion
     * happens here.
     */
    @SerializedName("routeLength")
    @Expose
    private Double routeLength;
    @SerializedName("noOfBusPlan")
    @Expose
    private Integer noOfBusPlan;
    @SerializedName("addedDate")
    @Expose
    private String addedDate;

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public String getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(String routeNo) {
        this.routeNo = routeNo;
    }

    public Integer getStartStopId() {
        return startStopId;
    }

    public void setStartStopId(Integer startStopId) {
        this.startStopId = startStopId;
    }

    public String getStartStopName() {
        return startStopName;
    }

    public void setStartStopName(String startStopName) {
        this.startStopName = startStopName;
    }

    public Integer getEndStopId() {
        return endStopId;
    }

    public void setEndStopId(Integer endStopId) {
        this.endStopId = endStopId;
    }

    public String getEndStopName() {
        return endStopName;
    }

    public void setEndStopName(String endStopName) {
        this.endStopName = endStopName;
    }

    public String getFareUploadUp() {
        return fareUploadUp;
    }

    public void setFareUploadUp(String fareUploadUp) {
        this.fareUploadUp = fareUploadUp;
    }

    public String getFareUploadDown() {
        return fareUploadDown;
    }

    public void setFareUploadDown(String fareUploadDown) {
        this.fareUploadDown = fareUploadDown;
    }

    public String getFareUploadDateTime() {
        return fareUploadDateTime;
    }

    public void setFareUploadDateTime(String fareUploadDateTime) {
        this.fareUploadDateTime = fareUploadDateTime;
    }

    public String getFareFileNameUp() {
        return fareFileNameUp;
    }

    public void setFareFileNameUp(String fareFileNameUp) {
        this.fareFileNameUp = fareFileNameUp;
    }

    public String getFareFileNameDown() {
        return fareFileNameDown;
    }

    public void setFareFileNameDown(String fareFileNameDown) {
        this.fareFileNameDown = fareFileNameDown;
    }

    public Integer getDepotId() {
        return depotId;
    }

    public void setDepotId(Integer depotId) {
        this.depotId = depotId;
    }

    /**
     * Returns the stored list without copying, so edits by the caller change this object. The same
     * holds for getOperatorName.
     */
    public List<String> getDepotName() {
        return depotName;
    }

    public void setDepotName(List<String> depotName) {
        this.depotName = depotName;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public List<String> getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(List<String> operatorName) {
        this.operatorName = operatorName;
    }

    public Double getRouteLength() {
        return routeLength;
    }

    public void setRouteLength(Double routeLength) {
        this.routeLength = routeLength;
    }

    public Integer getNoOfBusPlan() {
        return noOfBusPlan;
    }

    public void setNoOfBusPlan(Integer noOfBusPlan) {
        this.noOfBusPlan = noOfBusPlan;
    }

    public String getAddedDate() {
        return addedDate;
    }

    /**
     * Stores the string as given; addedDate is never parsed or validated here.
     */
    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

}
