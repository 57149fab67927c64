/*
 * Lists the files in a fixed picture folder on external storage in a two-column grid, newest
 * first. getData reads the folder, sorts it by modification time, and turns each file into a model
 * holding a numbered label, name, file URI and path. onCreateView, onResume and onPause each
 * rebuild the adapter from a fresh getData call, so the grid reflects the folder at those points.
 * The files field is overwritten by each scan.
 */
package com.dalmevel.lyricalvideostatusmaker.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.adapter.AllDownloadSavedImageAdapter;
import com.dalmevel.lyricalvideostatusmaker.model.AllDownloadSavedImageModel;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class AllDownloadDownloadFragment extends Fragment {
    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    private AllDownloadSavedImageAdapter recyclerViewAdapter;
    private File[] files;


    InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;


    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_download, viewGroup, false);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(getActivity(), getData());
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();
        return root;
    }

    public void onResume() {
        super.onResume();
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(getActivity(), getData());
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    public void onPause() {
        super.onPause();
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(getActivity(), getData());
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    private ArrayList<AllDownloadSavedImageModel> getData() {
        ArrayList<AllDownloadSavedImageModel> arrayList = new ArrayList<>();
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES + "/" + AllDownloadConstants.downloadpath);

        // listFiles gives null when the folder is absent or unreadable; the sort below then
        // throws, the catch swallows it, and an empty list is returned.
        this.files = file.listFiles();

        try {


            // newest files first
            Arrays.sort(files, new Comparator<File>() {
                // Orders by descending lastModified: a file at 2000 ms against one at 1000 ms
                // gives -1, so the newer one comes first. Ties keep their listed order because the
                // object sort is stable.
                public int compare(File o1, File o2) {

                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return +1;
                    } else {
                        return 0;
                    }
                }

            });
            for (int i = 0; i < this.files.length; i++) {
                File file1 = this.files[i];
                AllDownloadSavedImageModel savedImageModel = new AllDownloadSavedImageModel();
                // Labels count from 1 in sorted order, so the newest file is "Saved Stories: 1".
                savedImageModel.setName("Saved Stories: " + (i + 1));
                savedImageModel.setFilename(file1.getName());
                savedImageModel.setUri(Uri.fromFile(file1));
                savedImageModel.setPath(this.files[i].getAbsolutePath());
                arrayList.add(savedImageModel);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }
}
