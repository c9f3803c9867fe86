/*
 * Stand-in for the maker's content server (not rebuilt): a small JDK HttpServer on this machine
 * that answers the tag/resource API, the joke API and the media files from the data set in
 * stubs/resources/server. Answers are {"code":0,"msg":"success","data":[...]}, paged by the
 * page (from 1) and pageSize query parameters; file URLs point back at this server.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ContentServer {

    private final HttpServer http;
    private final JsonObject tags;
    private final JsonArray jokes;
    private final String url;

    private ContentServer(int port) throws IOException {
        try (InputStream in = resource("data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            tags = data.getAsJsonObject("tags");
            jokes = data.getAsJsonArray("jokes");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the given port of this machine (0: a free one). */
    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port);
    }

    /** The base URL (scheme, host and port) the API clients are pointed at. */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = ContentServer.class.getResourceAsStream("/server/" + name);
        if (in == null) {
            throw new IOException("no such file: " + name);
        }
        return in;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int page = Math.max(1, number(query.get("page"), 1));
        int pageSize = Math.max(1, number(query.get("pageSize"), 10));
        try {
            if (path.startsWith("/files/")) {
                byte[] body;
                try (InputStream in = resource("files/" + path.substring(7))) {
                    body = in.readAllBytes();
                }
                send(exchange, 200, type(path), body);
                return;
            }
            JsonArray data;
            if (path.equals("/api/joke/getNewestJoke")) {
                data = new JsonArray();
                for (JsonElement joke : jokes) {
                    JsonObject bean = new JsonObject();
                    bean.add("content", joke);
                    data.add(bean);
                }
            } else {
                String hashId = path.substring(path.lastIndexOf('/') + 1);
                JsonObject tag = tags.getAsJsonObject(hashId);
                if (tag == null) {
                    answer(exchange, 404, "tag not found: " + hashId, null);
                    return;
                }
                data = list(path.substring(0, path.lastIndexOf('/')), tag);
                if (data == null) {
                    answer(exchange, 404, "no such API: " + path, null);
                    return;
                }
            }
            JsonArray pageData = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(data.size(), page * pageSize); i++) {
                pageData.add(data.get(i));
            }
            answer(exchange, 200, "success", pageData);
        } catch (IOException e) {
            answer(exchange, 404, e.getMessage(), null);
        }
    }

    /** The whole list an API gives for a tag, before paging; null for an unknown API. */
    private JsonArray list(String api, JsonObject tag) {
        JsonArray list = new JsonArray();
        switch (api) {
            case "/resource/getChildTagList":
            case "/resource/getChildTagListWithResource":
            case "/api/tag/getChildTagList":
                for (JsonElement child : array(tag, "children")) {
                    String hashId = child.getAsString();
                    JsonObject childTag = tags.getAsJsonObject(hashId);
                    JsonObject bean = new JsonObject();
                    bean.addProperty("hashid", hashId);
                    bean.add("name", childTag.get("name"));
                    bean.add("alias", childTag.get("alias"));
                    if (api.endsWith("WithResource")) {
                        bean.add("resource", resources(childTag, false));
                    } else if (api.startsWith("/api/")) {
                        bean.add("resList", resources(childTag, true));
                    }
                    list.add(bean);
                }
                return list;
            case "/resource/getTagResourceList":
                return resources(tag, false);
            case "/api/tag/getTagResourceList":
                return resources(tag, true);
            default:
                return null;
        }
    }

    private JsonArray resources(JsonObject tag, boolean resApi) {
        JsonArray list = new JsonArray();
        for (JsonElement element : array(tag, "resources")) {
            JsonObject res = element.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.add("hashid", res.get("hashid"));
            bean.add("name", res.get("name"));
            bean.add("desc", res.get("desc"));
            bean.addProperty(resApi ? "thumbUrl" : "thumbnail_url", url + "/files/" + res.get("thumb").getAsString());
            bean.addProperty(resApi ? "url" : "read_url", url + "/files/" + res.get("url").getAsString());
            list.add(bean);
        }
        return list;
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonArray array = object.getAsJsonArray(name);
        return array == null ? new JsonArray() : array;
    }

    private static void answer(HttpExchange exchange, int status, String msg, JsonArray data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", status == 200 ? 0 : status);
        body.addProperty("msg", msg);
        body.add("data", data);
        send(exchange, status, "application/json; charset=utf-8",
                new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String type(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".wav")) return "audio/wav";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
