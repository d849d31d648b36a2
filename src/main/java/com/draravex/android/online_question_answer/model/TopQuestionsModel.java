/*
 * Holds one question in the question lists: an integer id plus title and date text, each null when
 * its key is missing. MyQuestionsModel extends it, so both lists share these keys.
 */
package com.draravex.android.online_question_answer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopQuestionsModel {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Dated")
    @Expose
    private String dated;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDated() {
        return dated;
    }

}
