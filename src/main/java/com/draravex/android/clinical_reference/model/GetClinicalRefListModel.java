/*
 * Declares an empty class; it holds no data and defines no behaviour.
 */
package com.draravex.android.clinical_reference.model;

public class GetClinicalRefListModel {
}
