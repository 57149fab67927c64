/*
 * Screen that takes a pasted video page link, pulls the video's MP4 address out of the page's
 * embedded JSON, and hands it to the system DownloadManager, while a two-column grid lists the
 * files already saved in the Pictures download folder. The download button runs CallGetJoshData,
 * which fetches the page off the UI thread, then on the UI thread registers onDownloadComplete and
 * enqueues the request, storing its id in downloadID. When the matching completion broadcast
 * arrives, the receiver rebuilds the grid from getData and unregisters itself. The grid is also
 * rebuilt from getData in onRestart and on a RESULT_FIRST_USER result, so the shown list follows
 * the folder's contents.
 */
package com.dalmevel.lyricalvideostatusmaker.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.adapter.AllDownloadSavedImageAdapter;
import com.dalmevel.lyricalvideostatusmaker.adapter.AllDownloadVideoAdapter;
import com.dalmevel.lyricalvideostatusmaker.model.AllDownloadSavedImageModel;
import com.dalmevel.lyricalvideostatusmaker.model.AllDownloadVideoModel;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class AllDownloadJoshActivity extends AppCompatActivity  {

    RecyclerView.LayoutManager layoutManager;
    /**
     * Grid of saved files filled from getData; each reread of the folder swaps in a fresh adapter
     * rather than updating the old one in place.
     */
    public RecyclerView recyclerView1;
    public AllDownloadSavedImageAdapter recyclerViewAdapter;
    AlertDialog alertDialog;
    BottomSheetDialog bottomSheerDialog, bottomSheerDialog1;

    private RecyclerView recyclerView;
    private AllDownloadVideoAdapter rvAdapter;
    ArrayList<AllDownloadVideoModel> dataModelArrayList;

    String downloadurls;
    /**
     * Id returned by the latest enqueue; onDownloadComplete reacts only to the broadcast carrying
     * this id, so starting a newer download replaces the one being watched.
     */
    public long downloadID;
    public static String playurl;
    Pattern pattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");
    EditText inputURl;
    /**
     * Latest listing of the download folder, overwritten by each getData call.
     */
    private File[] files;


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_josh);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        recyclerView1 = findViewById(R.id.recycler_view);
        recyclerView1.setHasFixedSize(true);
        // Two columns per row.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
        recyclerView1.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();

        inputURl = findViewById(R.id.url);
        // Prefills the link box from AllDownloadsharedFile.url only when that value is non-empty.
        if (!TextUtils.isEmpty(AllDownloadsharedFile.url)) {
            inputURl.setText("");
            inputURl.setText(AllDownloadsharedFile.url);
        }


        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllDownloadJoshActivity.this.finish();
                // The exit animation is applied after finish so the screen slides down;
                // onBackPressed applies the same pair.
                AllDownloadJoshActivity.this.overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
            }
        });

        findViewById(R.id.past).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The button toggles: with text present it clears the box, with the box empty
                    // it pastes.
                    if (inputURl.getText().toString().length() != 0) {
                        inputURl.getText().clear();
                    } else {
                        ClipData clip = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                        if (clip != null) {
                            // Only the first clip item is used; a clip with no text makes
                            // getText() null, the call throws, and the empty catch leaves the box
                            // unchanged.
                            inputURl.setText(clip.getItemAt(0).getText().toString());
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                downloadurls = inputURl.getText().toString();
                if (downloadurls.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter link", Toast.LENGTH_SHORT).show();
                } else {

                    // YouTube and Blogger links only show an informational popup. Every other
                    // non-empty link is sent to CallGetJoshData.
                    if (downloadurls.contains("youtube") || downloadurls.contains("youtu")) {
                        View viewlayout = LayoutInflater.from(AllDownloadJoshActivity.this).inflate(R.layout.popup, AllDownloadJoshActivity.this.findViewById(android.R.id.content), false);
                        AlertDialog.Builder build = new AlertDialog.Builder(AllDownloadJoshActivity.this);
                        build.setView(viewlayout);
                        ImageView close = viewlayout.findViewById(R.id.close);

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // alertDialog is assigned only after this listener is set, but a
                                // click can't come before show, so by then the field holds this
                                // dialog.
                                if (alertDialog.isShowing()) {
                                    alertDialog.dismiss();
                                }
                            }
                        });
                        alertDialog = build.create();
                        alertDialog.show();


                    } else if (downloadurls.contains("blogger") || downloadurls.contains("blogspot")) {
                        View viewlayout = LayoutInflater.from(AllDownloadJoshActivity.this).inflate(R.layout.popup1, AllDownloadJoshActivity.this.findViewById(android.R.id.content), false);
                        AlertDialog.Builder build = new AlertDialog.Builder(AllDownloadJoshActivity.this);
                        build.setView(viewlayout);
                        ImageView close = viewlayout.findViewById(R.id.close);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (alertDialog.isShowing()) {
                                    alertDialog.dismiss();
                                }
                            }
                        });
                        alertDialog = build.create();
                        alertDialog.show();
                    } else {
                        // Runs the fetch asynchronously; the click returns at once and the result
                        // is handled in onPostExecute.
                        new CallGetJoshData().execute(inputURl.getText().toString());
                    }

                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AllDownloadJoshActivity.this.overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }




    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FIRST_USER triggers a reload of the saved list.
        if (resultCode == RESULT_FIRST_USER) {
            this.recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
            this.recyclerView1.setAdapter(this.recyclerViewAdapter);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to this screen rereads the folder, so files added or removed meanwhile show
        // up.
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
        recyclerView1.setAdapter(recyclerViewAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Still registered when the screen closes before its download completes.
            unregisterReceiver(onDownloadComplete);
        } catch (IllegalArgumentException e) {
            // Not registered: no download is pending.
        }
    }

    public ArrayList<AllDownloadSavedImageModel> getData() {
        ArrayList<AllDownloadSavedImageModel> savedList = new ArrayList<>();

        File rootPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES + "/" + AllDownloadConstants.downloadpath + "/");
        // listFiles returns null when the folder does not exist yet; Arrays.sort then throws, the
        // catch below swallows it, and an empty list is returned.
        files = rootPath.listFiles();

        try {
            Arrays.sort(files, new Comparator<File>() {
                // Newest first: a file modified at 200 sorts before one modified at 100, because
                // compare returns -1 when o1 is newer.
                public int compare(File o1, File o2) {

                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }

            });
            for (int i = 0; i < files.length; i++) {
                File file = files[i];

                AllDownloadSavedImageModel imageModel = new AllDownloadSavedImageModel();
                // Labels are 1-based positions in the sorted order, so the newest file is "Saved
                // Stories: 1" and every label shifts by one when a newer file arrives.
                imageModel.setName("Saved Stories: " + (i + 1));
                imageModel.setFilename(file.getName());
                imageModel.setUri(Uri.fromFile(file));
                imageModel.setPath(files[i].getAbsolutePath());



                savedList.add(imageModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return savedList;
    }

    private void setupRecycler() {
        rvAdapter = new AllDownloadVideoAdapter(AllDownloadJoshActivity.this, dataModelArrayList);
        recyclerView.setAdapter(rvAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        bottomSheerDialog.show();
    }

    /**
     * The page is fetched with Jsoup on a background thread, and the parse and enqueue run on the
     * UI thread. On an IOException or a malformed link, doInBackground returns null. The catch in
     * onPostExecute then asks for another video.
     */
    public class CallGetJoshData extends AsyncTask<String, Void, Document> {
        /**
         * Set by doInBackground and read directly by onPostExecute; it stays null when the fetch
         * fails.
         */
        Document joshDoc;

        @Override
        public Document doInBackground(String... strings) {
            try {
                // Fetches and parses the page over the network; the call blocks, which is why it
                // runs here rather than on the UI thread.
                joshDoc = Jsoup.connect(strings[0]).get();
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                Log.d(ContentValues.TAG, "doInBackground: Error");
            }
            return joshDoc;
        }

        @Override
        public void onPostExecute(Document document) {
            try {
                // The page's JSON is read from the last script tag with id __NEXT_DATA__ and
                // walked as props.pageProps.detail.data.mp4_url. If any key is missing, the
                // JSONException is caught below, nothing is enqueued and the user is asked for
                // another video.
                Element element = joshDoc.select("script[id=\"__NEXT_DATA__\"]").last();
                // If the page has no such script tag, last() gives null and this line throws into
                // the catch below.
                String json = element.html();
                // An empty script body skips the download with no toast at all.
                if (!json.equals("")) {
                    JSONObject data = new JSONObject(json);
                    JSONObject props = data.getJSONObject("props");
                    JSONObject pageProps = props.getJSONObject("pageProps");
                    JSONObject detail = pageProps.getJSONObject("detail");
                    JSONObject data1 = detail.getJSONObject("data");
                    downloadurls = String.valueOf(data1.get("mp4_url"));
                    // Fills the URL template's placeholders with a fixed 720, so a path like
                    // a/{quality}/b.mp4 becomes a/720/b.mp4.
                    downloadurls = downloadurls.replace("{quality}", "720");
                    downloadurls = downloadurls.replace("{resolution}", "720");
                    Log.e("strrrrrr", "" + downloadurls);

                    if (!downloadurls.equals("") && downloadurls != null) {
                        // Registered before enqueue so the completion broadcast can't be missed;
                        // it stays registered until the matching completion or onDestroy.
                        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                        DownloadManager downloadManager = (DownloadManager) getLayoutInflater().getContext().getSystemService(DOWNLOAD_SERVICE);

                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadurls));

                        // The notification stays after the download ends.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);


                        // mkdirs creates the Pictures subfolder when needed, since the download is
                        // written straight into it.
                        final File destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AllDownloadConstants.downloadpath);
                        if (destinationFile.isDirectory()) {
                            destinationFile.mkdirs();
                            // Every download gets the same name, allvideo.mp4, in that folder.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/" + "allvideo" + ".mp4");
                        } else {
                            destinationFile.mkdirs();
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/" + "allvideo" + ".mp4");
                        }

                        Toast.makeText(getApplicationContext(), "Download Started", Toast.LENGTH_SHORT).show();
                        // The returned id is kept so onDownloadComplete can tell this download
                        // apart from any other.
                        downloadID = downloadManager.enqueue(request);

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Reached on any failure above, including the null document left by a failed
                // fetch.
                Toast.makeText(AllDownloadJoshActivity.this, "Please try other video", Toast.LENGTH_SHORT).show();
            }

        }
    }

    public BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the intent carries no id; broadcasts for other downloads
            // fail this test and are ignored.
            if (downloadID == intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)) {

                Toast.makeText(context, "Download completed", Toast.LENGTH_SHORT).show();
                // Rereads the folder so the finished file appears at the top of the grid.
                recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadJoshActivity.this, getData());
                recyclerView1.setAdapter(recyclerViewAdapter);

                // After this, a later completion is heard only if a new download registers the
                // receiver again; onDestroy then finds nothing to remove.
                context.unregisterReceiver(AllDownloadJoshActivity.this.onDownloadComplete);

            }
        }
    };



}
