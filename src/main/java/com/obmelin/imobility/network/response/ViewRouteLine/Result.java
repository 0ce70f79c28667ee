/*
 * Describes one drawable line: an integer thickness, a color string and an ordered list of
 * Coordinate points, each filled by Gson from its key.
 */
package com.obmelin.imobility.network.response.ViewRouteLine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Boxed Integer, null when absent; unboxing it to int then throws NullPointerException.
     */
    @SerializedName("lineThickness")
    @Expose
    private Integer lineThickness;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * Points keep the order of the JSON array; the list is null, not empty, when the key is
     * missing.
     */
    @SerializedName("coordinates")
    @Expose
    private List<Coordinate> coordinates = null;

    public Integer getLineThickness() {
        return lineThickness;
    }

    public void setLineThickness(Integer lineThickness) {
        this.lineThickness = lineThickness;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<Coordinate> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Coordinate> coordinates) {
        this.coordinates = coordinates;
    }

}
