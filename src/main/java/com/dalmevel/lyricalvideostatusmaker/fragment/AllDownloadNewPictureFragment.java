/*
 * Lists the pictures of the Pictures download folder and shows them in a two-column grid.
 * onCreateView reads the list once through newestFirst and hands it to an anonymous adapter, which
 * decodes each file into its cell when the cell is bound. The list is not read again, so files
 * added later appear only when the view is built anew. newestFirst is static and package-visible,
 * and the videos grid uses it too.
 */
package com.dalmevel.lyricalvideostatusmaker.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.databinding.PicturesTemplateBinding;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The pictures of the download folder, newest first, in a two-column grid.
 */
public class AllDownloadNewPictureFragment extends Fragment {

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_download, viewGroup, false);
        // Read once here. The final list is captured by the adapter for as long as it lives.
        final List<File> pictures = newestFirst(".jpg", ".jpeg", ".png");
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
                // hold the inflated root.
                return new RecyclerView.ViewHolder(PicturesTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // bind finds the binding of the recycled cell again on each bind. Each picture is
                // decoded at full size on the main thread, and an unreadable file gives null,
                // leaving the cell empty.
                PicturesTemplateBinding.bind(holder.itemView).imageView.setImageBitmap(BitmapFactory.decodeFile(pictures.get(position).getPath()));
            }

            @Override
            public int getItemCount() {
                return pictures.size();
            }
        });
        return root;
    }

    /**
     * The files of Pictures/<downloadpath> whose names end in one of the endings, newest first;
     * none when the folder is missing.
     */
    static List<File> newestFirst(final String... endings) {
        // The path joins the external-storage root, the Pictures directory name and
        // AllDownloadConstants.downloadpath, giving <root>/Pictures/<downloadpath>.
        File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES + "/" + AllDownloadConstants.downloadpath).listFiles();
        List<File> found = new ArrayList<>();
        // listFiles gives null when the path is not a readable directory. The empty array then
        // yields an empty list.
        for (File file : files == null ? new File[0] : files) {
            for (String ending : endings) {
                // Names are lowercased before matching, so endings must be given in lower case:
                // "A.JPG" matches ".jpg", but an ending of ".JPG" would match nothing.
                if (file.getName().toLowerCase().endsWith(ending)) {
                    found.add(file);
                    // Stops at the first matching ending, so a file is added at most once.
                    break;
                }
            }
        }
        found.sort(new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // The arguments are swapped to sort newest first: a file modified at 2000 ms comes
                // before one at 1000 ms. Long.compare avoids the overflow that a subtraction cast
                // to int could cause.
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });
        return found;
    }
}
