package com.dalmevel.lyricalvideostatusmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.dalmevel.lyricalvideostatusmaker.activity.AllDownloadsharedFile;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadConstants;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** A local HTTP server for test pages and files, and the steps a user takes on the screens. */
class Screens {
    /** The launcher's buttons, one for each downloader screen. */
    static final int[] BUTTONS = {R.id.dubsmash, R.id.facebook, R.id.josh, R.id.likee, R.id.mitro, R.id.sharechat, R.id.trell, R.id.zili};
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static HttpServer server;

    /** Serves body at path on 127.0.0.1 and returns its address. */
    static String serve(String path, byte[] body) throws Exception {
        FILES.put(path, body);
        return base() + path;
    }

    static String serve(String path, String html) throws Exception {
        return serve(path, html.getBytes(StandardCharsets.UTF_8));
    }

    /** The address of the local server, started on first use. */
    static synchronized String base() throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] file = FILES.get(exchange.getRequestURI().getPath());
                boolean head = exchange.getRequestMethod().equals("HEAD");
                if (file != null) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length));
                }
                exchange.sendResponseHeaders(file == null ? 404 : 200, file == null || head ? -1 : file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (file != null && !head) {
                        out.write(file);
                    }
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Runs the screens' page fetches as they are started, so that idling delivers their result. */
    static void fetchAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Starts the launcher, taps the button and opens the screen it asks for. */
    static ActivityController<? extends Activity> open(int button) throws Exception {
        Activity launcher = Robolectric.buildActivity(AllDownloadsharedFile.class).setup().get();
        launcher.findViewById(button).performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
    }

    /** Types the link into the screen's field and taps download. */
    static void download(Activity screen, String link) {
        ((EditText) screen.findViewById(R.id.url)).setText(link);
        screen.findViewById(R.id.download).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until done holds, for work on other threads; ten seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    static DownloadManager.Request enqueued(Activity screen) throws Exception {
        return shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE))
                .getRequest(screen.getClass().getField("downloadID").getLong(screen));
    }

    static File downloadFolder() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + AllDownloadConstants.downloadpath);
    }

    /** Puts a file into the download folder with the given age in minutes. */
    static File saved(String name, int minutesOld) throws Exception {
        File file = new File(downloadFolder(), name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(System.currentTimeMillis() - minutesOld * 60000L);
        return file;
    }
}
