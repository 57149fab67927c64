package com.dalmevel.lyricalvideostatusmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.lyricalvideostatusmaker.activity.AllDownloadsharedFile;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloaderScreensTest {
    private static final int[] SCREENS = {R.id.dubsmash, R.id.facebook, R.id.josh, R.id.likee, R.id.mitro, R.id.sharechat, R.id.trell, R.id.zili};

    @Before
    public void setUp() {
        AllDownloadsharedFile.url = null;
        Screens.fetchAtOnce();
    }

    /**
     * The screen finds the video in its page (where %s stands for the local server), enqueues it,
     * and its completion rebuilds the grid.
     */
    private void downloads(int button, String html, String video) throws Exception {
        String page = Screens.serve("/page" + button, html.replace("%s", Screens.base()));
        Activity screen = Screens.open(button);
        Screens.download(screen, page);

        DownloadManager.Request request = Screens.enqueued(screen);
        assertEquals(Screens.base() + video, shadowOf(request).getUri().toString());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AllDownloadConstants.downloadpath + "/allvideo.mp4"),
                new File(shadowOf(request).getDestination().getPath()));
        // As DownloadManager would; Robolectric's public Pictures folder isn't the one under its external storage.
        Screens.saved("allvideo.mp4", 0);
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, screen.getClass().getField("downloadID").getLong(screen)));
        Screens.idle();
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void dubsmashTakesTheLastVideo() throws Exception {
        downloads(R.id.dubsmash, "<video src='%s/first.mp4'></video><video src='%s/dubsmash.mp4'></video>", "/dubsmash.mp4");
    }

    @Test
    public void facebookTakesTheOgVideo() throws Exception {
        downloads(R.id.facebook, "<meta property='og:video' content='%s/fb.mp4'>", "/fb.mp4");
    }

    @Test
    public void joshFillsQualityAndResolution() throws Exception {
        downloads(R.id.josh, "<script id='__NEXT_DATA__'>{\"props\":{\"pageProps\":{\"detail\":{\"data\":"
                + "{\"mp4_url\":\"%s/josh/{quality}/{resolution}.mp4\"}}}}}</script>", "/josh/720/720.mp4");
    }

    @Test
    public void likeeDropsTheWatermarkSuffix() throws Exception {
        downloads(R.id.likee, "<script>window.data = {\"video_url\":\"%s/likee_4.mp4\"};</script>", "/likee.mp4");
    }

    @Test
    public void mitroReadsTheVideoUrl() throws Exception {
        downloads(R.id.mitro, "<script id='__NEXT_DATA__'>{\"props\":{\"pageProps\":{\"video\":{\"videoUrl\":\"%s/mitro.mp4\"}}}}</script>", "/mitro.mp4");
    }

    @Test
    public void shareChatTakesTheSecureOgVideo() throws Exception {
        downloads(R.id.sharechat, "<meta property='og:video:secure_url' content='%s/sharechat.mp4'>", "/sharechat.mp4");
    }

    @Test
    public void trellReadsTheOriginalUrl() throws Exception {
        downloads(R.id.trell, "<script id='__NEXT_DATA__'>{\"props\":{\"pageProps\":{\"post\":{\"video\":{\"originalUrl\":\"%s/trell.mp4\"}}}}}</script>", "/trell.mp4");
    }

    @Test
    public void ziliReadsTheStateFeed() throws Exception {
        downloads(R.id.zili, "<script>window.__STATE__ = {\"feed\":{\"feed\":[{\"download_media\":\"%s/zili.mp4\"}]}};</script>", "/zili.mp4");
    }
}
