/*
 * Holds one question-and-answer row of the dashboard reply: integer id, title and description,
 * each null if missing. A tap passes its id on as quesid, for example 22 as "22".
 */
package com.draravex.android.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QaModel {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

}
