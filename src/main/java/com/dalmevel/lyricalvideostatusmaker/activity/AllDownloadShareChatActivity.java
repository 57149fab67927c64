/*
 * Lets the user enter a page link, fetches that page with Jsoup on a background task, reads the
 * video address from its og:video:secure_url meta tag and hands it to DownloadManager, which saves
 * it as allvideo.mp4 in the Pictures download folder. Links containing youtu, blogger or blogspot
 * are not fetched; they get a popup instead. A two-column grid lists the files in that folder,
 * newest first, and is rebuilt from getData on restart, on a RESULT_FIRST_USER result and when the
 * completion broadcast matches the stored downloadID. The receiver is registered just before each
 * enqueue and removed when its download completes or the screen is destroyed.
 */
package com.dalmevel.lyricalvideostatusmaker.activity;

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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AllDownloadShareChatActivity extends AppCompatActivity {

    /**
     * Holds the page link; it is filled from AllDownloadsharedFile.url on open and cleared or
     * filled by the paste button.
     */
    EditText inputURl;
    ArrayList<AllDownloadVideoModel> dataModelArrayList;
    public static String playurl;
    BottomSheetDialog bottomSheerDialog;
    BottomSheetDialog bottomSheerDialog1;
    private AllDownloadVideoAdapter rvAdapter;
    private RecyclerView recyclerView;
    private File[] files;
    /**
     * Id returned by DownloadManager.enqueue for the latest request; onDownloadComplete reacts
     * only to a broadcast carrying this id, so other downloads finishing are ignored.
     */
    public long downloadID;
    public RecyclerView recyclerView1;
    public AllDownloadSavedImageAdapter recyclerViewAdapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * First holds the typed link, then onPostExecute overwrites it with the extracted video
     * address.
     */
    String downloadurls;
    /**
     * The popup shown for a refused link; its close button reads this field when clicked, and by
     * then create() has assigned it.
     */
    AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_chat);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        recyclerView1 = findViewById(R.id.recycler_view);
        recyclerView1.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView1.setLayoutManager(layoutManager);
        // Built from a fresh folder scan; every later refresh repeats this getData plus new
        // adapter pairing.
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
        recyclerView1.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();


        inputURl = findViewById(R.id.url);
        // A link left in AllDownloadsharedFile.url fills the field; null or empty leaves it blank.
        if (!TextUtils.isEmpty(AllDownloadsharedFile.url)) {
            inputURl.setText("");
            inputURl.setText(AllDownloadsharedFile.url);
        }
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
            }
        });

        findViewById(R.id.past).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Acts as a toggle: if the field has text, a press clears it; otherwise the
                    // press pastes the first clipboard item.
                    if (inputURl.getText().toString().length() != 0) {
                        inputURl.getText().clear();
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = clipboard.getPrimaryClip();
                        if (clip != null) {
                            // A clip whose first item has no text throws here, and the empty catch
                            // leaves the field unchanged.
                            String text = clip.getItemAt(0).getText().toString();
                            inputURl.setText(text);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });


        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadurls = inputURl.getText().toString();

                // Only a completely empty field is refused; whitespace passes and reaches the
                // fetch.
                if (downloadurls.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter link", Toast.LENGTH_SHORT).show();
                } else {
                    // Checked in order: any link containing youtu (which also covers youtube) gets
                    // popup, then blogger or blogspot links get popup1, and only the remaining
                    // links are fetched. For example, a youtu.be link never reaches
                    // CallGetShareChatData.
                    if (downloadurls.contains("youtube") || downloadurls.contains("youtu")) {
                        View viewDialog = LayoutInflater.from(AllDownloadShareChatActivity.this).inflate(R.layout.popup,
                                AllDownloadShareChatActivity.this.findViewById(android.R.id.content), false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                AllDownloadShareChatActivity.this);
                        builder.setView(viewDialog);
                        viewDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (alertDialog.isShowing()) {
                                    alertDialog.dismiss();
                                }

                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    } else if(downloadurls.contains("blogger") || downloadurls.contains("blogspot")) {
                        View viewDialog = LayoutInflater.from(AllDownloadShareChatActivity.this).inflate(R.layout.popup1,
                                AllDownloadShareChatActivity.this.findViewById(android.R.id.content), false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                AllDownloadShareChatActivity.this);
                        builder.setView(viewDialog);
                        viewDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (alertDialog.isShowing()) {
                                    alertDialog.dismiss();
                                }

                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                    else {
                        // doInBackground runs off the main thread; onPostExecute then runs on the
                        // main thread, where the toasts and the receiver registration happen.
                        new CallGetShareChatData().execute(inputURl.getText().toString());
                    }

                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FIRST_USER reloads the grid. RESULT_OK and RESULT_CANCELED do not match.
        if (resultCode == RESULT_FIRST_USER) {
            recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
            recyclerView1.setAdapter(recyclerViewAdapter);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Rescans the folder each time the screen comes back, so files added while it was hidden
        // appear.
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
        // Path is the external storage root plus Pictures plus the app subfolder, the same folder
        // that onPostExecute saves into.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES + "/" + AllDownloadConstants.downloadpath);
        // Null when the folder is missing or cannot be read; Arrays.sort then throws, the catch
        // logs it, and an empty list is returned.
        files = file.listFiles();
        try {
            // Newest files first
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    // Example: a file modified at 200 ms sorts before one modified at 100 ms
                    // because compare returns -1, so the newer one becomes Saved Stories: 1.
                    if (f1.lastModified() > f2.lastModified()) {
                        return -1;
                    }
                    if (f1.lastModified() < f2.lastModified()) {
                        return 1;
                    }
                    return 0;
                }
            });
            for (int i = 0; i < files.length; i++) {
                AllDownloadSavedImageModel allDownloadSavedImageModel = new AllDownloadSavedImageModel();
                // Labels count from 1 in sorted order, so they shift whenever a newer file
                // arrives.
                allDownloadSavedImageModel.setName("Saved Stories: " + (i + 1));
                allDownloadSavedImageModel.setFilename(files[i].getName());
                allDownloadSavedImageModel.setUri(Uri.fromFile(files[i]));
                allDownloadSavedImageModel.setPath(files[i].getAbsolutePath());
                savedList.add(allDownloadSavedImageModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return savedList;
    }

    private void setupRecycler() {
        rvAdapter = new AllDownloadVideoAdapter(this, dataModelArrayList);
        recyclerView.setAdapter(rvAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(),
                RecyclerView.VERTICAL, false));
        bottomSheerDialog.show();
    }

    public BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Falls back to -1 when the broadcast carries no id extra.
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadID == referenceId) {
                Toast.makeText(context, "Download completed", Toast.LENGTH_SHORT).show();
                recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadShareChatActivity.this, getData());
                recyclerView1.setAdapter(recyclerViewAdapter);
                // The receiver unregisters after its first matching broadcast, so the later
                // unregister in onDestroy finds nothing and is caught there. A non-matching
                // broadcast leaves it registered.
                context.unregisterReceiver(this);
                return;
            }
        }
    };

    /**
     * A new instance is created for each click because an AsyncTask can be executed only once.
     */
    public class CallGetShareChatData extends AsyncTask<String, Void, Document> {
        Document shareChatDoc;

        @Override
        public Document doInBackground(String... strings) {
            try {
                // On IOException or a malformed link the field stays null and null is returned.
                // onPostExecute then fails on document.select, and the catch asks for another video.
                this.shareChatDoc = Jsoup.connect(strings[0]).get();
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                Log.d(ContentValues.TAG, "doInBackground: Error");
            }
            return this.shareChatDoc;
        }

        @Override
        public void onPostExecute(Document document) {
            try {
                // The video link is taken from the page's og:video meta tag
                downloadurls = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
                Log.e("onPostExecute: ", downloadurls);
                if (!downloadurls.equals("")) {
                    // Registered before enqueue so the completion broadcast for this id cannot
                    // arrive before anything is listening.
                    registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    DownloadManager dm = (DownloadManager) getLayoutInflater().getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    // DownloadManager.Request accepts only http and https; any other scheme throws
                    // IllegalArgumentException, which the catch below handles with the hint toast.
                    Uri downloadUri = Uri.parse(downloadurls);
                    DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AllDownloadConstants.downloadpath);
                    // Both branches create the folder if needed and target the fixed name
                    // allvideo.mp4 inside it, so the file lands where getData scans.
                    if (file.isDirectory()) {
                        file.mkdirs();
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                    } else {
                        file.mkdirs();
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                    }
                    Toast.makeText(getApplicationContext(), "Download Started", Toast.LENGTH_SHORT).show();
                    // The returned id is stored so onDownloadComplete can recognise this download.
                    downloadID = dm.enqueue(request);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(AllDownloadShareChatActivity.this, "Please try other video", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
