package videodown;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the link-lookup API that the Facebook screen calls (videodown.example), which can't
 * be reached from here. It is not part of the app: a run or test starts it on 127.0.0.1 and points
 * AllDownloadConstants.lookupapi at it. GET ?url=PAGE answers {"links":[{"url", "type", "size",
 * "quality"}, ...]}, one entry for each video source of PAGE: its address, its type attribute, the
 * size the server reports for the file, and its label attribute as the quality ("other" without
 * one). A page that can't be fetched gets a 502.
 */
public class LookupServer {

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String page = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceFirst("^url=", ""), "UTF-8");
                int status = 200;
                JsonObject reply = new JsonObject();
                try {
                    JsonArray links = new JsonArray();
                    for (Element source : Jsoup.connect(page).get().select("video[src], video source[src]")) {
                        JsonObject link = new JsonObject();
                        link.addProperty("url", source.absUrl("src"));
                        link.addProperty("type", source.attr("type"));
                        link.addProperty("size", size(source.absUrl("src")));
                        link.addProperty("quality", source.hasAttr("label") ? source.attr("label") : "other");
                        links.add(link);
                    }
                    reply.add("links", links);
                } catch (IOException e) {
                    status = 502;
                    reply.addProperty("error", e.getMessage());
                }
                byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    /** The file's length as its server reports it, in MB, or in KB under one MB. */
    static String size(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("HEAD");
        long bytes = connection.getContentLengthLong();
        connection.disconnect();
        return bytes >= 1048576 ? bytes / 1048576 + " MB" : bytes / 1024 + " KB";
    }
}
