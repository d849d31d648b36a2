/*
 * Gives the question details screen the inherited Title and Description mapping unchanged.
 */
package com.draravex.android.online_question_answer.model;

import com.draravex.android.clinical_reference.model.GetClinicalRefDetailModel;

public class GetQuestionDetailsModel extends GetClinicalRefDetailModel {
}
