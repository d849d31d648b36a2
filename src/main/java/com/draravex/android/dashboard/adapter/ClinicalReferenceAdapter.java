/*
 * Binds clinical reference items to dashboard cards that show file count, title and date. Each
 * card gets a background color chosen by cycling through four hex colors by position. Tapping a
 * card records a "Clinical Reference Viewed" user action through Utilities. It then opens the
 * details screen with the item id and the same color, so that screen can match the card.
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
import com.draravex.android.clinical_reference.activity.ClinicalRefDetailsActivity;
import com.draravex.android.common.Utilities;
import com.draravex.android.dashboard.model.ClinicalReferenceModel;

import java.util.ArrayList;

public class ClinicalReferenceAdapter extends RecyclerView.Adapter<ClinicalReferenceAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Held by reference, so the caller must notify the adapter after changing this list.
     */
    ArrayList<ClinicalReferenceModel> clinicalReferenceModelList;

    public ClinicalReferenceAdapter(Context context,
                                    ArrayList<ClinicalReferenceModel> clinicalReferenceModelList
    ) {
        this.mContext = context;
        this.clinicalReferenceModelList = clinicalReferenceModelList;
    }

    /**
     * Row colors as hex strings for Color.parseColor. The index is position modulo 4, so position
     * 5 uses "#41d4e1".
     */
    public String[] mColors = {"#ff5768", "#41d4e1", "#524de1", "#ff8d36" };
    int index = -1;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_dash_clinical_ref, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // position comes from RecyclerView and is always below getItemCount, so get() stays in
        // range.
        ClinicalReferenceModel clinicalReferenceModel = clinicalReferenceModelList.get(position);
        holder.tv_file_count.setText(String.valueOf(clinicalReferenceModel.getFiles()));
        holder.tv_title.setText(String.valueOf(clinicalReferenceModel.getTitle()));
        holder.tv_date.setText(String.valueOf(clinicalReferenceModel.getDated()));
        // The same position % length rule is used again in the click handler, so the card and the
        // details screen get the same color.
        holder.ll_main.setBackgroundColor(Color.parseColor(mColors[position % mColors.length]));

        // The listener captures this bind's model and position. It is replaced on each rebind, so
        // a recycled holder never opens a stale item.
        holder.card_view_clinicalref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logs the view event before navigation, with the id converted to a string and an
                // empty final argument.
                Utilities.callUserActionSubmitApi(mContext, String.valueOf(clinicalReferenceModel.getId()), "Clinical Reference Viewed", "");
                Intent intent = new Intent(mContext, ClinicalRefDetailsActivity.class);
                intent.putExtra("refid", String.valueOf(clinicalReferenceModel.getId()));
                // Passed as a hex string so that the details screen can parse it the way this
                // adapter does.
                intent.putExtra("colorcode", String.valueOf(mColors[position % mColors.length]));
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return clinicalReferenceModelList.size();
    }

    /**
     * Caches the row's child views once per inflated row, so binding needs no repeated
     * findViewById calls.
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
