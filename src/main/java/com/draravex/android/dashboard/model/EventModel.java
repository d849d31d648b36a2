/*
 * Holds one upcoming event from the dashboard reply as Gson fills it: an integer id and four
 * strings for title, place, date and cover, each null if its key is absent. Nothing here parses
 * the date, so it stays the text the server sent.
 */
package com.draravex.android.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventModel {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Place")
    @Expose
    private String place;
    @SerializedName("Dated")
    @Expose
    private String dated;
    @SerializedName("Cover")
    @Expose
    private String cover;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPlace() {
        return place;
    }

    public String getDated() {
        return dated;
    }

    public String getCover() {
        return cover;
    }

}
