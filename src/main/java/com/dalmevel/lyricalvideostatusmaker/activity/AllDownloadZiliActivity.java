/*
 * Lets the user paste a page link, fetches that page, pulls a media link out of an embedded
 * window.__STATE__ script, and hands it to DownloadManager. Meanwhile a two-column grid lists the
 * files already saved in the Pictures subfolder named by AllDownloadConstants.downloadpath. The
 * download button routes input by substring: empty input gets a toast, YouTube and Blogger links
 * get an info popup, and anything else starts CallGetZiliData. That task loads the page with Jsoup
 * off the main thread, then parses it and enqueues the download after registering
 * onDownloadComplete. The receiver matches the stored downloadID, rebuilds the grid from getData
 * and unregisters itself; onRestart and onActivityResult also rebuild the grid.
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Activity that owns both the saved-files grid in recyclerView1 and the fetch-and-download flow;
 * the fields below carry state between the button handler, the background task and the completion
 * receiver.
 */
public class AllDownloadZiliActivity extends AppCompatActivity
{


    /**
     * Holds the raw input text when the download button is pressed, and is overwritten in
     * onPostExecute with the extracted media link.
     */
    String downloadurls;
    /**
     * Set from DownloadManager.enqueue in onPostExecute and read by onDownloadComplete, so only
     * the latest download started here triggers a refresh.
     */
    public long downloadID;
    ArrayList<AllDownloadVideoModel> dataModelArrayList;
    BottomSheetDialog bottomSheerDialog, bottomSheerDialog1;
    EditText inputURl;

    public static String playurl;

    public RecyclerView recyclerView1;
    public AllDownloadSavedImageAdapter recyclerViewAdapter;
    /**
     * Replaced on each getData call with the folder listing, sorted newest first.
     */
    private File[] files;
    RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private AllDownloadVideoAdapter rvAdapter;
    AlertDialog alertDialog;
    /**
     * Compares the finished download's id with downloadID, using -1 when the extra is absent, so
     * completions of unrelated downloads are ignored. On a match it rebuilds the grid from a fresh
     * getData and unregisters itself, so it reacts once per registration.
     */
    public BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if(AllDownloadZiliActivity.this.downloadID==intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1)) {
                Toast.makeText(context, "Download completed", Toast.LENGTH_SHORT).show();
               recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadZiliActivity.this, getData());
                recyclerView1.setAdapter(recyclerViewAdapter);
                context.unregisterReceiver(this);
            }
        }
    };



    /**
     * Compiled once per activity instance; parsing in CallGetZiliData looks for the
     * "window.__STATE__" marker instead of this pattern.
     */
    Pattern pattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zili);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        recyclerView1 = findViewById(R.id.recycler_view);
        recyclerView1.setHasFixedSize(true);
        // Saved files are shown two per row.
        layoutManager = new GridLayoutManager(AllDownloadZiliActivity.this, 2);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadZiliActivity.this, getData());
        recyclerView1.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();


        inputURl= findViewById(R.id.url);


        // A non-empty shared url pre-fills the input field when the screen opens.
        if (!TextUtils.isEmpty(AllDownloadsharedFile.url)){
            inputURl.setText("");
            inputURl.setText(AllDownloadsharedFile.url);
        }


         ImageView btnBack = findViewById(R.id.backBtn);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing uses the same slide-down transition as onBackPressed.
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);

            }
        });


        Button btnPast = findViewById(R.id.past);



        btnPast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The button toggles: with text in the field it clears it, and with an empty
                    // field it pastes the clipboard.
                    if (inputURl.getText().toString().length()!=0){
                        inputURl.getText().clear();
                    } else {

                        ClipboardManager clipboard = (ClipboardManager) AllDownloadZiliActivity.this.getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = clipboard.getPrimaryClip();
                        if (clip != null) {

                            // Only the first clip item is used; if it has no text, or anything
                            // else throws, the catch below ignores it and the field stays empty.
                            ClipData.Item item = clip.getItemAt(0);
                            inputURl.setText(item.getText().toString());

                        }

                    }


                } catch (Exception e){

                }

            }
        });


        Button btn = findViewById(R.id.download);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                downloadurls=inputURl.getText().toString();
                // Links are routed by plain substring checks, tested in this order, so a link
                // containing both "youtube" and "blogspot" gets the YouTube popup.
                if (downloadurls.isEmpty()){
                    Toast.makeText(getApplicationContext(), "Please enter link", Toast.LENGTH_SHORT).show();

                } else if (downloadurls.contains("youtube")|| downloadurls.contains("youtu")){

                    // YouTube links are not fetched; they only open a dialog built from the popup
                    // layout.
                    LayoutInflater layoutInflater = LayoutInflater.from(AllDownloadZiliActivity.this);
                    View viewmain = layoutInflater.inflate(R.layout.popup,
                            findViewById(android.R.id.content),false);

                    AlertDialog.Builder builder = new AlertDialog.Builder(AllDownloadZiliActivity.this);
                    builder.setView(viewmain);

                    ImageView imageView = viewmain.findViewById(R.id.close);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The alertDialog field is read at click time; it is assigned below
                            // before the dialog is shown, so it holds this dialog when the close
                            // icon can be tapped.
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();

                } else if (downloadurls.contains("blogger")|| downloadurls.contains("blogspot")){


                    // Blogger and Blogspot links are likewise not fetched; they open a dialog
                    // built from popup1.
                    LayoutInflater layoutInflater = LayoutInflater.from(AllDownloadZiliActivity.this);
                    View viewmain = layoutInflater.inflate(R.layout.popup1,
                            findViewById(android.R.id.content),false);

                    AlertDialog.Builder builder = new AlertDialog.Builder(AllDownloadZiliActivity.this);
                    builder.setView(viewmain);

                    ImageView imageView = viewmain.findViewById(R.id.close);
                    imageView.setOnClickListener(new View.OnClickListener() {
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
                    // Any other non-empty text is fetched as a page; the field text is read again
                    // here, matching downloadurls.
                    new CallGetZiliData().execute(inputURl.getText().toString());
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
        // Only RESULT_FIRST_USER reloads the saved list; other results leave the grid unchanged.
        if(resultCode == RESULT_FIRST_USER){
            recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadZiliActivity.this, getData());
            recyclerView1.setAdapter(recyclerViewAdapter);
        }
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to the screen reloads the folder, so files finished while the activity was
        // stopped appear.
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadZiliActivity.this, getData());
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
     * Builds one model per file in the download folder, newest first, for
     * AllDownloadSavedImageAdapter; it returns an empty list when the folder cannot be listed.
     */
    public ArrayList<AllDownloadSavedImageModel> getData(){

        AllDownloadSavedImageModel allDownloadSavedImageModel;
        ArrayList<AllDownloadSavedImageModel> allDownloadSavedImageArrayList = new ArrayList<>();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Resolves to the same Pictures subfolder that onPostExecute sets as the download
        // destination.
        File file = new File(path + "/" + Environment.DIRECTORY_PICTURES + "/" + AllDownloadConstants.downloadpath);
        // listFiles returns null when the folder is missing or unreadable; Arrays.sort then
        // throws, the catch logs it, and the empty list is returned.
        this.files = file.listFiles();


        try {
            // newest files first
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File file, File file2) {
                    // Sorts by descending lastModified: for files modified at 200 and 100, compare
                    // returns -1, so the 200 file comes first; equal times return 0.
                    if (file.lastModified() > file2.lastModified()) {
                      return -1;
                    } else {
                        return file.lastModified() < file2.lastModified() ? 1 : 0;
                    }
                }
            });


            for (int i = 0; i < this.files.length; i++) {
                File file2 = this.files[i];
                allDownloadSavedImageModel = new AllDownloadSavedImageModel();
                // Numbering is 1-based and follows the sorted order, so the newest file is
                // labelled "Saved Stories: 1".
                allDownloadSavedImageModel.setName("Saved Stories: " + (i + 1));
                allDownloadSavedImageModel.setFilename(file2.getName());
                allDownloadSavedImageModel.setUri(Uri.fromFile(file2));
                allDownloadSavedImageModel.setPath(this.files[i].getAbsolutePath());
                allDownloadSavedImageArrayList.add(allDownloadSavedImageModel);
            }


        } catch (Exception e){

            e.printStackTrace();
        }



        return allDownloadSavedImageArrayList;
    }

    /**
     * Shows dataModelArrayList as a vertical list in a bottom sheet; recyclerView,
     * bottomSheerDialog and dataModelArrayList must all be set before it is called.
     */
    private void setupRecycler() {
        rvAdapter = new AllDownloadVideoAdapter(this, dataModelArrayList);
        recyclerView.setAdapter(rvAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        bottomSheerDialog.show();
    }







    /**
     * doInBackground runs the network fetch off the main thread; onPostExecute runs on the main
     * thread, where it shows toasts, registers the receiver and enqueues the download.
     */
    public class CallGetZiliData extends AsyncTask<String, Void, Document> {

        Document ziliDoc;
        @Override
        public Document doInBackground(String... strings) {
            // On IOException or a malformed link this returns null. onPostExecute then throws on
            // the null document, and its catch shows "Try other video".
            try {
                ziliDoc = Jsoup.connect(strings[0]).get();

            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();

                Log.d(ContentValues.TAG, "doInBackground: Error");

            }
            return ziliDoc;
        }

        @Override
        public void onPostExecute(Document ziliDoc) {
            try {
                // Every script tag is checked, and each one whose data contains the marker is
                // parsed and can start its own download.
                Elements container = ziliDoc.getElementsByTag("script");
                for (Element element : container){


                    if (element.data().contains("window.__STATE__")) {

                        // strip the assignment so only the state JSON remains
                        String json= element.html();
                        // Only the assignment's '=' and the closing ';' are removed, so those in
                        // the media link stay. For example, "window.__STATE__ = {...};" becomes
                        // " {...}".
                        json= json.replace("window.__STATE__","");
                        json= json.trim().replaceFirst(";$","");
                        json= json.replaceFirst("=","");

                        // Wrapping the text in brackets and taking element 0 turns the script's
                        // object literal into a JSONObject.
                        JSONArray jsonArray = new JSONArray("["+json+"]");
                        JSONObject jsonObject = new JSONObject(jsonArray.get(0).toString());
                        // The media link is read from feed.feed[0].download_media; a missing key
                        // or an empty array throws JSONException, which lands in the catch below.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("feed");
                         JSONArray jsonArray1=  jsonObject1.getJSONArray("feed");

                         JSONObject jsonObject2 = new JSONObject(jsonArray1.get(0).toString());

                        downloadurls = String.valueOf(jsonObject2.get("download_media"));


                        if (!downloadurls.equals("") && downloadurls != null){


                            // The receiver is registered before enqueue so a fast completion
                            // broadcast cannot arrive while nothing is listening.
                            registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                            DownloadManager downloadManager = (DownloadManager)getLayoutInflater().getContext().getSystemService(AppCompatActivity.DOWNLOAD_SERVICE);
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadurls));

                            // The system notification shows progress and stays after completion.
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                            // Either branch creates the folder if needed and targets the fixed
                            // name allvideo.mp4 in Pictures/<downloadpath>, the folder getData
                            // lists.
                            File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+"/"+ AllDownloadConstants.downloadpath);
                            if (direct.isDirectory()){
                                direct.mkdirs();
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/"+ AllDownloadConstants.downloadpath+"/"+"allvideo.mp4");
                            } else {
                                direct.mkdirs();
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/"+ AllDownloadConstants.downloadpath+"/"+"allvideo.mp4");
                            }
                            Toast.makeText(getApplicationContext(), "Download Started", Toast.LENGTH_SHORT).show();

                            // The returned id is what onDownloadComplete compares against
                            // EXTRA_DOWNLOAD_ID.
                            downloadID = downloadManager.enqueue(request);

                        }

                    }
                }

            } catch (Exception e){
                // Covers every failure in this method, including a null document from a failed
                // fetch and JSON that does not match the expected shape.
                Toast.makeText(AllDownloadZiliActivity.this, "Try other video", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
