/*
 * Loads one educational material by the id passed in the intent and shows its title and
 * description. The title's background takes the colour of the card that was tapped. The request is
 * asynchronous, so the views stay empty until the reply comes; a failed transfer or an error
 * status ends in a single toast instead.
 */
package com.draravex.android.educational_material.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draravex.android.R;
import com.draravex.android.educational_material.model.GetEduMaterialDetailModel;
import com.draravex.android.retrofit.ApiClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the educational material whose id the list sends as "edumatid".
 */
public class EduMaterialDetailsActivity extends AppCompatActivity {

    TextView tv_title, tv_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        tv_title = findViewById(R.id.tv_title);
        tv_description = findViewById(R.id.tv_description);
        // The header takes the colour of the card that opened this screen.
        tv_title.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("colorcode")));

        // edumatid must be an integer in string form, such as "11" for the dashboard's first
        // material row. Integer.valueOf throws on null or on other text, and so does a bad
        // colorcode just above.
        Integer edumatid = Integer.valueOf(getIntent().getStringExtra("edumatid"));
        ApiClient.getApiService().getSingleEducationalMaterial(new HashMap<String, String>(), edumatid).enqueue(new Callback<GetEduMaterialDetailModel>() {
            @Override
            public void onResponse(Call<GetEduMaterialDetailModel> call, Response<GetEduMaterialDetailModel> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(EduMaterialDetailsActivity.this, "Unable to load the educational material", Toast.LENGTH_LONG).show();
                    return;
                }
                // Gson fills both fields from the reply's Title and Description keys; a key
                // missing from the JSON leaves its view blank.
                tv_title.setText(response.body().getTitle());
                tv_description.setText(response.body().getDescription());
            }

            @Override
            public void onFailure(Call<GetEduMaterialDetailModel> call, Throwable t) {
                Toast.makeText(EduMaterialDetailsActivity.this, "Unable to load the educational material", Toast.LENGTH_LONG).show();
            }
        });
    }

}
