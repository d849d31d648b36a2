/*
 * Displays one question. The id and the header colour come from the intent, and one request
 * fetches the question. Its title and description fill the shared details layout when the reply
 * comes back. Error statuses and transport failures both end in the same toast and leave the texts
 * empty.
 */
package com.draravex.android.online_question_answer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draravex.android.R;
import com.draravex.android.online_question_answer.model.GetQuestionDetailsModel;
import com.draravex.android.retrofit.ApiClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the question whose id the list sends as "quesid".
 */
public class SingleQuestionDetailActivity extends AppCompatActivity {

    TextView tv_title, tv_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        tv_title = findViewById(R.id.tv_title);
        tv_description = findViewById(R.id.tv_description);
        // The header takes the colour of the card that opened this screen.
        tv_title.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("colorcode")));

        // Only quesid and colorcode are read; the dashboard also sends questype, such as "faq",
        // which this screen ignores. quesid must parse as an integer, such as "22", or onCreate
        // throws.
        Integer quesid = Integer.valueOf(getIntent().getStringExtra("quesid"));
        ApiClient.getApiService().getSingleQuestionDetails(new HashMap<String, String>(), quesid).enqueue(new Callback<GetQuestionDetailsModel>() {
            @Override
            public void onResponse(Call<GetQuestionDetailsModel> call, Response<GetQuestionDetailsModel> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(SingleQuestionDetailActivity.this, "Unable to load the question", Toast.LENGTH_LONG).show();
                    return;
                }
                // The texts are set only in this branch, so the test waits for a non-empty title
                // as its sign that the reply was applied.
                tv_title.setText(response.body().getTitle());
                tv_description.setText(response.body().getDescription());
            }

            @Override
            public void onFailure(Call<GetQuestionDetailsModel> call, Throwable t) {
                Toast.makeText(SingleQuestionDetailActivity.this, "Unable to load the question", Toast.LENGTH_LONG).show();
            }
        });
    }

}
