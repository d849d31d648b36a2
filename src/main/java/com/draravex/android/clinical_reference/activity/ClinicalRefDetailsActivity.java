/*
 * Shows one clinical reference. onCreate reads the item's id and card colour from the intent,
 * colours the title, then enqueues one request. Both text views are filled when the reply arrives
 * on the main thread. A non-2xx status or a transport failure shows the same toast and leaves the
 * texts empty; the request is made only once.
 */
package com.draravex.android.clinical_reference.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draravex.android.R;
import com.draravex.android.clinical_reference.model.GetClinicalRefDetailModel;
import com.draravex.android.retrofit.ApiClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the clinical reference whose id the list sends as "refid".
 */
public class ClinicalRefDetailsActivity extends AppCompatActivity {

    TextView tv_title, tv_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        tv_title = findViewById(R.id.tv_title);
        tv_description = findViewById(R.id.tv_description);
        // The header takes the colour of the card that opened this screen.
        tv_title.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("colorcode")));

        // refid arrives as a decimal string, such as "7", and the request carries it as the id
        // query parameter, since the test expects ?id=7. A missing or non-numeric extra throws
        // here in onCreate, just as a colorcode that Color.parseColor rejects does above.
        Integer refid = Integer.valueOf(getIntent().getStringExtra("refid"));
        ApiClient.getApiService().getSingleclinicalReference(new HashMap<String, String>(), refid).enqueue(new Callback<GetClinicalRefDetailModel>() {
            @Override
            public void onResponse(Call<GetClinicalRefDetailModel> call, Response<GetClinicalRefDetailModel> response) {
                // Checked before the body is read, because a non-2xx reply such as 500 carries no
                // parsed model.
                if (!response.isSuccessful()) {
                    Toast.makeText(ClinicalRefDetailsActivity.this, "Unable to load the clinical reference", Toast.LENGTH_LONG).show();
                    return;
                }
                tv_title.setText(response.body().getTitle());
                tv_description.setText(response.body().getDescription());
            }

            @Override
            public void onFailure(Call<GetClinicalRefDetailModel> call, Throwable t) {
                Toast.makeText(ClinicalRefDetailsActivity.this, "Unable to load the clinical reference", Toast.LENGTH_LONG).show();
            }
        });
    }

}
