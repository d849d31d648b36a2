package com.draravex.android.online_question_answer.model;

/**
 * Carries the same fields as a top question.
 */
public class MyQuestionsModel extends TopQuestionsModel {
}
