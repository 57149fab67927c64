/*
 * Downloads a video from a pasted link into the shared Pictures download folder and shows that
 * folder's files as a two-column grid. The download button hands the link to CallGetFacebookData,
 * which fetches the page in the background and reads its og:video tag on the main thread. If the
 * tag is found, its URL is enqueued with DownloadManager. Otherwise the link is sent to the lookup
 * API with Volley, and the returned links are listed in a bottom sheet where a tap enqueues one.
 * The fields downloadurls, downloadID, alertDialog, bottomSheerDialog, dataModelArrayList and
 * playurl carry state between these steps. The onDownloadComplete receiver, onRestart and
 * onActivityResult rebuild the grid from getData.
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.adapter.AllDownloadSavedImageAdapter;
import com.dalmevel.lyricalvideostatusmaker.adapter.AllDownloadVideoAdapter;
import com.dalmevel.lyricalvideostatusmaker.model.AllDownloadSavedImageModel;
import com.dalmevel.lyricalvideostatusmaker.model.AllDownloadVideoModel;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadConstants;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadRecyclerTouchListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class AllDownloadFbAcivity extends AppCompatActivity {
    RecyclerView.LayoutManager layoutManager;
    public AllDownloadSavedImageAdapter recyclerViewAdapter;
    EditText inputURl;
   /**
    * Id of the most recently enqueued download. Each enqueue overwrites it, so only the latest
    * download's completion reaches the receiver's toast and refresh.
    */
   public long downloadID;

    AlertDialog alertDialog;
    /**
     * Starts as the typed link. It is replaced by the og:video URL when one is found, cleared
     * after that download is enqueued, and otherwise appended to the lookup API address.
     */
    String downloadurls;
    /**
     * A new bottomSheerDialog is built for each lookup. It stays null until the first page without
     * an og:video tag.
     */
    BottomSheetDialog bottomSheerDialog,bottomSheerDialog1;
    public RecyclerView recyclerView,recyclerView1;
    /**
     * Rebuilt on each lookup response. A tap's adapter position indexes this same list, which
     * setupRecycler gives to the adapter.
     */
    ArrayList<AllDownloadVideoModel> dataModelArrayList;
    private AllDownloadVideoAdapter rvAdapter;
    /**
     * Holds the first link of the last lookup response. Because it is static, it keeps that value
     * across instances of this screen until the next response.
     */
    public static String playurl;
    private File[] files;
    /**
     * Created on the first lookup, reused for later ones, and stopped in onDestroy.
     */
    private RequestQueue queue;

    /**
     * DOWNLOAD_COMPLETE arrives for every app's downloads, so the id check filters it. A broadcast
     * without the extra yields -1, which no enqueued id equals. After a match the receiver
     * unregisters itself, so both enqueue paths register it again before each download.
     */
    public BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (downloadID == intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)) {
                Toast.makeText(context, "Download completed", Toast.LENGTH_SHORT).show();
                // Relists the folder so the finished file appears first in the grid.
                recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadFbAcivity.this, getData());
                recyclerView1.setAdapter(recyclerViewAdapter);
                context.unregisterReceiver(onDownloadComplete);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_acivity);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        recyclerView1 = findViewById(R.id.recycler_view);
        recyclerView1.setHasFixedSize(true);
        // Two columns. Each cell is one file from getData.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
        recyclerView1.setAdapter(recyclerViewAdapter);

        recyclerViewAdapter.notifyDataSetChanged();
        inputURl = findViewById(R.id.url);

        // Prefills the field from a link stored in AllDownloadsharedFile.url, when it is
        // non-empty.
        if (!TextUtils.isEmpty(AllDownloadsharedFile.url)) {
            inputURl.setText("");
            inputURl.setText(AllDownloadsharedFile.url);
        }
        ImageView backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Uses the same slide-down exit as onBackPressed.
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
            }
        });

        Button past = findViewById(R.id.past);
        past.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The button toggles: a non-empty field is cleared, and an empty one gets the
                    // first clipboard item. A clip item with no text makes toString throw, and the
                    // empty catch leaves the field unchanged.
                    if (inputURl.getText().toString().length() != 0) {
                        inputURl.getText().clear();
                    } else {
                        ClipData clipData = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
                        if (clipData != null) {
                            inputURl.setText(clipData.getItemAt(0).getText().toString());
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        Button download = findViewById(R.id.download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadurls = inputURl.getText().toString();
                // Non-empty links that match neither popup are fetched and scanned for a video.
                // The "youtu" check also matches any link containing "youtube".
                if (downloadurls.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter link", Toast.LENGTH_SHORT).show();
                } else if (downloadurls.contains("youtube") ||
                        downloadurls.contains("youtu")) {
                    // For these links a popup is shown and nothing is fetched or downloaded.
                    View dialogView = LayoutInflater.from(AllDownloadFbAcivity.this).inflate(R.layout.popup, findViewById(android.R.id.content), false);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(AllDownloadFbAcivity.this);
                    builder1.setView(dialogView);
                    ImageView close = dialogView.findViewById(R.id.close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the alertDialog field, which is assigned just below before any
                            // click can happen, so close dismisses whichever dialog is current.
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                    alertDialog = builder1.create();
                    alertDialog.show();

                } else if (downloadurls.contains("blogger") ||
                        downloadurls.contains("blogspot")) {
                    View dialogView = LayoutInflater.from(AllDownloadFbAcivity.this).inflate(R.layout.popup1, findViewById(android.R.id.content), false);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(AllDownloadFbAcivity.this);
                    builder1.setView(dialogView);
                    ImageView close = dialogView.findViewById(R.id.close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                    alertDialog = builder1.create();
                    alertDialog.show();
                } else {
                    // Runs the page fetch off the main thread. The result comes back in
                    // onPostExecute.
                    new CallGetFacebookData().execute(downloadurls);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Matches the back button's exit animation.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FIRST_USER triggers a reload, so an ordinary OK result does not refresh the
        // grid.
        if (resultCode == RESULT_FIRST_USER) {
            recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadFbAcivity.this, getData());
            recyclerView1.setAdapter(recyclerViewAdapter);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Relists the folder when the user returns, so files saved meanwhile appear.
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadFbAcivity.this, getData());
        recyclerView1.setAdapter(recyclerViewAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no lookup ran. stop halts the queue's dispatcher threads.
        if (queue != null) {
            queue.stop();
        }
        try {
            // Still registered when the screen closes before its download completes.
            unregisterReceiver(onDownloadComplete);
        } catch (IllegalArgumentException e) {
            // Not registered: no download is pending.
        }
    }

    /**
     * Lists the download folder newest first. When the folder is missing or unreadable, listFiles
     * returns null and the sort throws; the catch then returns an empty list, and the grid shows
     * nothing.
     */
    public ArrayList<AllDownloadSavedImageModel> getData() {
        ArrayList<AllDownloadSavedImageModel> data = new ArrayList<>();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The same Pictures subfolder the download requests write into.
        files = new File(path + "/" + Environment.DIRECTORY_PICTURES + "/" + AllDownloadConstants.downloadpath).listFiles();

        try {
            // Sorts by lastModified descending. For example, times 100, 300, 200 become 300, 200,
            // 100. Ties keep their listing order because the object sort is stable.
            Arrays.sort(files, new Comparator<File>() {

                @Override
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

                AllDownloadSavedImageModel model = new AllDownloadSavedImageModel();
                // Numbered after sorting, so "Saved Stories: 1" is always the newest file, and
                // every label shifts by one when a file is added.
                model.setName("Saved Stories: " + (i + 1));
                model.setFilename(file.getName());
                model.setUri(Uri.fromFile(file));
                model.setPath(files[i].getAbsolutePath());
                data.add(model);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * Needs onPostExecute to have set recyclerView and bottomSheerDialog, and the response handler
     * to have filled dataModelArrayList. The sheet is therefore shown only after a response parsed
     * without error.
     */
    public void setupRecycler() {
        rvAdapter = new AllDownloadVideoAdapter(AllDownloadFbAcivity.this, dataModelArrayList);
        recyclerView.setAdapter(rvAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        bottomSheerDialog.show();
    }

    /**
     * Fetches the page off the main thread and reads its og:video meta tag on the main thread. A
     * failed fetch or a malformed link returns null, and the outer catch shows "Invalid URL". A
     * page without the tag keeps the page link in downloadurls for the lookup API.
     */
    class CallGetFacebookData extends AsyncTask<String, Void, Document> {
        /**
         * Stays null when the fetch throws, and onPostExecute then fails on that null.
         */
        Document facebookDoc;

        @Override
        public Document doInBackground(String... strings) {

            try {
                facebookDoc = Jsoup.connect(strings[0]).get();

            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                Log.d(ContentValues.TAG, "doInBackground: Error");
            }

            return facebookDoc;
        }

        @Override
        public void onPostExecute(Document document) {
            String videoURL = "";
            try {

                // If a page has several og:video tags, the last one is used. A tag without content
                // yields "", which takes the lookup path.
                Element videoMeta = document.select("meta[property=\"og:video\"]").last();
                if (videoMeta != null) {
                    videoURL = videoMeta.attr("content");
                }
                Log.e("onPostExecute: ", videoURL);

                if (!videoURL.equals("")) {
                    downloadurls = videoURL;
                    // Registered before enqueue so a fast completion is not missed.
                    registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    // The inflater's context is this activity, so this gets the system
                    // DownloadManager.
                    DownloadManager downloadManager = (DownloadManager) getLayoutInflater().getContext().getSystemService(DOWNLOAD_SERVICE);
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadurls));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

                    File myDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AllDownloadConstants.downloadpath);
                    // mkdirs returns false and changes nothing when the folder already exists, so
                    // both branches give the same request.
                    if (myDirectory.isDirectory()) {
                        myDirectory.mkdirs();
                        // The file name is always allvideo.mp4 in the folder getData lists.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                    } else {
                        myDirectory.mkdirs();
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                    }
                    Toast.makeText(getApplicationContext(), "Download Started", Toast.LENGTH_SHORT).show();

                    // Stored for the receiver's id comparison.
                    downloadID = downloadManager.enqueue(request);

                    // Null on a first successful og:video download. Otherwise it closes a sheet
                    // left from an earlier lookup.
                    if (bottomSheerDialog != null) {
                        bottomSheerDialog.dismiss();
                    }
                    // Cleared so a later lookup cannot append a stale link.
                    downloadurls = "";
                } else {

                    // Shown while the lookup runs. The response and error handlers dismiss it.
                    View dialogView = LayoutInflater.from(AllDownloadFbAcivity.this).inflate(R.layout.my_dialog, findViewById(android.R.id.content), false);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(AllDownloadFbAcivity.this);
                    builder1.setView(dialogView);
                    alertDialog = builder1.create();
                    alertDialog.show();

                    // A non-cancelable sheet closes only through its close button or a tap that
                    // starts a download. It is shown by setupRecycler once the response parses.
                    bottomSheerDialog = new BottomSheetDialog(AllDownloadFbAcivity.this);
                    bottomSheerDialog.setContentView(getLayoutInflater().inflate(R.layout.activity_rec, null));
                    bottomSheerDialog.setCancelable(false);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
                    ImageView close = bottomSheerDialog.findViewById(R.id.close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bottomSheerDialog.isShowing()) {
                                bottomSheerDialog.dismiss();
                            }
                        }
                    });
                    recyclerView = bottomSheerDialog.findViewById(R.id.recycler);
                    Log.e("strrrrrr", AllDownloadConstants.lookupapi + downloadurls);
                    // Appends the page link as is to the lookup API address.
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, AllDownloadConstants.lookupapi + downloadurls, new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("strrrrr", ">>" + response);
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                            try {
                                // Expects a links array whose entries each have url, type, size
                                // and quality. A missing key throws JSONException, which shows
                                // "Invalid URL". An empty array adds nothing, then fails at index
                                // 0, so the sheet is never shown.
                                JSONObject jsonObject = new JSONObject(response);
                                dataModelArrayList = new ArrayList<>();
                                JSONArray jsonArray = jsonObject.getJSONArray("links");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    AllDownloadVideoModel dataModel = new AllDownloadVideoModel();
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    dataModel.setUrl(jsonObj.getString("url"));
                                    dataModel.setType(jsonObj.getString("type"));
                                    dataModel.setSize(jsonObj.getString("size"));
                                    dataModel.setQuality(jsonObj.getString("quality"));
                                    dataModelArrayList.add(dataModel);
                                }
                                // The first entry's URL becomes the preview target for the watch
                                // button.
                                JSONObject jsonObjectplay = jsonArray.getJSONObject(0);
                                playurl = jsonObjectplay.getString("url");
                                setupRecycler();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(AllDownloadFbAcivity.this, "Invalid URL", Toast.LENGTH_SHORT).show();
                                if (alertDialog.isShowing()) {
                                    alertDialog.dismiss();
                                }
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(AllDownloadFbAcivity.this, "Invalid URL", Toast.LENGTH_SHORT).show();
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }
                    });

                    if (queue == null) {
                        queue = Volley.newRequestQueue(AllDownloadFbAcivity.this);
                    }
                    // 20 s per attempt with Volley's default retry count and backoff multiplier,
                    // so a retry waits 20000 + 20000 × 1 = 40000 ms.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                            20000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    queue.add(stringRequest);
                    // Opens the player with playurl. The sheet only appears after playurl is set
                    // from this response.
                    LinearLayout previwe_video = bottomSheerDialog.findViewById(R.id.watch);
                    previwe_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(AllDownloadFbAcivity.this, AllDownloadPlayVideoActivity.class);
                            intent.putExtra("playurl", playurl);
                            startActivity(intent);
                            overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                        }
                    });

                    // Position comes from the sheet's list and indexes dataModelArrayList, which
                    // backs that adapter.
                    recyclerView.addOnItemTouchListener(new AllDownloadRecyclerTouchListener(AllDownloadFbAcivity.this, recyclerView, new AllDownloadRecyclerTouchListener.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {

                            AllDownloadVideoModel currentModel = dataModelArrayList.get(position);
                            // Re-registered because the receiver unregisters itself after each
                            // matching completion.
                            registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                            DownloadManager downloadManager = (DownloadManager) getLayoutInflater().getContext().getSystemService(DOWNLOAD_SERVICE);
                            String url = currentModel.getUrl();
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

                            File myDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AllDownloadConstants.downloadpath);
                            if (myDirectory.isDirectory()) {
                                myDirectory.mkdirs();
                                // Same fixed destination as the og:video path.
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                            } else {
                                myDirectory.mkdirs();
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                            }
                            Toast.makeText(getApplicationContext(), "Download Started", Toast.LENGTH_SHORT).show();
                            // Overwrites any earlier id, so only this download triggers the grid
                            // refresh.
                            downloadID = downloadManager.enqueue(request);
                            // Closes the sheet once the chosen link is enqueued.
                            bottomSheerDialog.dismiss();
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));
                }


            } catch (Exception e) {
                // Any failure in parsing, downloading or building the sheet is logged and shown as
                // "Invalid URL".
                e.printStackTrace();
                Toast.makeText(AllDownloadFbAcivity.this, "Invalid URL", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
