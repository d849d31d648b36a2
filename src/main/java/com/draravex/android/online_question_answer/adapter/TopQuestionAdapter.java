/*
 * Shows the frequently asked questions as a list of cards, each with its title and date over a
 * background color picked from a fixed four-color palette by row position. RecyclerView inflates
 * rows in onCreateViewHolder and fills them in onBindViewHolder. Tapping a card reports the view
 * through Utilities, then opens SingleQuestionDetailActivity with the question id, the card's
 * color and the type "faq".
 */
package com.draravex.android.online_question_answer.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.android.R;
import com.draravex.android.common.Utilities;
import com.draravex.android.online_question_answer.activity.SingleQuestionDetailActivity;
import com.draravex.android.online_question_answer.model.TopQuestionsModel;

import java.util.ArrayList;

public class TopQuestionAdapter extends RecyclerView.Adapter<TopQuestionAdapter.MyViewHolder> {

    ArrayList<TopQuestionsModel> topQuestionsModelList;
    Context mContext;

    /**
     * Palette cycled by row: index position % 4, so row 6 uses 6 % 4 = 2, "#524de1".
     */
    public String[] mColors = {
            "#ff5768",
            "#41d4e1",
            "#524de1",
            "#ff8d36"
    };

    /**
     * Holds the row's view references, found once when the row is inflated and reused whenever the
     * row is rebound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_date, tv_title;
        public LinearLayout ll_main;
        public CardView card_view_topques;


        public MyViewHolder(View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_title = view.findViewById(R.id.tv_title);
            ll_main = view.findViewById(R.id.ll_main);
            card_view_topques = view.findViewById(R.id.card_view_topques);
        }
    }


    public TopQuestionAdapter(Context mContext, ArrayList<TopQuestionsModel> topQuestionsModelList) {
        this.mContext = mContext;
        this.topQuestionsModelList = topQuestionsModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent supplies layout params while attachToRoot stays false, since RecyclerView
        // adds the row to itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_top_questions, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final TopQuestionsModel topQuestionsModel = topQuestionsModelList.get(position);

        holder.tv_title.setText(String.valueOf(topQuestionsModel.getTitle()));
        holder.tv_date.setText(String.valueOf(topQuestionsModel.getDated()));

        // The same index is computed again in the click handler, so the color passed to the detail
        // screen matches this card.
        holder.ll_main.setBackgroundColor(Color.parseColor(mColors[position % mColors.length]));

        holder.card_view_topques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logs the view under the frequently asked label before starting the activity.
                Utilities.callUserActionSubmitApi(mContext,String.valueOf(topQuestionsModel.getId()),"Frequently Asked Questions Viewed","");

                Intent intent = new Intent(mContext, SingleQuestionDetailActivity.class);
                intent.putExtra("quesid", String.valueOf(topQuestionsModel.getId()));
                intent.putExtra("colorcode", String.valueOf(mColors[position % mColors.length]));
                // The "faq" type sets these apart from the "maq" questions opened from the user's
                // own list.
                intent.putExtra("questype", "faq");
                mContext.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no cards.
        return topQuestionsModelList.size();
    }


}
