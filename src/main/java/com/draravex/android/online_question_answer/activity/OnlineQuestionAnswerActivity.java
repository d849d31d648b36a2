/*
 * Fills two lists, the top questions and the user's own questions, from a single reply fetched
 * when the screen is created. Both adapters are set in the same callback, so either both lists
 * appear or neither does. On an error status or a failed call, one toast is shown instead. The
 * request is made only once, in onCreate.
 */
package com.draravex.android.online_question_answer.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.android.R;
import com.draravex.android.online_question_answer.adapter.MyQuestionAdapter;
import com.draravex.android.online_question_answer.adapter.TopQuestionAdapter;
import com.draravex.android.online_question_answer.model.GetQuestionListModel;
import com.draravex.android.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the frequently asked questions and the user's own questions from one getQuestionList call.
 */
public class OnlineQuestionAnswerActivity extends AppCompatActivity {

    RecyclerView rv_top_questions, rv_my_questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_question_answer);

        rv_top_questions = findViewById(R.id.rv_top_questions);
        rv_my_questions = findViewById(R.id.rv_my_questions);

        // The callbacks arrive on the main thread after onCreate returns, so both lists start
        // empty.
        ApiClient.getApiService().getQuestionList(new HashMap<String, String>()).enqueue(new Callback<GetQuestionListModel>() {
            @Override
            public void onResponse(Call<GetQuestionListModel> call, Response<GetQuestionListModel> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(OnlineQuestionAnswerActivity.this, "Unable to load the questions", Toast.LENGTH_LONG).show();
                    return;
                }
                // Each list is copied into a new ArrayList for its adapter. If a getter returns
                // null because the reply lacks that list, the copy throws a NullPointerException.
                rv_top_questions.setAdapter(new TopQuestionAdapter(OnlineQuestionAnswerActivity.this, new ArrayList<>(response.body().getTopQuestions())));
                rv_my_questions.setAdapter(new MyQuestionAdapter(OnlineQuestionAnswerActivity.this, new ArrayList<>(response.body().getMyQuestions())));
            }

            @Override
            public void onFailure(Call<GetQuestionListModel> call, Throwable t) {
                Toast.makeText(OnlineQuestionAnswerActivity.this, "Unable to load the questions", Toast.LENGTH_LONG).show();
            }
        });
    }

}
