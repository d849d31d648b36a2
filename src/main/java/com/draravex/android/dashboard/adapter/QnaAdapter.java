/*
 * Shows frequently asked questions as dashboard cards with a title and a description. Rows are
 * inflated from the online Q&A row layout and have no per-row background color. A tap still
 * records a "Frequently Asked Questions Viewed" user action. It then opens
 * SingleQuestionDetailActivity with the question id, a position-cycled color and the type "faq".
 */
package com.draravex.android.dashboard.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.draravex.android.dashboard.model.QaModel;
import com.draravex.android.online_question_answer.activity.SingleQuestionDetailActivity;

import java.util.ArrayList;

public class QnaAdapter extends RecyclerView.Adapter<QnaAdapter.MyViewHolder> {

    Context mContext;
    ArrayList<QaModel> qaModelList;

    public QnaAdapter(Context context,
                                    ArrayList<QaModel> qaModelList
    ) {
        this.mContext = context;
        this.qaModelList = qaModelList;
    }

    /**
     * Used only for the "colorcode" extra; bind never paints a row with it. Position 4 maps to
     * index 0, "#ff5768".
     */
    public String[] mColors = {"#ff5768", "#41d4e1", "#524de1", "#ff8d36" };

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_dash_onlineqa, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        QaModel qaModel = qaModelList.get(position);
        holder.tv_qatitle.setText(qaModel.getTitle());
        // setText receives the model values directly, so these fields are shown as they are.
        holder.tv_qadesc.setText(qaModel.getDescription());

        // A fresh listener is attached on each bind, so a recycled holder opens the question it
        // currently shows.
        holder.card_view_topques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utilities.callUserActionSubmitApi(mContext, String.valueOf(qaModel.getId()), "Frequently Asked Questions Viewed", "");
                Intent intent = new Intent(mContext, SingleQuestionDetailActivity.class);
                intent.putExtra("quesid", String.valueOf(qaModel.getId()));
                intent.putExtra("colorcode", String.valueOf(mColors[position % mColors.length]));
                // Marks the question as an FAQ for the shared single-question screen, which can be
                // opened for other question types too.
                intent.putExtra("questype", "faq");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return qaModelList.size();
    }

    /**
     * Looks up the title, description, main layout and card views once for each inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_qatitle;
        public TextView tv_qadesc;
        public LinearLayout ll_main;
        public CardView card_view_topques;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_qatitle = itemView.findViewById(R.id.tv_qatitle);
            tv_qadesc = itemView.findViewById(R.id.tv_qadesc);
            ll_main = itemView.findViewById(R.id.ll_main);
            card_view_topques = itemView.findViewById(R.id.card_view_topques);

        }
    }
}
