/*
 * Gson target for the question list response, holding the top questions and the user's own
 * questions under separate JSON keys.
 */
package com.draravex.android.online_question_answer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetQuestionListModel {

    /**
     * Both lists stay null when their key is missing from the response, so readers must check
     * before use.
     */
    @SerializedName("TopQuestions")
    @Expose
    private List<TopQuestionsModel> topQuestions = null;
    @SerializedName("MyQuestions")
    @Expose
    private List<MyQuestionsModel> myQuestions = null;

    public List<TopQuestionsModel> getTopQuestions() {
        return topQuestions;
    }

    public void setTopQuestions(List<TopQuestionsModel> topQuestions) {
        this.topQuestions = topQuestions;
    }

    public List<MyQuestionsModel> getMyQuestions() {
        return myQuestions;
    }

    public void setMyQuestions(List<MyQuestionsModel> myQuestions) {
        this.myQuestions = myQuestions;
    }

}
