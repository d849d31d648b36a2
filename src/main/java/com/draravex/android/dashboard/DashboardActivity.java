/*
 * Binds five RecyclerViews and the questions button in onCreate, then enqueues a single request
 * whose successful reply supplies all five lists at once. The button works whether or not the
 * request succeeds. Until the reply arrives the lists have no adapters, and after an error status
 * or a failed call they never get one; a toast is shown instead.
 */
package com.draravex.android.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.android.R;
import com.draravex.android.dashboard.adapter.ClinicalReferenceAdapter;
import com.draravex.android.dashboard.adapter.EducationMaterialAdapter;
import com.draravex.android.dashboard.adapter.QnaAdapter;
import com.draravex.android.dashboard.adapter.UpcomingEventsAdapter;
import com.draravex.android.dashboard.adapter.VideoAdapter;
import com.draravex.android.dashboard.model.DashboardModel;
import com.draravex.android.online_question_answer.activity.OnlineQuestionAnswerActivity;
import com.draravex.android.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher screen: loads the dashboard and shows its five lists.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and read later in the callback, which runs on the main thread after
     * onCreate has returned.
     */
    RecyclerView rv_clinical_ref, rv_edu_material, rv_qna, rv_events, rv_videos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        rv_clinical_ref = findViewById(R.id.rv_clinical_ref);
        rv_edu_material = findViewById(R.id.rv_edu_material);
        rv_qna = findViewById(R.id.rv_qna);
        rv_events = findViewById(R.id.rv_events);
        rv_videos = findViewById(R.id.rv_videos);

        findViewById(R.id.btn_questions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the questions screen directly; that screen loads its own data and needs
                // nothing from the dashboard reply.
                startActivity(new Intent(DashboardActivity.this, OnlineQuestionAnswerActivity.class));
            }
        });

        ApiClient.getApiService().getDashboard(new HashMap<String, String>()).enqueue(new Callback<DashboardModel>() {
            @Override
            public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(DashboardActivity.this, "Unable to load the dashboard", Toast.LENGTH_LONG).show();
                    return;
                }
                DashboardModel dashboardModel = response.body();
                // Each list is copied into a new ArrayList for its adapter. new ArrayList<>(null)
                // throws, so the reply must contain all five keys, even if some hold empty arrays.
                rv_clinical_ref.setAdapter(new ClinicalReferenceAdapter(DashboardActivity.this, new ArrayList<>(dashboardModel.getClinicalReference())));
                rv_edu_material.setAdapter(new EducationMaterialAdapter(DashboardActivity.this, new ArrayList<>(dashboardModel.getEducationalMaterial())));
                rv_qna.setAdapter(new QnaAdapter(DashboardActivity.this, new ArrayList<>(dashboardModel.getQa())));
                rv_events.setAdapter(new UpcomingEventsAdapter(DashboardActivity.this, new ArrayList<>(dashboardModel.getUpcomingEvents())));
                // Videos are bound last, which the tests rely on when they wait for two video rows
                // before reading any list.
                rv_videos.setAdapter(new VideoAdapter(DashboardActivity.this, new ArrayList<>(dashboardModel.getVideos())));
            }

            @Override
            public void onFailure(Call<DashboardModel> call, Throwable t) {
                Toast.makeText(DashboardActivity.this, "Unable to load the dashboard", Toast.LENGTH_LONG).show();
            }
        });
    }

}
