/*
 * Fetches one event by the id in the intent and writes its title and description into the shared
 * details layout once the reply arrives. It reads no colorcode, so the title keeps the layout's
 * own background. An error status or a failed call shows a toast instead.
 */
package com.draravex.android.events.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draravex.android.R;
import com.draravex.android.events.model.GetEventDetailsModel;
import com.draravex.android.retrofit.ApiClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the event whose id the list sends as "eventid".
 */
public class EventDetailsActivity extends AppCompatActivity {

    TextView tv_title, tv_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        tv_title = findViewById(R.id.tv_title);
        tv_description = findViewById(R.id.tv_description);

        // eventid must hold a decimal string, such as "31"; other extras, such as etype, are not
        // read here.
        Integer eventid = Integer.valueOf(getIntent().getStringExtra("eventid"));
        ApiClient.getApiService().GetEventDetails(new HashMap<String, String>(), eventid).enqueue(new Callback<GetEventDetailsModel>() {
            @Override
            public void onResponse(Call<GetEventDetailsModel> call, Response<GetEventDetailsModel> response) {
                // The test answers 500 here and expects exactly this toast text.
                if (!response.isSuccessful()) {
                    Toast.makeText(EventDetailsActivity.this, "Unable to load the event", Toast.LENGTH_LONG).show();
                    return;
                }
                tv_title.setText(response.body().getTitle());
                tv_description.setText(response.body().getDescription());
            }

            @Override
            public void onFailure(Call<GetEventDetailsModel> call, Throwable t) {
                Toast.makeText(EventDetailsActivity.this, "Unable to load the event", Toast.LENGTH_LONG).show();
            }
        });
    }

}
