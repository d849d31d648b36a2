/*
 * Holds one clinical-reference row of the dashboard reply: an integer id and file count plus title
 * and date text, each null when its key is missing. EducationalMaterialModel extends it, so both
 * lists read the same keys.
 */
package com.draravex.android.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClinicalReferenceModel {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Dated")
    @Expose
    private String dated;
    @SerializedName("Files")
    @Expose
    private Integer files;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDated() {
        return dated;
    }

    public Integer getFiles() {
        return files;
    }

}
