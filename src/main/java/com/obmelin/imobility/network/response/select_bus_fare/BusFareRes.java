/*
 * Pairs a pass type and a category, both kept as strings, with the list of fares Gson reads from
 * the pass_fare array.
 */
package com.obmelin.imobility.network.response.select_bus_fare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BusFareRes {

	@SerializedName("pass_type_id")
	@Expose
	private String passTypeId;
	@SerializedName("category_id")
	@Expose
	private String categoryId;
	/**
	 * Null when the pass_fare key is absent and empty for an empty array, so check both cases
	 * before listing fares.
	 */
	@SerializedName("pass_fare")
	@Expose
	private ArrayList<PassFare> passFare = null;

	public String getPassTypeId() {
		return passTypeId;
	}

	public void setPassTypeId(String passTypeId) {
		this.passTypeId = passTypeId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public ArrayList<PassFare> getPassFare() {
		return passFare;
	}

	public void setPassFare(ArrayList<PassFare> passFare) {
		this.passFare = passFare;
	}
}
