/*
 * Shows the user's own asked questions as a list of cards, each with its title and date over a
 * background color cycled from a fixed four-color palette by row position. RecyclerView creates
 * rows through onCreateViewHolder and fills them in onBindViewHolder. Tapping a card reports the
 * view through Utilities, then opens SingleQuestionDetailActivity with the question id, the row's
 * color and the type "maq".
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
import com.draravex.android.online_question_answer.model.MyQuestionsModel;

import java.util.ArrayList;

public class MyQuestionAdapter extends RecyclerView.Adapter<MyQuestionAdapter.MyViewHolder> {

    ArrayList<MyQuestionsModel> myQuestionsModelList;
    Context mContext;

    /**
     * Row colors in order; a row uses index position % 4, so rows 0 to 3 take one color each and
     * row 4 starts over at the first.
     */
    public String[] mColors = {
            "#ff5768",
            "#41d4e1",
            "#524de1",
            "#ff8d36"
    };

    /**
     * Finds the row's views once per inflated row, so rebinding a recycled row reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_date, tv_title;
        public LinearLayout ll_main;
        public CardView card_view_myques;


        public MyViewHolder(View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_title = view.findViewById(R.id.tv_title);
            ll_main = view.findViewById(R.id.ll_main);
            card_view_myques = view.findViewById(R.id.card_view_myques);
        }
    }


    public MyQuestionAdapter(Context mContext, ArrayList<MyQuestionsModel> myQuestionsModelList) {
        this.mContext = mContext;
        this.myQuestionsModelList = myQuestionsModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching gives the row the parent's layout params,
        // while RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_my_questions, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final MyQuestionsModel myQuestionsModel = myQuestionsModelList.get(position);

        holder.tv_title.setText(String.valueOf(myQuestionsModel.getTitle()));
        holder.tv_date.setText(String.valueOf(myQuestionsModel.getDated()));

        // Position 5 gives 5 % 4 = 1, so that row gets "#41d4e1"; the same index goes to the
        // detail screen so its color matches the card.
        holder.ll_main.setBackgroundColor(Color.parseColor(mColors[position % mColors.length]));

        holder.card_view_myques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The view is reported before the detail screen starts.
                Utilities.callUserActionSubmitApi(mContext,String.valueOf(myQuestionsModel.getId()),"My Asked Questions Viewed","");

                Intent intent = new Intent(mContext, SingleQuestionDetailActivity.class);
                intent.putExtra("quesid", String.valueOf(myQuestionsModel.getId()));
                intent.putExtra("colorcode", String.valueOf(mColors[position % mColors.length]));
                intent.putExtra("questype", "maq");
                mContext.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return myQuestionsModelList.size();
    }


}
