/*
 * Checks smaller parts of the app in isolation: generated view bindings, Retrofit interfaces, Gson
 * models, the billing broadcast receiver and exception, the preferences wrapper and the settings
 * fragment. The binding test uses reflection to reach each binding class by name and compares
 * every public field with the view found by resource id. The Retrofit test starts a JDK HttpServer
 * on a free local port that echoes the request back as JSON, so the assertions read exactly what
 * each declared method sent. The tests share no state beyond the Robolectric application.
 */
package com.dalmevel.lyricalvideostatusmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalmevel.lyricalvideostatusmaker.activity.AllDownloadsharedFile;
import com.dalmevel.lyricalvideostatusmaker.fragment.APIServices;
import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadEdgeSidecarToChildren;
import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadSettingsFragment;
import com.dalmevel.lyricalvideostatusmaker.fragment.Graphql;
import com.dalmevel.lyricalvideostatusmaker.inapp.AllDownloadIabBroadcastReceiver;
import com.dalmevel.lyricalvideostatusmaker.inapp.AllDownloadIabException;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadRetrofitApiInterface;
import com.dalmevel.lyricalvideostatusmaker.utils.AllDownloadSharePrefs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * Class-name prefixes of the binding classes; snake() turns each into its layout name, for
     * example "ActivityPicDetail" into "activity_pic_detail".
     */
    private static final String[] BINDINGS = {"ActivityChingari", "ActivityDPdownloader", "ActivityPicDetail", "ActivityPlay",
            "ActivityPlayVideo", "ActivityRec", "ActivityRoposo", "NavHeaderMain", "PicturesTemplate", "Popup11", "Popup1", "Popup",
            "VideosTemplate"};

    /**
     * Looks a resource up by name at run time; Android returns 0 when no resource of that type and
     * name exists.
     */
    private static int id(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The lookbehind stops the first letter from getting an underscore, so "PicturesTemplate"
     * gives "pictures_template", "imgVBtnDown" gives "img_v_btn_down", and digits stay joined, as
     * in "Popup11" giving "popup11".
     */
    private static String snake(String camel) {
        return camel.replaceAll("(?<=.)([A-Z])", "_$1").toLowerCase();
    }

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEachView() throws Exception {
        // Inflating with the app theme instead of the bare application context lets views whose
        // attributes come from the theme inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.dalmevel.lyricalvideostatusmaker.databinding." + name + "Binding");
            // inflate is static on each binding class, hence the null receiver.
            ViewDataBinding binding = (ViewDataBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = binding.getRoot();
            // getFields gives public fields only, so private state of the binding class is not
            // checked.
            for (Field field : type.getFields()) {
                // The videosCardView field is expected to be the layout's root view itself; every
                // other field is looked up first by an id spelled like the field, then by its
                // snake_case form, so "recyclerView" can match recycler_view.
                View expected = field.getName().equals("videosCardView") ? root : root.findViewById(id(context, "id", field.getName()));
                if (expected == null) {
                    expected = root.findViewById(id(context, "id", snake(field.getName())));
                }
                assertNotNull(name + "." + field.getName(), expected);
                // assertSame demands the very instance in the inflated tree, not merely an equal
                // view.
                assertSame(name + "." + field.getName(), expected, field.get(binding));
            }
            // Inflating the layout without the binding and then calling bind(View) checks that an
            // existing tree can be bound too.
            View inflated = inflater.inflate(id(context, "layout", snake(name)), null);
            assertTrue(name, type.isInstance(type.getMethod("bind", View.class).invoke(null, inflated)));
        }
    }

    @Test
    public void retrofitInterfacesSendWhatTheyDeclare() throws Exception {
        // Port 0 lets the system pick a free port, read back later from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler answers every path with a JSON echo of the request line, the body, and the
        // Cookie and User-Agent headers; an absent header gives null, which Gson stores as JSON
        // null.
        server.createContext("/", exchange -> {
            JsonObject echo = new JsonObject();
            echo.addProperty("request", exchange.getRequestMethod() + " " + exchange.getRequestURI());
            echo.addProperty("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            echo.addProperty("cookie", exchange.getRequestHeaders().getFirst("Cookie"));
            echo.addProperty("agent", exchange.getRequestHeaders().getFirst("User-Agent"));
            byte[] body = echo.toString().getBytes(StandardCharsets.UTF_8);
            // Sending the exact length makes the response fixed-length, so the client reads the
            // body to its end.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            // Retrofit demands a base URL ending in "/"; the calls below pass full URLs, which
            // take its place.
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // The Gson converter parses the echo into a JsonObject, and the RxJava2 adapter lets
            // the interface return Observables that blockingFirst waits on.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            APIServices api = retrofit.create(APIServices.class);

            JsonObject posted = api.callSnackVideo(base + "snack", "key1", "android", "sig2", "client3").blockingFirst();
            assertEquals("POST /snack", posted.get("request").getAsString());
            // The form body shows each declared field name in declaration order, URL-encoded by
            // Retrofit.
            assertEquals("shortKey=key1&os=android&sig=sig2&client_key=client3", posted.get("body").getAsString());

            // The cookie and agent arguments must travel as headers, not in the URL or body.
            JsonObject result = api.callResult(base + "result", "session=a1; user=b2", "Agent/1.0 (test)").blockingFirst();
            assertEquals("GET /result", result.get("request").getAsString());
            assertEquals("session=a1; user=b2", result.get("cookie").getAsString());
            assertEquals("Agent/1.0 (test)", result.get("agent").getAsString());

            // This interface returns a plain Call; execute runs it on this thread, and body()
            // would be null on a non-2xx answer.
            JsonObject video = retrofit.create(AllDownloadRetrofitApiInterface.class).getsnackvideoresult(base + "video?id=7").execute().body();
            assertEquals("GET /video?id=7", video.get("request").getAsString());
        } finally {
            // Stopping in finally frees the port even when an assertion fails; 0 means no wait for
            // open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void gsonModelsReadTheirKeysAndLeaveMissingOnesNull() {
        Gson gson = new Gson();
        // A present key gives a non-null object even when empty, and a missing key leaves the
        // field null.
        assertNotNull(gson.fromJson("{\"shortcode_media\":{}}", Graphql.class).getShortcode_media());
        assertNull(gson.fromJson("{}", Graphql.class).getShortcode_media());
        // Two empty JSON objects still count as two list elements.
        assertEquals(2, gson.fromJson("{\"edges\":[{},{}]}", AllDownloadEdgeSidecarToChildren.class).getEdges().size());
        assertNull(gson.fromJson("{}", AllDownloadEdgeSidecarToChildren.class).getEdges());
    }

    @Test
    public void billingReceiverCallsItsListenerAndExceptionTakesTheResultMessage() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array serves as a counter the lambda can change, since captured locals
        // must be effectively final.
        int[] heard = {0};
        IntentFilter filter = new IntentFilter(AllDownloadIabBroadcastReceiver.ACTION);
        // The explicit export flag is needed because recent Android levels refuse a receiver
        // registration without one for broadcasts not sent by the system.
        context.registerReceiver(new AllDownloadIabBroadcastReceiver(() -> heard[0]++), filter, Context.RECEIVER_EXPORTED);
        // A second receiver with no listener also gets the broadcast; the count must still end at
        // exactly 1.
        context.registerReceiver(new AllDownloadIabBroadcastReceiver(null), filter, Context.RECEIVER_EXPORTED);
        context.sendBroadcast(new Intent(AllDownloadIabBroadcastReceiver.ACTION));
        // sendBroadcast only queues delivery; idling the main looper runs both receivers before
        // the count is read.
        Screens.idle();
        assertEquals(1, heard[0]);

        // The exception and its result object must both report the message given with code 3.
        AllDownloadIabException exception = new AllDownloadIabException(3, "Billing unavailable");
        assertEquals("Billing unavailable", exception.getMessage());
        assertEquals("Billing unavailable", exception.getResult().getMessage());
    }

    @Test
    public void preferencesGiveTheStoredValueOrEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes at once, so the value is there before getInstance reads the same
        // preference file.
        context.getSharedPreferences(AllDownloadSharePrefs.PREFERENCE, Context.MODE_PRIVATE).edit()
                .putString(AllDownloadSharePrefs.SESSIONID, "session-1").commit();
        AllDownloadSharePrefs prefs = AllDownloadSharePrefs.getInstance(context);
        assertEquals("session-1", prefs.getString(AllDownloadSharePrefs.SESSIONID));
        // A key that was never stored reads as an empty string, not null.
        assertEquals("", prefs.getString(AllDownloadSharePrefs.USERID));
    }

    @Test
    public void settingsFragmentShowsItsLayout() {
        FragmentActivity activity = Robolectric.buildActivity(AllDownloadsharedFile.class).setup().get();
        Fragment settings = new AllDownloadSettingsFragment();
        // commitNow runs the transaction at once, so the fragment's view exists when it is
        // checked.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        assertTrue(settings.getView() instanceof FrameLayout);
    }
}
