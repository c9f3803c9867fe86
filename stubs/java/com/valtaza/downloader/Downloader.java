/*
 * Stand-in for the maker's downloader library (com.valtaza.downloader, not served): fetches a URL
 * over HTTP on a background thread into a file of the public pictures folder (or the app's own
 * one), reporting start, progress and the end on the main thread.
 */
package com.valtaza.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {

    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long curr, long total, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {
        private final Context context;
        private String url;
        private boolean saveToPublic;
        private String fileName;

        Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            int id = IDS.incrementAndGet();
            MAIN.post(() -> callback.onStart(id));
            new Thread(() -> {
                File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(dir, fileName != null ? fileName : Uri.parse(url).getLastPathSegment());
                try {
                    download(file, callback);
                    if (saveToPublic) {
                        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                    }
                    MAIN.post(() -> callback.onComplete(Uri.fromFile(file)));
                } catch (Exception e) {
                    file.delete();
                    MAIN.post(() -> callback.onFail(new FailCause(e.toString())));
                }
            }, "downloader-" + id).start();
        }

        private void download(File file, ICallback callback) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() >= 400) {
                    throw new Exception("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long curr = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        curr += n;
                        long done = curr;
                        MAIN.post(() -> callback.onProgress(done, total, total > 0 ? (int) (done * 100 / total) : 0));
                    }
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
