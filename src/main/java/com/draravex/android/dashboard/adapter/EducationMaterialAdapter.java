/*
 * Binds educational material items to dashboard cards and opens their details screen on tap. It
 * reuses the clinical reference row layout, so it fills the same file count, title and date views.
 * The background color cycles through four hex colors by position. A tap records an "Education
 * Material Viewed" user action, then starts EduMaterialDetailsActivity with the item id and the
 * card's color.
 */
package com.draravex.android.dashboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.android.R;
import com.draravex.android.common.Utilities;
import com.draravex.android.dashboard.model.EducationalMaterialModel;
import com.draravex.android.educational_material.activity.EduMaterialDetailsActivity;

import java.util.ArrayList;

public class EducationMaterialAdapter extends RecyclerView.Adapter<EducationMaterialAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Held by reference, not copied, so any change to this list must be followed by a notify call
     * on the adapter.
     */
    ArrayList<EducationalMaterialModel> educationalMaterialModelList;

    public EducationMaterialAdapter(Context context,
                                    ArrayList<EducationalMaterialModel> educationalMaterialModelList
    ) {
        this.mContext = context;
        this.educationalMaterialModelList = educationalMaterialModelList;
    }

    /**
     * Hex colors picked by position modulo 4. For example, position 6 maps to index 2, "#524de1".
     */
    public String[] mColors = {"#ff5768", "#41d4e1", "#524de1", "#ff8d36" };

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Shares list_row_dash_clinical_ref, so the holder below looks up that layout's view ids,
        // including card_view_clinicalref.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_dash_clinical_ref, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The file count, title and date pass through String.valueOf, so a null value shows as the
        // text "null" rather than throwing.
        EducationalMaterialModel educationalMaterialModel = educationalMaterialModelList.get(position);
        holder.tv_file_count.setText(String.valueOf(educationalMaterialModel.getFiles()));
        holder.tv_title.setText(String.valueOf(educationalMaterialModel.getTitle()));
        holder.tv_date.setText(String.valueOf(educationalMaterialModel.getDated()));
        holder.ll_main.setBackgroundColor(Color.parseColor(mColors[position % mColors.length]));

        // The click handler reads the model and position captured at this bind. Rebinding a
        // recycled row installs a new handler.
        holder.card_view_clinicalref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utilities.callUserActionSubmitApi(mContext, String.valueOf(educationalMaterialModel.getId()), "Education Material Viewed", "");
                Intent intent = new Intent(mContext, EduMaterialDetailsActivity.class);
                // The item id goes under "edumatid" and the color under "colorcode", which are the
                // keys the details screen reads.
                intent.putExtra("edumatid", String.valueOf(educationalMaterialModel.getId()));
                intent.putExtra("colorcode", String.valueOf(mColors[position % mColors.length]));
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Returns the list size, so an empty list shows no cards.
     */
    @Override
    public int getItemCount() {
        return educationalMaterialModelList.size();
    }

    /**
     * Holds the row views looked up once when the row is inflated; the ids must exist in the
     * shared layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_file_count;
        public TextView tv_date;
        public TextView tv_title;
        public LinearLayout ll_main;
        public CardView card_view_clinicalref;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_file_count = itemView.findViewById(R.id.tv_file_count);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_main = itemView.findViewById(R.id.ll_main);
            card_view_clinicalref = itemView.findViewById(R.id.card_view_clinicalref);

        }
    }
}
