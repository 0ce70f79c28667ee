/*
 * Immutable holder of one slider image URL, set once in the constructor.
 */
package com.obmelin.imobility.ui.activity;

public class SliderData {

    private String imgUrl;

    public SliderData(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
