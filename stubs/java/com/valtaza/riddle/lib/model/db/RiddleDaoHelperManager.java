/*
 * Stand-in for the riddle library's database access (com.valtaza.riddle.lib, the maker's, not
 * served): one SQLite database built from the sayings shipped in assets/riddle/saying.json.
 */
package com.valtaza.riddle.lib.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtaza.riddle.lib.RiddleModule;
import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RiddleDaoHelperManager {

    private static DaoHelper sSayingDbHelper;
    private static Context sContext;

    /** The helper over the database of the context RiddleModule was last initialised with. */
    public static synchronized DaoHelper getSayingDbHelper() {
        Context context = RiddleModule.getContext();
        if (sSayingDbHelper == null || sContext != context) {
            sContext = context;
            sSayingDbHelper = new DaoHelper(new SQLiteOpenHelper(context, "riddle_saying.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE saying (_id INTEGER PRIMARY KEY, saying TEXT, des TEXT, kind TEXT)");
                    try (InputStream in = context.getAssets().open("riddle/saying.json")) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                        JSONArray rows = new JSONArray(out.toString("UTF-8"));
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.getJSONObject(i);
                            ContentValues values = new ContentValues();
                            values.put("saying", row.getString("saying"));
                            values.put("des", row.getString("des"));
                            values.put("kind", row.getString("kind"));
                            db.insertOrThrow("saying", null, values);
                        }
                    } catch (IOException | JSONException e) {
                        throw new IllegalStateException("riddle/saying.json unreadable", e);
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            });
        }
        return sSayingDbHelper;
    }
}
