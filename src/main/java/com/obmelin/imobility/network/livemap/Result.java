/*
 * Holds one device entry of a live-map JSON response, which Gson reads and writes through the
 * @SerializedName keys, plus a map Marker that the app attaches at runtime. Scalar fields identify
 * the device and its route. Each list field holds one JSON array of readings. Nothing here checks
 * that the lists have equal length. Every getter hands back the stored list itself, not a copy, so
 * edits made through it change this object.
 */
package com.obmelin.imobility.network.livemap;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Boxed types let a missing key stay null, and unboxing a null routeId or deviceId into int or
     * long throws NullPointerException.
     */
    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    @SerializedName("deviceId")
    @Expose
    private Long deviceId;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("vehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("deviceIcon")
    @Expose
    private String deviceIcon;
    @SerializedName("lattitude")
    @Expose
    private List<String> lattitude = null;
    @SerializedName("longitude")
    @Expose
    private List<String> longitude = null;
    @SerializedName("dateTime")
    @Expose
    private List<Long> dateTime = null;
    @SerializedName("placeAddress")
    @Expose
    private List<String> placeAddress = null;
    @SerializedName("speed")
    @Expose
    private List<Integer> speed = null;
    @SerializedName("noOfSatellites")
    @Expose
    private List<String> noOfSatellites = null;
    @SerializedName("distance")
    @Expose
    private List<Double> distance = null;
    @SerializedName("gsmLevel")
    @Expose
    private List<Integer> gsmLevel = null;
    @SerializedName("moving")
    @Expose
    private List<Integer> moving = null;
    @SerializedName("routeNo")
    @Expose
    private List<String> routeNo = null;

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public List<String> getLattitude() {
        return lattitude;
    }

    public void setLattitude(List<String> lattitude) {
        this.lattitude = lattitude;
    }

    public List<String> getLongitude() {
        return longitude;
    }

    public void setLongitude(List<String> longitude) {
        this.longitude = longitude;
    }

    public List<Long> getDateTime() {
        return dateTime;
    }

    public void setDateTime(List<Long> dateTime) {
        this.dateTime = dateTime;
    }

    public List<String> getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(List<String> placeAddress) {
        this.placeAddress = placeAddress;
    }

    public List<Integer> getSpeed() {
        return speed;
    }

    public void setSpeed(List<Integer> speed) {
        this.speed = speed;
    }

    public List<String> getNoOfSatellites() {
        return noOfSatellites;
    }

    public void setNoOfSatellites(List<String> noOfSatellites) {
        this.noOfSatellites = noOfSatellites;
    }

    public List<Double> getDistance() {
        return distance;
    }

    public void setDistance(List<Double> distance) {
        this.distance = distance;
    }

    public List<Integer> getGsmLevel() {
        return gsmLevel;
    }

    public void setGsmLevel(List<Integer> gsmLevel) {
        this.gsmLevel = gsmLevel;
    }

    public List<Integer> getMoving() {
        return moving;
    }

    public void setMoving(List<Integer> moving) {
        this.moving = moving;
    }

    public List<String> getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(List<String> routeNo) {
        this.routeNo = routeNo;
    }

    private Marker marker;

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }



}
