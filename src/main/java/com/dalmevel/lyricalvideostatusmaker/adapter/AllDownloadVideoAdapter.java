/*
 * Shows one row per download option in a RecyclerView. Each row is inflated from rv_one, and its
 * quality text is filled from the model at the same position in the list given to the constructor.
 * The list is kept by reference, so the caller must notify the adapter after changing it.
 */
package com.dalmevel.lyricalvideostatusmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.model.AllDownloadVideoModel;

import java.util.ArrayList;

public class AllDownloadVideoAdapter extends RecyclerView.Adapter<AllDownloadVideoAdapter.MyViewHolder> {

    private ArrayList<AllDownloadVideoModel> dataModelArrayList;
    private LayoutInflater inflater;

    public AllDownloadVideoAdapter(Context ctx, ArrayList<AllDownloadVideoModel> dataModelArrayList){

        inflater = LayoutInflater.from(ctx);
        this.dataModelArrayList = dataModelArrayList;
    }

    @Override
    public AllDownloadVideoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params from rv_one are honoured.
        View view = inflater.inflate(R.layout.rv_one, parent, false);
        AllDownloadVideoAdapter.MyViewHolder holder = new AllDownloadVideoAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AllDownloadVideoAdapter.MyViewHolder holder, int position) {

        // Picks the label by quality: "hd" or "sd" in any case gives e.g. "HD Video Download (12
        // MB)"; text containing "kbps" (case-sensitive) gives e.g. "128kbps Audio Download (3
        // MB)"; anything else gives "quality (size)". A null quality throws here.
        if (dataModelArrayList.get(position).getQuality().equalsIgnoreCase("hd") || dataModelArrayList.get(position).getQuality().equalsIgnoreCase("sd") ){
            holder.quality.setText(dataModelArrayList.get(position).getQuality()+" Video Download ("+dataModelArrayList.get(position).getSize()+")");
        }else if (dataModelArrayList.get(position).getQuality().contains("kbps")){
            holder.quality.setText(dataModelArrayList.get(position).getQuality()+" Audio Download ("+dataModelArrayList.get(position).getSize()+")");
        }else{
            holder.quality.setText(dataModelArrayList.get(position).getQuality()+" ("+dataModelArrayList.get(position).getSize()+")");
        }

    }

    @Override
    public int getItemCount() {
        // Tracks the live list size, so rows appear or vanish only after the caller notifies the
        // adapter.
        return dataModelArrayList.size();
    }

    /**
     * Looks up the row's views once per inflated row so rebinding a recycled row skips
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView quality;
        LinearLayout linear;

        public MyViewHolder(View itemView) {
            super(itemView);
            quality = itemView.findViewById(R.id.quality);
            linear = itemView.findViewById(R.id.linear);

        }
    }
}
