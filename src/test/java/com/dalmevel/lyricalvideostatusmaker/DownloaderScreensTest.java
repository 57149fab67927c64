/*
 * Robolectric tests that open each downloader screen from the launcher, give it links and locally
 * served pages, and check three things: what it enqueues with DownloadManager, which toasts and
 * dialogs it shows, and how its link field fills. Pages are served under Screens.base(), and the
 * URL that Screens.serve returns is used as the link. setUp clears the shared link and calls
 * Screens.fetchAtOnce before every test. downloads() is the common path for the eight page
 * formats: serve, open, press download, check the request, then send the completion broadcast and
 * check the grid. The Facebook tests also point AllDownloadConstants.lookupapi at a lookup
 * endpoint.
 */
package com.dalmevel.lyricalvideostatusmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.lyricalvideostatusmaker.activity.AllDownloadsharedFile;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadConstants;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

import videodown.LookupServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloaderScreensTest {
    @Before
    public void setUp() {
        // url is static and survives between tests. Without clearing it, the link shared in
        // linkFieldTakesSharedAndPastedLinks would show up in later screens' fields.
        AllDownloadsharedFile.url = null;
        Screens.fetchAtOnce();
    }

    /**
     * The screen finds the video in its page (where %s stands for the local server), enqueues it,
     * and its completion rebuilds the grid.
     */
    private void downloads(int button, String html, String video) throws Exception {
        // Each button gets its own path, /page<id>, and every %s becomes the server base, so the
        // video links inside the page point back at the test server.
        String page = Screens.serve("/page" + button, html.replace("%s", Screens.base()));
        Activity screen = Screens.open(button).get();
        Screens.download(screen, page);

        DownloadManager.Request request = Screens.enqueued(screen);
        // The request must target exactly base plus video, the page's link after the screen's own
        // rewriting. For example, likee_4.mp4 is requested as likee.mp4.
        assertEquals(Screens.base() + video, shadowOf(request).getUri().toString());
        // Whatever the source, the destination is allvideo.mp4 inside Pictures/<downloadpath>.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AllDownloadConstants.downloadpath + "/allvideo.mp4"),
                new File(shadowOf(request).getDestination().getPath()));
        // As DownloadManager would; Robolectric's public Pictures folder isn't the one under its external storage.
        Screens.saved("allvideo.mp4", 0);
        // downloadID is read by reflection as a public field of the screen. Sending that id with
        // ACTION_DOWNLOAD_COMPLETE makes the screen treat the broadcast as its own download.
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, screen.getClass().getField("downloadID").getLong(screen)));
        // Runs between the broadcast and the checks, so the screen's reaction is finished before
        // the toast and grid are read.
        Screens.idle();
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
        // The folder holds only the allvideo.mp4 saved above, so the grid has exactly one cell.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void dubsmashTakesTheLastVideo() throws Exception {
        // Two videos: the screen must pick the second, dubsmash.mp4, not first.mp4.
        downloads(R.id.dubsmash, "<video src='%s/first.mp4'></video><video src='%s/dubsmash.mp4'></video>", "/dubsmash.mp4");
    }

    @Test
    public void facebookTakesTheOgVideo() throws Exception {
        downloads(R.id.facebook, "<meta property='og:video' content='%s/fb.mp4'>", "/fb.mp4");
    }

    @Test
    public void joshFillsQualityAndResolution() throws Exception {
        // Both {quality} and {resolution} must be replaced by 720, giving /josh/720/720.mp4.
        downloads(R.id.josh, "<script id='__NEXT_DATA__'>{\"props\":{\"pageProps\":{\"detail\":{\"data\":"
                + "{\"mp4_url\":\"%s/josh/{quality}/{resolution}.mp4\"}}}}}</script>", "/josh/720/720.mp4");
    }

    @Test
    public void likeeDropsTheWatermarkSuffix() throws Exception {
        // The _4 before .mp4 is dropped: likee_4.mp4 is requested as likee.mp4.
        downloads(R.id.likee, "<script>window.data = {\"video_url\":\"%s/likee_4.mp4\"};</script>", "/likee.mp4");
    }

    @Test
    public void mitroReadsTheVideoUrl() throws Exception {
        // The link sits at props.pageProps.video.videoUrl inside the __NEXT_DATA__ JSON.
        downloads(R.id.mitro, "<script id='__NEXT_DATA__'>{\"props\":{\"pageProps\":{\"video\":{\"videoUrl\":\"%s/mitro.mp4\"}}}}</script>", "/mitro.mp4");
    }

    @Test
    public void shareChatTakesTheSecureOgVideo() throws Exception {
        // Uses og:video:secure_url rather than plain og:video.
        downloads(R.id.sharechat, "<meta property='og:video:secure_url' content='%s/sharechat.mp4'>", "/sharechat.mp4");
    }

    @Test
    public void trellReadsTheOriginalUrl() throws Exception {
        // Here the path is props.pageProps.post.video.originalUrl.
        downloads(R.id.trell, "<script id='__NEXT_DATA__'>{\"props\":{\"pageProps\":{\"post\":{\"video\":{\"originalUrl\":\"%s/trell.mp4\"}}}}}</script>", "/trell.mp4");
    }

    @Test
    public void ziliReadsTheStateFeed() throws Exception {
        // The query string is kept, so ?id=7 stays in the requested URL.
        downloads(R.id.zili, "<script>window.__STATE__ = {\"feed\":{\"feed\":[{\"download_media\":\"%s/zili.mp4?id=7\"}]}};</script>", "/zili.mp4?id=7");
    }

    @Test
    public void everyScreenAsksForALinkAndShowsTheNotices() throws Exception {
        for (int button : Screens.BUTTONS) {
            Activity screen = Screens.open(button).get();
            // An empty link gives only the "Please enter link" toast.
            Screens.download(screen, "");
            assertEquals("Please enter link", ShadowToast.getTextOfLatestToast());
            // Trell is checked only for the empty-link toast, not for the YouTube and Blogger
            // notices.
            if (button == R.id.trell) {
                continue;
            }
            // A youtu.be link and a blogspot.com link each raise a notice dialog instead of
            // starting a download.
            assertNoticeCloses(screen, "https://youtu.be/x", "YouTube videos can't be downloaded here.");
            assertNoticeCloses(screen, "https://x.blogspot.com/v", "Blogger videos can't be downloaded here.");
        }
    }

    /**
     * The notice text is in the view with id quality, and the view with id close must dismiss the
     * dialog.
     */
    private static void assertNoticeCloses(Activity screen, String link, String notice) {
        Screens.download(screen, link);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(notice, ((TextView) dialog.findViewById(R.id.quality)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void linkFieldTakesSharedAndPastedLinks() throws Exception {
        // setup() runs the launcher through onCreate, which stores the shared text in
        // AllDownloadsharedFile.url before any screen opens.
        Robolectric.buildActivity(AllDownloadsharedFile.class, new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://shared.example/v")).setup();
        for (int button : Screens.BUTTONS) {
            Activity screen = Screens.open(button).get();
            EditText url = screen.findViewById(R.id.url);
            // Every screen opens with the shared link already in its field.
            assertEquals("https://shared.example/v", url.getText().toString());
            // With nothing on the clipboard, pressing past empties the field instead of keeping
            // the shared link.
            screen.findViewById(R.id.past).performClick();
            assertEquals("", url.getText().toString());
            ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("link", "https://pasted.example/v"));
            // Once a clip is set, past replaces the field with the clip's text.
            screen.findViewById(R.id.past).performClick();
            assertEquals("https://pasted.example/v", url.getText().toString());
        }
    }

    @Test
    public void linksWithoutAVideoOrSchemeDownloadNothing() throws Exception {
        // The page has an empty __NEXT_DATA__ script and a __STATE__ feed with no video list, so
        // no screen finds a link in it.
        String page = Screens.serve("/empty", "<script id='__NEXT_DATA__'></script><script>window.__STATE__ = {\"feed\":{}};</script>");
        // Each screen is tried with that page and with a link that has no scheme.
        for (String link : new String[] {page, "example.com/video"}) {
            for (int button : Screens.BUTTONS) {
                // Facebook is left out for the page: its path for a page without a video goes
                // through the lookup API, which the tests below cover.
                if (button == R.id.facebook && link.equals(page)) {
                    continue;
                }
                // Reset so a toast from the previous screen can't pass the check, and null really
                // means no toast.
                ShadowToast.reset();
                Activity screen = Screens.open(button).get();
                Screens.download(screen, link);
                assertEquals(0, shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
                // Josh and Mitro show no toast for the page with empty data, so null is expected
                // for them.
                boolean emptyData = link.equals(page) && (button == R.id.josh || button == R.id.mitro);
                // Expected toast per screen: Zili "Try other video", Facebook "Invalid URL", Josh
                // and Mitro on the page none, and the rest "Please try other video". For example,
                // Likee with example.com/video expects "Please try other video".
                assertEquals(button == R.id.zili ? "Try other video" : button == R.id.facebook ? "Invalid URL" : emptyData ? null : "Please try other video",
                        ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void facebookListsTheLookupLinksAndDownloadsTheTappedRow() throws Exception {
        // lookupapi is pointed at the local lookup server's /system/apii.php on its chosen port,
        // ending in url= for the link.
        HttpServer lookup = LookupServer.start();
        AllDownloadConstants.lookupapi = "http://127.0.0.1:" + lookup.getAddress().getPort() + "/system/apii.php?url=";
        try {
            // Bodies of 2 MiB, 100 KiB and 1 KiB. The labels below show them as 2 MB, 100 KB and 1
            // KB, so sizes are counted in units of 1024.
            Screens.serve("/hd.mp4", new byte[2 * 1048576]);
            Screens.serve("/audio.m4a", new byte[100 * 1024]);
            Screens.serve("/low.mp4", new byte[1024]);
            // og:video is present but empty. The page has three source tags: video/mp4 labelled
            // HD, audio/mp4 labelled 128kbps, and video/mp4 with no label.
            String page = Screens.serve("/fbpage", ("<meta property='og:video' content=''><video><source src='%s/hd.mp4' type='video/mp4' label='HD'>"
                    + "<source src='%s/audio.m4a' type='audio/mp4' label='128kbps'><source src='%s/low.mp4' type='video/mp4'></video>")
                    .replace("%s", Screens.base()));
            Activity screen = Screens.open(R.id.facebook).get();
            Screens.download(screen, page);
            // A waiting dialog is showing while the lookup runs.
            AlertDialog wait = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(wait.isShowing());

            // Polls until a BottomSheetDialog is the latest dialog. By then the waiting dialog
            // must be closed.
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertFalse(wait.isShowing());
            assertTrue(sheet.isShowing());
            RecyclerView rows = sheet.findViewById(R.id.recycler);
            // Each row reads label, then Video or Audio Download, then the size: HD on video/mp4
            // gives "HD Video Download (2 MB)", and a source without a label reads "other (1 KB)".
            String[] labels = {"HD Video Download (2 MB)", "128kbps Audio Download (100 KB)", "other (1 KB)"};
            for (int i = 0; i < labels.length; i++) {
                assertEquals(labels[i], ((TextView) rows.getChildAt(i).findViewById(R.id.quality)).getText().toString());
            }

            // watch plays the first link, hd.mp4, passing its URL as playurl.
            sheet.findViewById(R.id.watch).performClick();
            Intent play = shadowOf(screen).getNextStartedActivity();
            assertEquals(Screens.base() + "/hd.mp4", play.getStringExtra("playurl"));

            // Row 1 is the audio link. A down and an up just inside its corner make a tap that the
            // list reports as a click on that row.
            View row = rows.getChildAt(1);
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.getLeft() + 1, row.getTop() + 1, 0));
            }
            assertEquals(Screens.base() + "/audio.m4a", shadowOf(Screens.enqueued(screen)).getUri().toString());
            // Choosing a row also closes the sheet.
            assertFalse(sheet.isShowing());
        } finally {
            lookup.stop(0);
        }
    }

    @Test
    public void facebookSaysInvalidUrlWithoutTheExpectedReply() throws Exception {
        Screens.serve("/notjson", "<p>not json</p>");
        String page = Screens.serve("/plainpage", "<p>no video</p>");
        // Two failing lookups: a reply that is not JSON, and a path that was never served.
        for (String api : new String[] {Screens.base() + "/notjson?url=", Screens.base() + "/missing?url="}) {
            AllDownloadConstants.lookupapi = api;
            ShadowToast.reset();
            Activity screen = Screens.open(R.id.facebook).get();
            Screens.download(screen, page);
            // Waits until some toast exists before checking its text.
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());
            // The waiting dialog must be closed on failure too.
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        }
    }
}
