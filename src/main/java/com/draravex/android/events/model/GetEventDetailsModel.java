/*
 * Gives the event details screen the inherited Title and Description fields unchanged.
 */
package com.draravex.android.events.model;

import com.draravex.android.clinical_reference.model.GetClinicalRefDetailModel;

public class GetEventDetailsModel extends GetClinicalRefDetailModel {
}
