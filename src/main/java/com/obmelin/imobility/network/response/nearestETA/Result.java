package com.obmelin.imobility.network.response.nearestETA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * This model reads snake_case keys ("stop_id", "nearest_stop"), unlike the camelCase
     * neareststopeta model; keep each annotation matching its own response.
     */
    @SerializedName("stop_id")
    @Expose
    private Integer stopId;
    @SerializedName("nearest_stop")
    @Expose
    private String nearestStop;
    /**
     * Etum resolves to this package's class, since no import names another one; the list is null
     * when the key is absent.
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
