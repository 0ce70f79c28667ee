/*
 * Holds one entry of the pass_fare array: a days value and its fare, both as strings. Any
 * arithmetic on them needs parsing first, which fails on non-numeric text.
 */
package com.obmelin.imobility.network.response.select_bus_fare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassFare {

	@SerializedName("days")
	@Expose
	private String days;
	@SerializedName("fare")
	@Expose
	private String fare;

	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public String getFare() {
		return fare;
	}

	public void setFare(String fare) {
		this.fare = fare;
	}

}
