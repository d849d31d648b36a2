/*
 * Holds the JSON body of a user-action report. Gson writes the three strings as Id, Action and
 * Remarks, in field order, and leaves out any that are still null, so a numeric id must be passed
 * in as text, such as "2".
 */
package com.draravex.android.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of UserActionSubmit: the item's id, the action and its remarks.
 */
public class UserActionRequestModel {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Action")
    @Expose
    private String action;
    @SerializedName("Remarks")
    @Expose
    private String remarks;

    public void setId(String id) {
        this.id = id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
