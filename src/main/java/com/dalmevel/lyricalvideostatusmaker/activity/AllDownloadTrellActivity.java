/*
 * Downloads a video from a page link. The page is fetched with Jsoup on a background task, the
 * address is read from the JSON in its __NEXT_DATA__ script at
 * props.pageProps.post.video.originalUrl, and DownloadManager saves it as allvideo.mp4 in the
 * Pictures download folder. No link is filtered: every non-empty entry is fetched. A two-column
 * grid shows the folder's files newest first and is rebuilt from getData on restart, on a
 * RESULT_FIRST_USER result and when the broadcast for the stored downloadID arrives. onPostExecute
 * registers the completion receiver before enqueueing; the receiver removes itself on its match,
 * and onDestroy removes it otherwise.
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
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class AllDownloadTrellActivity extends AppCompatActivity {
    EditText inputURl;
    ArrayList<AllDownloadVideoModel> dataModelArrayList;
    public static String playurl;
    BottomSheetDialog bottomSheerDialog;
    BottomSheetDialog bottomSheerDialog1;
    private AllDownloadVideoAdapter rvAdapter;
    private RecyclerView recyclerView;
    private File[] files;
    /**
     * Id of the latest enqueued request; only the completion broadcast carrying this id refreshes
     * the grid.
     */
    public long downloadID;
    public RecyclerView recyclerView1;
    public AllDownloadSavedImageAdapter recyclerViewAdapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Matches an assignment of the form window.data = {...}; and captures the braces. For the
     * input window.data = {"a":1}; group 1 is {"a":1}. The lazy .+? ends the capture at the first
     * }; and the dot does not cross line breaks.
     */
    Pattern pattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");
    /**
     * Holds the typed link until onPostExecute replaces it with the extracted video address.
     */
    String downloadurls;
    AlertDialog alertDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trell);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        recyclerView1 = findViewById(R.id.recycler_view);
        recyclerView1.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView1.setLayoutManager(layoutManager);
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
                    // Toggle: if the field has text, a press clears it; otherwise the press pastes
                    // the first clipboard item.
                    if (inputURl.getText().toString().length() != 0) {
                        inputURl.getText().clear();
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = clipboard.getPrimaryClip();
                        if (clip != null) {
                            // A clip whose first item has no text throws here, and the empty catch
                            // ignores it.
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

                // Only a completely empty field is refused; whitespace still starts a fetch.
                if (downloadurls.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter link", Toast.LENGTH_SHORT).show();
                } else {
                    // A new task is needed for each click because an AsyncTask runs only once.
                    new CallGetTrellData().execute(inputURl.getText().toString());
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
        // Only RESULT_FIRST_USER reloads. RESULT_OK does not match.
        if (resultCode == RESULT_FIRST_USER) {
            recyclerViewAdapter = new AllDownloadSavedImageAdapter(this, getData());
            recyclerView1.setAdapter(recyclerViewAdapter);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Rescans the folder whenever the screen comes back, so files added meanwhile appear.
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
        // Same folder that onPostExecute downloads into: the storage root, then Pictures, then the
        // app subfolder.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES + "/" + AllDownloadConstants.downloadpath);
        // Null when the folder is missing; Arrays.sort then throws, and the catch returns the
        // empty list.
        files = file.listFiles();
        try {
            // Newest files first
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    // Example: lastModified 200 versus 100 returns -1, so the newer file comes
                    // first and is labelled Saved Stories: 1.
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
            // Falls back to -1 when the broadcast has no id extra.
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadID == referenceId) {
                Toast.makeText(context, "Download completed", Toast.LENGTH_SHORT).show();
                recyclerViewAdapter = new AllDownloadSavedImageAdapter(AllDownloadTrellActivity.this, getData());
                recyclerView1.setAdapter(recyclerViewAdapter);
                // The receiver removes itself after the matching broadcast, so the unregister in
                // onDestroy is then caught as not registered.
                context.unregisterReceiver(this);
                return;
            }
        }
    };

    /**
     * Fetches the page off the main thread, then reads the JSON and starts the download on the
     * main thread.
     */
    public class CallGetTrellData extends AsyncTask<String, Void, Document> {
        Document trellDoc;

        @Override
        public Document doInBackground(String... strings) {
            try {
                // On IOException or a malformed link trellDoc stays null and null is returned;
                // onPostExecute then fails on trellDoc.select and the catch asks for another video.
                trellDoc = Jsoup.connect(strings[0]).get();
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                Log.d(ContentValues.TAG, "doInBackground: Error");
            }
            return trellDoc;
        }

        @Override
        public void onPostExecute(Document document) {
            try {

                // The video link is read from the page's embedded __NEXT_DATA__ JSON
                Element script = trellDoc.select("script[id=\"__NEXT_DATA__\"]").last();
                String json = script.html();

                // An empty script body shows the hint toast. A key missing anywhere along
                // props.pageProps.post.video.originalUrl makes getJSONObject or get throw
                // JSONException, caught below with the same hint.
                if (!(json.equals(""))) {
                    JSONObject object = new JSONObject(json);
                    // For JSON shaped {props:{pageProps:{post:{video:{originalUrl:U}}}}} this
                    // yields U. String.valueOf turns a non-string value into its text form.
                    downloadurls = String.valueOf(object.getJSONObject("props").getJSONObject("pageProps").getJSONObject("post").getJSONObject("video").get("originalUrl"));
                    Log.e("onPostExecute: ", downloadurls);
                    if (!downloadurls.equals("")) {
                        // Registered before enqueue so the completion broadcast for this id is not
                        // missed.
                        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                        DownloadManager dm = (DownloadManager) getLayoutInflater().getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                        // DownloadManager.Request accepts only http and https; any other scheme
                        // throws IllegalArgumentException into the catch.
                        Uri downloadUri = Uri.parse(downloadurls);
                        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AllDownloadConstants.downloadpath);
                        // Either branch creates the folder if needed and targets the fixed name
                        // allvideo.mp4, matching the folder that getData lists.
                        if (file.isDirectory()) {
                            file.mkdirs();
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                        } else {
                            file.mkdirs();
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + AllDownloadConstants.downloadpath + "/allvideo.mp4");
                        }
                        Toast.makeText(getApplicationContext(), "Download Started", Toast.LENGTH_SHORT).show();
                        // Stored so onDownloadComplete can match this download's broadcast.
                        downloadID = dm.enqueue(request);
                    }
                } else {
                    Toast.makeText(AllDownloadTrellActivity.this, "Please try other video", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(AllDownloadTrellActivity.this, "Please try other video", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
