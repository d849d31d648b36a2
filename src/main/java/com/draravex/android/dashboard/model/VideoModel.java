/*
 * Holds one video row of the dashboard reply: an integer id plus title, cover and file strings. A
 * tap on the row's play icon passes the file value on unchanged as "video_url", for example
 * "v2.mp4".
 */
package com.draravex.android.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoModel {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Cover")
    @Expose
    private String cover;
    @SerializedName("File")
    @Expose
    private String file;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getFile() {
        return file;
    }

}
