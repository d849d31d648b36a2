/*
 * Declares an empty class; there is nothing in it for Gson to serialize.
 */
package com.draravex.android.online_question_answer.model;

public class SubmitQuestionRequestModel {
}
