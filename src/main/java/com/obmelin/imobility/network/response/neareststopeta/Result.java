package com.obmelin.imobility.network.response.neareststopeta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * This model reads camelCase keys; the nearestETA model reads snake_case ones, so the two
     * classes are not interchangeable.
     */
    @SerializedName("stopId")
    @Expose
    private Integer stopId;
    @SerializedName("nearestStop")
    @Expose
    private String nearestStop;
    /**
     * Elements are the Etum class from this package; the list is null, not empty, when the key is
     * absent.
     */
    @SerializedName("eta")
    @Expose
    private List<Etum> eta = null;

    /**
     * 
     * @return
     *     The nearestStop
     */
    public String getNearestStop() {
        return nearestStop;
    }

    /**
     * 
     * @param nearestStop
     *     The nearestStop
     */
    public void setNearestStop(String nearestStop) {
        this.nearestStop = nearestStop;
    }

    /**
	 * @return the stopId
	 */
	public Integer getStopId() {
		return stopId;
	}

	/**
	 * @param stopId the stopId to set
	 */
	public void setStopId(Integer stopId) {
		this.stopId = stopId;
	}

	/**
	 * 
	 * @return
	 *     The eta
	 */
	public List<Etum> getEta() {
        return eta;
    }

    /**
     * 
     * @param eta
     *     The eta
     */
    public void setEta(List<Etum> eta) {
        this.eta = eta;
    }

}
