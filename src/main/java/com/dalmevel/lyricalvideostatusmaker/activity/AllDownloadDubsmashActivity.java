/*
 * Lets the user paste or type a video page link, downloads the video that page embeds, and shows
 * already-saved files in a two-column grid. For links containing the first or second pair of
 * substrings checked in the download handler, a popup appears and nothing is fetched. Any other
 * link is fetched and parsed with Jsoup on a background task. The source of the page's last video
 * element is then queued with DownloadManager into the shared Pictures subfolder named by
 * AllDownloadConstants.downloadpath. The onDownloadComplete receiver is registered just before
 * queuing and compares each completion broadcast with the stored downloadID. getData rebuilds the
 * grid from that same folder on creation, on restart, on a RESULT_FIRST_USER result and when the
 * matching download finishes.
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
import android.widget.Button;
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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AllDownloadDubsmashActivity extends AppCompatActivity {
    EditText inputURl;
    BottomSheetDialog bottomSheerDialog;
    RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private AllDownloadVideoAdapter rvAdapter;
    ArrayList<AllDownloadVideoModel> dataModelArrayList;

    public RecyclerView recyclerView1;
    private File[] files;
    public AllDownloadSavedImageAdapter recyclerViewAdapter;
    AlertDialog alertDialog;
    BottomSheetDialog bottomSheerDialog1;
    /**
     * Set from DownloadManager.enqueue in onPostExecute and read by onDownloadComplete to pick out
     * this screen's download from the other completion broadcasts.
     */
    public long downloadID;
    String downloadurls;
    public static  String playurl;
    Pattern pattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dubsmash);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        recyclerView1 = findViewById(R.id.recycler_view);
        recyclerView1.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView1.setLayoutManager(layoutManager);

        // The grid is filled from disk once here; later refreshes replace the whole adapter rather
        // than updating this one.
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
        recyclerView1.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();

        inputURl = findViewById(R.id.url);
        // Prefills the field from the static url of AllDownloadsharedFile when it holds text, so a
        // link stored there by another screen appears without pasting.
        if (!TextUtils.isEmpty(AllDownloadsharedFile.url)) {
            inputURl.setText("");
            inputURl.setText(AllDownloadsharedFile.url);
        }
        ImageView back = findViewById( R.id.backBtn );
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
            }
        });
        // One button toggles between clearing and pasting: a non-empty field is cleared, and an
        // empty one takes the text of the first clipboard item.
        Button btn = findViewById( R.id.past );
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (inputURl.getText().toString().length() != 0) {
                        inputURl.getText().clear();
                    } else {
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService( Context.CLIPBOARD_SERVICE);
                        ClipData cData = clipboardManager.getPrimaryClip();
                        if (cData != null) {
                            // A clip item without text makes getText() return null, so toString
                            // throws; the empty catch below swallows that and the field stays
                            // empty.
                            inputURl.setText(cData.getItemAt(0).getText().toString());
                        }
                    }
                } catch (Exception unused) {
                }
            }
        });
        Button download = findViewById( R.id.download );
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The field text is kept in downloadurls only for these checks; onPostExecute
                // overwrites it with the extracted video source.
                downloadurls = inputURl.getText().toString();

                if (downloadurls.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter link", Toast.LENGTH_SHORT).show();
                } else {
                    // Links that match either substring get an informational popup and never reach
                    // the fetch below.
                    if (downloadurls.contains("youtube") || downloadurls.contains("youtu")) {
                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AllDownloadDubsmashActivity.this);
                        @SuppressLint({"ResourceType", "InflateParams"}) View view = layoutInflaterAndroid.inflate(R.layout.popup, findViewById(android.R.id.content), false);
                        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(AllDownloadDubsmashActivity.this );
                        alertDialogBuilderUserInput.setView(view);
                        ImageView close = view.findViewById(R.id.close);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // alertDialog is assigned just below, before the dialog is shown,
                                // so it is set by the time this close icon can be tapped.
                                if (alertDialog.isShowing()) {
                                    alertDialog.dismiss();
                                }
                            }
                        });
                        alertDialog = alertDialogBuilderUserInput.create();
                        alertDialog.show();
                    } else {
                        if (downloadurls.contains("blogger") || downloadurls.contains("blogspot")) {
                            LayoutInflater layoutInflaterAndroid1 = LayoutInflater.from(AllDownloadDubsmashActivity.this);
                            @SuppressLint({"ResourceType", "InflateParams"}) View view1 = layoutInflaterAndroid1.inflate(R.layout.popup1, findViewById(android.R.id.content), false);
                            AlertDialog.Builder alertDialogBuilderUserInput1 = new AlertDialog.Builder( AllDownloadDubsmashActivity.this );
                            alertDialogBuilderUserInput1.setView(view1);
                            ImageView close = view1.findViewById(R.id.close);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (alertDialog.isShowing()) {
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                            alertDialog = alertDialogBuilderUserInput1.create();
                            alertDialog.show();
                        } else {
                            // Only links that pass both substring checks are fetched; the field
                            // text is read again and passed as strings[0].
                            new CallGetDubsmashData().execute(inputURl.getText().toString());
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the same exit animation as the back icon, so both ways of leaving look alike.
     */
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FIRST_USER reloads the saved list.
        if (resultCode == RESULT_FIRST_USER) {
            // Builds a new adapter from a fresh directory listing, so files saved while away from
            // this screen appear.
            recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
            recyclerView1.setAdapter(recyclerViewAdapter);
        }
    }

    /**
     * Reloads the grid whenever the user comes back to this screen, as with the activity result
     * above.
     */
    public void onRestart() {
        super.onRestart();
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

    /**
     * Lists the download folder and wraps each file in a model with a 1-based display name, so the
     * newest file becomes "Saved Stories: 1". If the folder is missing, listFiles returns null and
     * the sort throws; the catch then logs it and an empty list is returned, giving an empty grid.
     */
    public ArrayList<AllDownloadSavedImageModel> getData() {
        ArrayList<AllDownloadSavedImageModel> arrayList = new ArrayList<>();
        AllDownloadSavedImageModel imageModel;

        String externalStoragePath = Environment
                .getExternalStorageDirectory()
                .getAbsolutePath();
        // The path must match the DownloadManager destination in onPostExecute, or finished
        // downloads would not be listed.
        files = new File(externalStoragePath + "/" + Environment.DIRECTORY_PICTURES + "/" + AllDownloadConstants.downloadpath).listFiles();
        try {
            // Newest files first
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File file, File file2) {
                    // Example: files modified at 200 and 100 compare as -1, so the file at 200
                    // sorts first; equal times return 0 and keep their relative order.
                    if (file.lastModified() > file2.lastModified()) {
                        return -1;
                    }
                    return file.lastModified() < file2.lastModified() ? 1 : 0;
                }
            });
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                imageModel = new AllDownloadSavedImageModel();
                imageModel.setName( "Saved Stories: " + (i + 1));
                imageModel.setFilename(file.getName());
                imageModel.setUri(Uri.fromFile(file));
                imageModel.setPath(files[i].getAbsolutePath());
                arrayList.add(imageModel);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Shows a vertical list of AllDownloadVideoModel items in bottomSheerDialog, using the
     * recyclerView and dataModelArrayList fields.
     */
    private void setupRecycler() {
        rvAdapter = new AllDownloadVideoAdapter(this, dataModelArrayList);
        recyclerView.setAdapter(rvAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        bottomSheerDialog.show();
    }

    @SuppressLint("StaticFieldLeak")
    public class CallGetDubsmashData extends AsyncTask<String, Void, Document> {
        Document dubsmashDoc;

        public Document doInBackground(String... strings) {
            try {
                // A malformed link makes Jsoup throw IllegalArgumentException, and a failed
                // request or bad response throws IOException; both are caught below.
                this.dubsmashDoc = Jsoup.connect(strings[0]).get();
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();

                Log.d(ContentValues.TAG, "doInBackground: Error");
            }
            // This is null when the link is malformed or the connection or parse fails.
            // onPostExecute relies on its catch block to handle that.
            return this.dubsmashDoc;
        }

        /**
         * Reads the dubsmashDoc field, not the document parameter; both hold the same object,
         * since doInBackground returns that field.
         */
        public void onPostExecute(Document document) {

            try {
                // The last <video> element on the page supplies the source. If the fetch failed
                // (dubsmashDoc is null) or the page has no video, this throws, the catch below
                // asks for another video, and nothing is downloaded.
                downloadurls = dubsmashDoc.select("video").last().attr("src");
                Log.e("onPostExecute: ",downloadurls);
                // An empty src attribute ends the task silently, without a toast and without
                // registering the receiver.
                if (!downloadurls.equals("")) {


                    // Registered before enqueue so the completion broadcast cannot arrive before
                    // anything is listening for it.
                    registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    // The service is obtained through the inflater's context, which belongs to
                    // this activity.
                    DownloadManager downloadManager = (DownloadManager) getLayoutInflater().getContext().getSystemService(DOWNLOAD_SERVICE);
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadurls));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AllDownloadConstants.downloadpath);
                    if (file.isDirectory()) {
                        file.mkdirs();
                        // Every download is written under the same file name, allvideo.mp4, in the
                        // folder that getData lists.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                    } else {
                        file.mkdirs();
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                    }
                    Toast.makeText(getApplicationContext(), "Download Started", Toast.LENGTH_SHORT).show();
                    // Storing the ID comes after the toast; the receiver compares each completion
                    // broadcast against it.
                    downloadID = downloadManager.enqueue(request);


                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(AllDownloadDubsmashActivity.this, "Please try other video", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Refreshes the saved grid and unregisters itself once the download it was registered for
     * finishes.
     */
    public BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for other downloads, or ones without the extra (which then reads as -1),
            // are ignored, and the receiver stays registered.
            if (downloadID == intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)) {
                Toast.makeText(context, "Download completed", Toast.LENGTH_SHORT).show();
                recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadDubsmashActivity.this, getData());
                recyclerView1.setAdapter(recyclerViewAdapter);
                // Unregistering here means the later unregister in onDestroy throws
                // IllegalArgumentException, and that exception is caught there.
                context.unregisterReceiver(this);
            }
        }
    };


}
