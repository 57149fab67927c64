/*
 * Downloads a Likee video from a pasted page link and shows the files already saved in the app's
 * Pictures subfolder as a two-column grid. The download button routes the URL text: links that
 * look like YouTube or Blogger only open a popup dialog, and any other link goes to
 * CallGetLikeeData. That task fetches the page off the main thread, pulls video_url out of the
 * embedded window.data JSON and enqueues it with DownloadManager. onDownloadComplete is registered
 * just before each enqueue, matches the stored downloadID and rebuilds the grid from getData.
 * getData is also reloaded on create, on restart and on a RESULT_FIRST_USER result.
 */
package com.dalmevel.lyricalvideostatusmaker.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import static android.content.ContentValues.TAG;

public class AllDownloadLikeeActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AllDownloadVideoAdapter rvAdapter;
    ArrayList<AllDownloadVideoModel> dataModelArrayList;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Set from enqueue in onPostExecute, and read by onDownloadComplete to tell this app's
     * download apart from other finished downloads.
     */
    public long downloadID;
    AlertDialog alertDialog;
    /**
     * Holds the typed link first, then is overwritten with the extracted video URL before it is
     * enqueued.
     */
    String downloadurls;
    public BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra yields -1, which no enqueued download has, so it is
            // ignored.
            if (downloadID == intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)) {
                Toast.makeText(context,"Download completed",Toast.LENGTH_SHORT).show();
                recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadLikeeActivity.this, getData());
                recyclerView1.setAdapter(recyclerViewAdapter);
                // The receiver unregisters itself after one matching completion, so every download
                // needs a fresh registration in onPostExecute.
                context.unregisterReceiver(onDownloadComplete);
            }
        }
    };
    public RecyclerView recyclerView1;
    public AllDownloadSavedImageAdapter recyclerViewAdapter;
    BottomSheetDialog bottomSheerDialog;
    BottomSheetDialog bottomSheerDialog1;
    EditText inputURl;
    public static String playurl;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_likee);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        recyclerView1 = findViewById(R.id.recycler_view);
        recyclerView1.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView1.setLayoutManager(layoutManager);

        // The saved grid is filled before any download starts, so it shows files from earlier
        // sessions.
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadLikeeActivity.this, getData());
        recyclerView1.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();



        inputURl=findViewById(R.id.url);

        // A link handed over through AllDownloadsharedFile prefills the input box.
        if (!TextUtils.isEmpty(AllDownloadsharedFile.url)) {
            inputURl.setText("");
            inputURl.setText(AllDownloadsharedFile.url);
        }

        ImageView backBtn=findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
            }
        });

        Button past = findViewById(R.id.past);
        past.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The button toggles: with text present it clears the box, and with an empty
                    // box it pastes the first clipboard item.
                    if (inputURl.getText().toString().length() != 0) {
                        inputURl.getText().clear();

                    } else {
                        ClipData clipData = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                        if (clipData != null) {
                            // A clip item without text makes getText() return null, and the
                            // resulting exception is swallowed by the empty catch, so nothing is
                            // pasted.
                            inputURl.setText(clipData.getItemAt(0).getText().toString());
                        }

                    }

                } catch (Exception unused) {
                }

            }
        });

        Button download= findViewById(R.id.download);


        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadurls=inputURl.getText().toString();

                // Checks run in order, so an empty box never reaches the network, and only links
                // matching neither keyword pair are fetched.
                if (downloadurls.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter link", Toast.LENGTH_SHORT)
                            .show();
                }
                else if((downloadurls.contains("youtube"))||(downloadurls.contains("youtu"))) {
                    LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AllDownloadLikeeActivity.this);
                    View mView = layoutInflaterAndroid.inflate(R.layout.popup, findViewById(android.R.id.content), false);
                    AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(AllDownloadLikeeActivity.this);
                    alertDialogBuilderUserInput.setView(mView);


                    ImageView close = mView.findViewById(R.id.close);





                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // alertDialog is assigned below before show(), so the field is set by
                            // the time the close icon can be tapped.
                            if (alertDialog.isShowing())
                            {
                                alertDialog.dismiss();
                            }
                        }
                    });

                    alertDialog = alertDialogBuilderUserInput.create();
                    alertDialog.show();

                }
                else if((downloadurls.contains("blogger"))||(downloadurls.contains("blogspot"))) {
                    LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AllDownloadLikeeActivity.this);
                    View mView = layoutInflaterAndroid.inflate(R.layout.popup1, findViewById(android.R.id.content), false);
                    AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(AllDownloadLikeeActivity.this);
                    alertDialogBuilderUserInput.setView(mView);


                    ImageView close = mView.findViewById(R.id.close);


                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (alertDialog.isShowing())
                            {
                                alertDialog.dismiss();

                            }
                        }
                    });

                    alertDialog = alertDialogBuilderUserInput.create();
                    alertDialog.show();

                }
                else{
                    // Runs the fetch on a background thread; the result comes back to
                    // onPostExecute on the UI thread.
                    new CallGetLikeeData().execute(inputURl.getText().toString());

                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


        // Uses the same slide-down exit animation as the back icon.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FIRST_USER triggers a reload of the saved list.
        if(resultCode == RESULT_FIRST_USER){
            recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadLikeeActivity.this, getData());
            recyclerView1.setAdapter(recyclerViewAdapter);
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Rebuilds the grid when the screen returns, picking up files added or removed while it
        // was hidden.
        recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadLikeeActivity.this, getData());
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
     * Holds the last directory listing made by getData.
     */
    private File files[];

    /**
     * Lists the same Pictures subfolder that downloads are written to, newest first. If the folder
     * does not exist, listFiles returns null and the sort throws. The catch then returns the empty
     * list.
     */
    public ArrayList<AllDownloadSavedImageModel> getData() {

        final ArrayList<AllDownloadSavedImageModel> imageModelArrayList = new ArrayList<>();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File targetDirector =  new File(path + "/"+Environment.DIRECTORY_PICTURES+"/"+AllDownloadConstants.downloadpath);
        files = targetDirector.listFiles();
        try {
            // Sorts by lastModified in descending order: files stamped 200 and 100 come out as
            // 200, then 100.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    if(o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if(o1.lastModified() < o2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            for (int j = 0; j < files.length; j++) {
                File file = files[j];

                final AllDownloadSavedImageModel imageModel = new AllDownloadSavedImageModel();
                // Labels are numbered from 1 in sorted order, so the newest file is "Saved
                // Stories: 1".
                imageModel.setName("Saved Stories: " + (j + 1));
                imageModel.setFilename(file.getName());
                imageModel.setUri(Uri.fromFile(file));
                imageModel.setPath(files[j].getAbsolutePath());
                imageModelArrayList.add(imageModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageModelArrayList;
    }
    // Matches the window.data JSON object embedded in the page
    Pattern pattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");

    /**
     * The inner task keeps a reference to the activity, so it can reach the fields and views it
     * updates.
     */
    @SuppressLint("StaticFieldLeak")
    public class CallGetLikeeData extends AsyncTask<String, Void, Document> {

        Document doc;

        @Override
        public Document doInBackground(String... strings) {

            try {
                // A network failure or a malformed URL (IllegalArgumentException) leaves doc null,
                // which onPostExecute turns into the error toast.
                doc = Jsoup.connect(strings[0]).get();
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                Log.d(TAG, "doInBackground: Error");
            }

            return doc;
        }

        @Override
        public void onPostExecute(Document document) {
            try {
                // A null document throws here, and so does a page with no match, because html
                // stays "" and new JSONObject("") fails. Both land in the catch below.
                Matcher m = pattern.matcher(document.toString());
                String html = "";
                // When the page has several matches, only the last one is kept.
                while (m.find()) {
                    // group() includes the "window.data = " prefix and the trailing semicolon.
                    // Both are stripped so the rest parses as JSON.
                    html = m.group().replaceFirst("window.data = ", "").replace(";", "");
                }

                JSONObject data = new JSONObject(html);
                // Every "_4" is removed from the URL: a value ending in "clip_4.mp4" becomes
                // "clip.mp4".
                String dataObject = data.getString("video_url").replace("_4", "");
                downloadurls = dataObject;
                Log.e("onPostExecute: ", downloadurls);
                if (!downloadurls.equals("")) {
                    // Registered before enqueue so the completion broadcast cannot arrive before
                    // the receiver exists.
                    registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    DownloadManager downloadManager = (DownloadManager) getLayoutInflater().getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    Request request = new Request(Uri.parse(downloadurls));
                    // The notification stays up after the download ends.
                    request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // Builds the same folder that getData reads, so the finished file appears in
                    // the grid after the refresh.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AllDownloadConstants.downloadpath);
                    if (file.isDirectory()) {
                        file.mkdirs();
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                    } else {
                        file.mkdirs();
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                    }

                    Toast.makeText(getApplicationContext(), "Download Started", Toast.LENGTH_SHORT).show();

                    // The returned ID is stored only after enqueue, so onDownloadComplete compares
                    // against this download.
                    downloadID = downloadManager.enqueue(request);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(AllDownloadLikeeActivity.this, "Please try other video", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Shows dataModelArrayList in a vertical list inside recyclerView and then opens
     * bottomSheerDialog. Both views must be created before this is called.
     */
    private void setupRecycler() {

        rvAdapter = new  AllDownloadVideoAdapter(AllDownloadLikeeActivity.this, dataModelArrayList);
        recyclerView.setAdapter(rvAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        bottomSheerDialog.show();
    }

}
