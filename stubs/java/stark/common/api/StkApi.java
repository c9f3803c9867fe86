/*
 * Stand-in for the maker's content API client (stark.common.api, not served): real HTTP requests
 * to the content server, whose scheme and host come from the system property "stk.api.url"
 * (default http://127.0.0.1:8080); the paths of the URLs the app names are kept. Requests run on
 * a background thread; the answer, parsed with Gson, reaches the callback on the main thread as
 * (success, message, data), a failure as (false, message, null). An answer for an owner that has
 * been destroyed is dropped.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.ResultCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {

    public static final String BASE_URL_PROPERTY = "stk.api.url";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stk-api");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagList(Object owner, String hashId, int page, int pageSize, Map<String, String> extra,
                                       ResultCallback<List<StkTagBean>> callback) {
        request(owner, "/resource/getChildTagList/" + hashId, params(page, pageSize, extra),
                new TypeToken<List<StkTagBean>>() {}.getType(), callback);
    }

    public static void getChildTagResourceList(Object owner, String hashId, int page, int pageSize, Map<String, String> extra,
                                               ResultCallback<List<StkChildResourceBean>> callback) {
        request(owner, "/resource/getChildTagListWithResource/" + hashId, params(page, pageSize, extra),
                new TypeToken<List<StkChildResourceBean>>() {}.getType(), callback);
    }

    public static void getChildTagResourceList(Object owner, String url, Map<String, String> params,
                                               ResultCallback<List<StkChildResourceBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkChildResourceBean>>() {}.getType(), callback);
    }

    public static void getTagResourceList(Object owner, String hashId, int page, int pageSize, Map<String, String> extra,
                                          ResultCallback<List<StkResourceBean>> callback) {
        request(owner, "/resource/getTagResourceList/" + hashId, params(page, pageSize, extra),
                new TypeToken<List<StkResourceBean>>() {}.getType(), callback);
    }

    public static void getTagResourceList(Object owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResourceBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkResourceBean>>() {}.getType(), callback);
    }

    private static Map<String, String> params(int page, int pageSize, Map<String, String> extra) {
        Map<String, String> params = createParamMap(page, pageSize);
        if (extra != null) {
            params.putAll(extra);
        }
        return params;
    }

    /**
     * GETs the path of the given URL (or the given path) from the content server, with the params
     * added to its query, and answers the "data" of the reply as the given type.
     */
    public static <T> void request(Object owner, String urlOrPath, Map<String, String> params, Type type, ResultCallback<T> callback) {
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                JsonObject reply = JsonParser.parseString(get(address(urlOrPath, params))).getAsJsonObject();
                msg = reply.has("msg") ? reply.get("msg").getAsString() : "";
                if (reply.has("code") && reply.get("code").getAsInt() == 0) {
                    data = new Gson().fromJson(reply.get("data"), type);
                    success = true;
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean ok = success;
            String message = msg;
            T result = data;
            MAIN.post(() -> {
                if (owner instanceof LifecycleOwner && ((LifecycleOwner) owner).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                callback.onResult(ok, message, result);
            });
        });
    }

    private static String address(String urlOrPath, Map<String, String> params) throws Exception {
        String file = urlOrPath.startsWith("/") ? urlOrPath : new URL(urlOrPath).getFile();
        StringBuilder address = new StringBuilder(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080")).append(file);
        char separator = file.contains("?") ? '&' : '?';
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (file.matches(".*[?&]" + param.getKey() + "=.*")) {
                    continue;
                }
                address.append(separator).append(param.getKey()).append('=')
                        .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8.name()));
                separator = '&';
            }
        }
        return address.toString();
    }

    private static String get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
