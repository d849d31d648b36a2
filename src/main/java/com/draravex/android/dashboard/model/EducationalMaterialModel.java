package com.draravex.android.dashboard.model;

/**
 * Carries the same fields as a clinical reference; EducationMaterialAdapter shows it on the same row.
 */
public class EducationalMaterialModel extends ClinicalReferenceModel {
}
