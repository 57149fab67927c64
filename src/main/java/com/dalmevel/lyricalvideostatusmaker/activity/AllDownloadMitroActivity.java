/*
 * Shows the files in the Pictures/downloadpath folder as a two-column grid, newest first, and
 * downloads a video from a pasted page link into that folder. The download button checks the link:
 * an empty one gives a toast, links naming youtube/youtu or blogger/blogspot open a popup instead,
 * and any other link goes to CallGetMitroData. That task fetches the page on a worker thread,
 * reads the video address from its embedded JSON and queues it with DownloadManager.
 * onDownloadComplete, registered just before the download is queued, matches downloadID, rebuilds
 * the grid and unregisters itself; onRestart and a RESULT_FIRST_USER result rebuild the grid too.
 */
package com.dalmevel.lyricalvideostatusmaker.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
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

public class AllDownloadMitroActivity extends AppCompatActivity {

    EditText inputURl;
    String downloadurls;
    public long downloadID;
    private File[] files;
    public AllDownloadSavedImageAdapter recyclerViewAdapter;
    public RecyclerView recyclerView1;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<AllDownloadVideoModel> dataModelArrayList;
    BottomSheetDialog bottomSheerDialog;
    private RecyclerView recyclerView;
    private AllDownloadVideoAdapter rvAdapter;
    /**
     * Captures a JSON object literal assigned to window.data in page script, matching lazily up to
     * the first "}" that is followed by ";".
     */
    Pattern pattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");
    AlertDialog alertDialog;

    public static String playurl;
    BottomSheetDialog bottomSheerDialog1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mitro);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        recyclerView1 = findViewById(R.id.recycler_view);
        recyclerView1.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
        recyclerView1.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();
        inputURl = findViewById(R.id.url);
        // Prefills the link field with a link held in AllDownloadsharedFile.url, if one is set.
        if (!TextUtils.isEmpty(AllDownloadsharedFile.url)) {
            inputURl.setText("");
            inputURl.setText(AllDownloadsharedFile.url);
        }
        (findViewById(R.id.backBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
            }
        });
        (findViewById(R.id.past)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The paste button toggles: an empty field gets the first clipboard item's
                    // text, a filled field is cleared. A clip whose first item has no text throws
                    // on toString, the catch swallows it, and the field stays as it was.
                    if (inputURl.getText().toString().length() == 0) {
                        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData data = manager.getPrimaryClip();
                        if (data != null) {
                            inputURl.setText("" + data.getItemAt(0).getText().toString());
                        }
                    } else {
                        inputURl.getText().clear();
                    }
                } catch (Exception e) {

                }
            }
        });


        (findViewById(R.id.download)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadurls = inputURl.getText().toString();
                if (downloadurls.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter link", Toast.LENGTH_SHORT).show();
                } else if (downloadurls.contains("youtube") | downloadurls.contains("youtu")) {
                    View dialogView = LayoutInflater.from(AllDownloadMitroActivity.this).inflate(
                            R.layout.popup,
                            findViewById(android.R.id.content),
                            false
                    );
                    AlertDialog.Builder builder = new AlertDialog.Builder(AllDownloadMitroActivity.this);
                    builder.setView(dialogView);
                    ImageView btn2 = dialogView.findViewById(R.id.close);
                    btn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // alertDialog is the field, assigned below before the dialog is shown,
                            // so a click always finds the dialog that is currently open.
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                } else if (downloadurls.contains("blogger") | downloadurls.contains("blogspot")) {
                    View dialogView = LayoutInflater.from(AllDownloadMitroActivity.this).inflate(
                            R.layout.popup1,
                            findViewById(android.R.id.content),
                            false
                    );
                    AlertDialog.Builder builder = new AlertDialog.Builder(AllDownloadMitroActivity.this);
                    builder.setView(dialogView);
                    ImageView btn2 = dialogView.findViewById(R.id.close);
                    btn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    // Every link not caught above, from any site, goes to the fetch task.
                    new CallGetMitroData().execute(inputURl.getText().toString());
                }


            }
        });
    }

    @Override
    public void onBackPressed() {

        // Plays the same slide-down exit animation as the back button in the header.
        super.onBackPressed();
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    @Override
    public void
    onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_FIRST_USER reloads the grid from disk.
        if (resultCode == RESULT_FIRST_USER) {

            recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadMitroActivity.this, getData());
            recyclerView1.setAdapter(recyclerViewAdapter);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Rebuilds the adapter from disk so files added while the screen was stopped, such as a
        // finished download, appear when the user returns.
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadMitroActivity.this, getData());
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

    /**
     * If the folder is missing, listFiles returns null, Arrays.sort throws a NullPointerException,
     * the catch takes it, and an empty list comes back. Names are numbered from 1 in sorted order:
     * files modified at times 30, 10 and 20 become 1 (30), 2 (20) and 3 (10).
     */
    public ArrayList<AllDownloadSavedImageModel> getData() {
        final ArrayList<AllDownloadSavedImageModel> list = new ArrayList<>();

        // Resolves to the same folder the download writes into, because the public Pictures
        // directory lies under the external storage root.
        String path = Environment.getExternalStorageDirectory().toString()+"/"+ Environment.DIRECTORY_PICTURES + "/"  + AllDownloadConstants.downloadpath ;
        File folder = new File(path);
        files = folder.listFiles();

        try {
            // newest files first
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file, File t1) {
                    // Newer files sort first. Comparing the long timestamps, rather than
                    // subtracting them, keeps the sign right even for large differences.
                    if (file.lastModified() > t1.lastModified()) {
                        return -1;
                    } else if (file.lastModified() < t1.lastModified()) {
                        return +1;
                    } else {
                        return 0;
                    }
                }
            });

            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                AllDownloadSavedImageModel imageList = new AllDownloadSavedImageModel();
                imageList.setName("Saved Stories: " + (i + 1));
                imageList.setFilename(file.getName());
                imageList.setUri(Uri.fromFile(file));
                imageList.setPath(files[i].getAbsolutePath());
                list.add(imageList);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return list;
    }


    /**
     * DownloadManager broadcasts completion for every download on the device, so only the id saved
     * at enqueue refreshes the grid. Unregistering after the match means the next download
     * registers again.
     */
    public BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            //Fetching the download id received with the broadcast
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            //Checking if the received broadcast is for our enqueued download by matching download id
            if (downloadID == id) {

                Toast.makeText(ctxt, "Download completed", Toast.LENGTH_SHORT).show();

                recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadMitroActivity.this, getData());
                recyclerView1.setAdapter(recyclerViewAdapter);
                ctxt.unregisterReceiver(onDownloadComplete);
            }
        }
    };

    /**
     * Fills recyclerView with the video list and opens the bottom sheet. recyclerView,
     * dataModelArrayList and bottomSheerDialog must already be set before the call.
     */
    private void setupRecycler() {
        rvAdapter = new AllDownloadVideoAdapter(AllDownloadMitroActivity.this, dataModelArrayList);
        recyclerView.setAdapter(rvAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        bottomSheerDialog.show();
    }


    /**
     * doInBackground runs the network fetch off the main thread, and onPostExecute then runs on
     * the main thread, where it can touch views and start the download.
     */
    public class CallGetMitroData extends AsyncTask< String, Void, Document > {

        Document mitroDoc;

        @Override
        public Document doInBackground(String... params) {

            try {
                String url = params[0];

                // A link on the api host is turned into the web video page by appending the text
                // after its last "=": a link ending in "id=abc" gives the page for "abc". A link
                // with no "=" appends the whole link.
                if (url.contains("api.mitron.tv")) {
                    String[] urlList = url.split("=");
                    url = "https://web.mitron.tv/video/" + urlList[urlList.length - 1];
                }
                // On IOException or a malformed link mitroDoc stays null and is returned as null.
                mitroDoc = Jsoup.connect(url).get();

            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }

            // onPostExecute reads this same field rather than its result parameter, so both hold
            // the same Document, or null.
            return mitroDoc;
        }

        @Override
        public void onPostExecute(Document result) {

            try {


                // The video address is in the JSON of the last <script id="__NEXT_DATA__">, under
                // props.pageProps.video.videoUrl. If the fetch failed, mitroDoc is null. Then, or
                // when a key is missing, the exception goes to the catch below and no download
                // starts.
                String nextData = mitroDoc.select("script[id=\"__NEXT_DATA__\"]").last().html();
                // An empty script body skips the download silently, with no toast.
                if (!nextData.equals("")) {

                    JSONObject json = new JSONObject(nextData);

                    downloadurls = String.valueOf(json.getJSONObject("props").getJSONObject("pageProps").getJSONObject("video").get("videoUrl"));
                    Log.e("strrrrrr", "" + downloadurls);
                    if (!downloadurls.equals("")) {
                        if (downloadurls != null) {
                            // Registering before enqueue means the completion broadcast cannot
                            // arrive while no receiver is listening.
                            registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                            // The system DownloadManager performs the transfer itself, so it
                            // continues after this task ends.
                            DownloadManager downloadmanager = (DownloadManager) getLayoutInflater().getContext().getSystemService(
                                    Context.DOWNLOAD_SERVICE);
                            Uri uri = Uri.parse(downloadurls);
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            File myDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" +AllDownloadConstants.downloadpath);
                            if (myDirectory.isDirectory()) {


                                // Each download targets the same name, allvideo.mp4, in the
                                // download folder. mkdirs creates the folder when it is missing.
                                String videoname = "allvideo" + ".mp4";

                                myDirectory.mkdirs();
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                                        "/" + AllDownloadConstants.downloadpath + "/" + videoname);
                            } else {

                                String videoname = "allvideo" + ".mp4";

                                myDirectory.mkdirs();
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/" + videoname);
                            }

                            Toast.makeText(getApplicationContext(), "Download Started", Toast.LENGTH_SHORT).show();
                            // downloadID is set here on the main thread, and onReceive also runs
                            // on the main thread, so the receiver's id check always sees this
                            // value.
                            downloadID = downloadmanager.enqueue(request);
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in parsing, a missing key or a null page ends here with this toast,
                // and nothing is queued.
                Toast.makeText(AllDownloadMitroActivity.this, "Please try other video", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
