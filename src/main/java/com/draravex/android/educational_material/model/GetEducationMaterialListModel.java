/*
 * Declares an empty class with only the default constructor Java supplies.
 */
package com.draravex.android.educational_material.model;

public class GetEducationMaterialListModel {
}
