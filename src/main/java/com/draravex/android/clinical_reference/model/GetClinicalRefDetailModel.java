package com.draravex.android.clinical_reference.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson result of getSingleclinicalReference; the other details screens' models carry the same
 * fields and extend it.
 */
public class GetClinicalRefDetailModel {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

}
