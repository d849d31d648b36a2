/*
 * Inherits the Title and Description mapping of the clinical-reference details result unchanged.
 */
package com.draravex.android.educational_material.model;

import com.draravex.android.clinical_reference.model.GetClinicalRefDetailModel;

public class GetEduMaterialDetailModel extends GetClinicalRefDetailModel {
}
