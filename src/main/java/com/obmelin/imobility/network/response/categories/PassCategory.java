/*
 * Maps one category entry, binding the snake_case keys "category_id" and "category_name" to these
 * camelCase fields.
 */
package com.obmelin.imobility.network.response.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassCategory {

    /**
     * A String field: Gson reads a JSON number such as 7 into it as the text "7".
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

}
