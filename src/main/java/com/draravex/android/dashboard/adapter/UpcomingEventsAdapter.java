/*
 * Binds upcoming events to dashboard cards that show a cover image, place, title and date. The
 * cover is loaded asynchronously by Picasso from the media base address plus the model's cover
 * path. A tap records an "Event Viewed" user action, then opens EventDetailsActivity with the
 * event id and the event type "upcoming".
 */
package com.draravex.android.dashboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.android.R;
import com.draravex.android.common.Utilities;
import com.draravex.android.dashboard.model.EventModel;
import com.draravex.android.events.activity.EventDetailsActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class UpcomingEventsAdapter extends RecyclerView.Adapter<UpcomingEventsAdapter.MyViewHolder> {

    Context mContext;
    /**
     * The adapter keeps this reference, so the caller must notify the adapter after adding or
     * removing events.
     */
    ArrayList<EventModel> eventModelList;

    public UpcomingEventsAdapter(Context context,
                        ArrayList<EventModel> eventModelList
    ) {
        this.mContext = context;
        this.eventModelList = eventModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_dash_events, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        EventModel eventModel = eventModelList.get(position);

        // Picasso cancels any earlier request for the same ImageView, so a recycled row does not
        // show the previous row's cover once this load finishes.
        Picasso.get().load("https://media.example/" + eventModel.getCover()).into(holder.iv_image);

        holder.tv_place.setText(eventModel.getPlace());
        holder.tv_title.setText(eventModel.getTitle());
        // Shows the date as the model supplies it, with no formatting here.
        holder.tv_date.setText(eventModel.getDated());

        // The handler captures this bind's event, and each rebind replaces it.
        holder.card_view_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utilities.callUserActionSubmitApi(mContext, String.valueOf(eventModel.getId()), "Event Viewed", "");
                Intent intent = new Intent(mContext, EventDetailsActivity.class);
                intent.putExtra("eventid", String.valueOf(eventModel.getId()));
                // Tells the details screen that this event came from the upcoming list.
                intent.putExtra("etype", "upcoming");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return eventModelList.size();
    }

    /**
     * Caches the image, text and card views of one inflated event row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_image;
        public TextView tv_place;
        public TextView tv_title;
        public TextView tv_date;
        public CardView card_view_events;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            card_view_events = itemView.findViewById(R.id.card_view_events);
            tv_place = itemView.findViewById(R.id.tv_place);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            iv_image = itemView.findViewById(R.id.iv_image);

        }
    }

}
