/*
 * Binds a list of saved-file models to RecyclerView cells. onCreateViewHolder inflates saved_item,
 * onBindViewHolder fills the label and a bitmap chosen by the file ending, and a click opens
 * AllDownloadPlayVideoActivity with the model's path. The adapter keeps the caller's list itself,
 * not a copy, and getItemCount follows its size.
 */
package com.dalmevel.lyricalvideostatusmaker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.activity.AllDownloadPlayVideoActivity;
import com.dalmevel.lyricalvideostatusmaker.model.AllDownloadSavedImageModel;

import java.util.ArrayList;

/**
 * The grid of saved files: each cell shows the file's label and its picture or video thumbnail,
 * and a tap plays the file.
 */
public class AllDownloadSavedImageAdapter extends RecyclerView.Adapter<AllDownloadSavedImageAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<AllDownloadSavedImageModel> savedList;

    public AllDownloadSavedImageAdapter(Context context, ArrayList<AllDownloadSavedImageModel> savedList) {
        this.context = context;
        this.savedList = savedList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.saved_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AllDownloadSavedImageModel model = savedList.get(position);
        holder.name.setText(model.getName());
        // getFilename must not be null, or endsWith throws. The check is case-sensitive:
        // "clip.mp4" gets a video frame, while "clip.MP4" or "shot.jpg" go to decodeFile.
        if (model.getFilename().endsWith(".mp4")) {
            // Made on the main thread at every bind. A null result, when no frame can be read,
            // leaves the ImageView empty.
            holder.thumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(model.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
        } else {
            holder.thumbnail.setImageBitmap(BitmapFactory.decodeFile(model.getPath()));
        }
        // A new listener replaces the previous item's on every bind, so a recycled cell always
        // plays the model it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AllDownloadPlayVideoActivity.class);
                // The player gets a file path under "playurl", the same key the videos grid uses.
                intent.putExtra("playurl", model.getPath());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return savedList.size();
    }

    /**
     * Holds the two views found once per cell, so later binds don't search the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView thumbnail;

        MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
