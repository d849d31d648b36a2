/*
 * Maps each top-level key of the reply onto a typed list. The keys match case-sensitively, so the
 * question list must come as "QA", and a key absent from the JSON leaves its list null. The
 * getters return the stored lists as they are, and DashboardActivity copies all five, which fails
 * on a null one.
 */
package com.draravex.android.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson result of getDashboard: the five lists that DashboardActivity shows.
 */
public class DashboardModel {

    @SerializedName("ClinicalReference")
    @Expose
    private List<ClinicalReferenceModel> clinicalReference = null;
    @SerializedName("EducationalMaterial")
    @Expose
    private List<EducationalMaterialModel> educationalMaterial = null;
    @SerializedName("QA")
    @Expose
    private List<QaModel> qa = null;
    /**
     * Events use EventModel, whose rows add Place and Cover to the id, title and date.
     */
    @SerializedName("UpcomingEvents")
    @Expose
    private List<EventModel> upcomingEvents = null;
    @SerializedName("Videos")
    @Expose
    private List<VideoModel> videos = null;

    public List<ClinicalReferenceModel> getClinicalReference() {
        return clinicalReference;
    }

    public List<EducationalMaterialModel> getEducationalMaterial() {
        return educationalMaterial;
    }

    public List<QaModel> getQa() {
        return qa;
    }

    public List<EventModel> getUpcomingEvents() {
        return upcomingEvents;
    }

    public List<VideoModel> getVideos() {
        return videos;
    }

}
