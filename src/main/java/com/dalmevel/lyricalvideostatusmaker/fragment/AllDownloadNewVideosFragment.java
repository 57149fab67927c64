/*
 * Builds a grid of the download folder's videos using the shared newestFirst helper. Each cell
 * shows a frame of its video, and its button opens AllDownloadPlayVideoActivity with the file's
 * absolute path under "playurl". The list is fixed when the view is created, as in the pictures
 * grid.
 */
package com.dalmevel.lyricalvideostatusmaker.fragment;

import android.content.Intent;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.activity.AllDownloadPlayVideoActivity;
import com.dalmevel.lyricalvideostatusmaker.databinding.VideosTemplateBinding;

import java.io.File;
import java.util.List;

/**
 * The .mp4 videos of the download folder, newest first, in a two-column grid; a cell's button
 * plays its video.
 */
public class AllDownloadNewVideosFragment extends Fragment {

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_download, viewGroup, false);
        // The match is made on the lowercased name, so "clip.MP4" is included as well as
        // "clip.mp4".
        final List<File> videos = AllDownloadNewPictureFragment.newestFirst(".mp4");
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The same empty ViewHolder subclass as the pictures grid.
                // VideosTemplateBinding.bind finds the views again on each bind.
                return new RecyclerView.ViewHolder(VideosTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // final so the click listener below captures the path of this position.
                final String path = videos.get(position).getAbsolutePath();
                VideosTemplateBinding binding = VideosTemplateBinding.bind(holder.itemView);
                // The frame is taken on the main thread during bind. A null result leaves the cell
                // blank.
                binding.videoView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
                // The listener is replaced on every bind, so a recycled cell plays its current
                // file, not the one it showed before.
                binding.imgVBtnDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Started from the fragment, so the player opens over the hosting
                        // activity.
                        Intent intent = new Intent(getActivity(), AllDownloadPlayVideoActivity.class);
                        intent.putExtra("playurl", path);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        });
        return root;
    }
}
