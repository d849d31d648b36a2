/*
 * Lists shared videos as dashboard rows that show a cover thumbnail and a title. Covers load
 * through Picasso from the media base address plus the cover path. Only the play icon reacts to
 * taps: it records a "Video View" user action and starts VideoViewActivity with the model's file
 * path. That activity prefixes the same base address to build the stream address.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.android.R;
import com.draravex.android.common.Utilities;
import com.draravex.android.dashboard.VideoViewActivity;
import com.draravex.android.dashboard.model.VideoModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Held by reference, so changes to it need a matching notify call on the adapter.
     */
    ArrayList<VideoModel> videoModelList;

    public VideoAdapter(Context context,
                                    ArrayList<VideoModel> videoModelList
    ) {
        this.mContext = context;
        this.videoModelList = videoModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_dash_video_sharing, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        VideoModel videoModel = videoModelList.get(position);
        // Picasso replaces any pending load on this ImageView when a recycled row is bound again.
        Picasso.get().load("https://media.example/" + videoModel.getCover()).into(holder.iv_video);
        holder.tv_title.setText(videoModel.getTitle());
        // The listener is set on the play icon, not on the whole row, so taps on the cover or
        // title do nothing.
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utilities.callUserActionSubmitApi(mContext, String.valueOf(videoModel.getId()), "Video View", "");
                Intent intent = new Intent(mContext, VideoViewActivity.class);
                // Sends the relative file path, not a full address, because VideoViewActivity adds
                // the base address itself.
                intent.putExtra("video_url", videoModel.getFile());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return videoModelList.size();
    }

    /**
     * Holds the cover image, play icon and title views of one inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_video;
        public ImageView iv_play;
        public TextView tv_title;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_video = itemView.findViewById(R.id.iv_video);
            iv_play = itemView.findViewById(R.id.iv_play);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }
}
