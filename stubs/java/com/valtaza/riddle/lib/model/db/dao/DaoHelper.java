/*
 * Stand-in for the riddle library's saying queries (com.valtaza.riddle.lib, the maker's, not
 * served): each query runs on a worker thread and answers on the main thread.
 */
package com.valtaza.riddle.lib.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.valtaza.riddle.lib.model.bean.Saying;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.inf.IRetCallback;

public class DaoHelper {

    private static final String SELECT_SAYINGS = "SELECT _id, saying, des, kind FROM saying ";

    private final SQLiteOpenHelper mHelper;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DaoHelper(SQLiteOpenHelper helper) {
        mHelper = helper;
    }

    private <T> void run(Callable<T> query, IRetCallback<? super T> callback) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = query.call();
            } catch (Exception e) {
                result = null;
            }
            T answer = result;
            mMainHandler.post(() -> callback.onResult(answer));
        });
    }

    private List<Saying> query(String sql, String... args) {
        List<Saying> list = new ArrayList<>();
        try (Cursor c = mHelper.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new Saying(c.getLong(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return list;
    }

    /** The kinds in the order their first saying was stored. */
    public void getKinds(IRetCallback<List<String>> callback) {
        run(() -> {
            List<String> kinds = new ArrayList<>();
            try (Cursor c = mHelper.getReadableDatabase()
                    .rawQuery("SELECT kind FROM saying GROUP BY kind ORDER BY MIN(_id)", null)) {
                while (c.moveToNext()) {
                    kinds.add(c.getString(0));
                }
            }
            return kinds;
        }, callback);
    }

    public void getByKind(String kind, int offset, int count, IRetCallback<List<Saying>> callback) {
        run(() -> query(SELECT_SAYINGS + "WHERE kind = ? ORDER BY _id LIMIT ? OFFSET ?",
                kind, String.valueOf(count), String.valueOf(offset)), callback);
    }

    /** The saying at 0-based position pos of the kind, or null past its end. */
    public void get(String kind, int pos, IRetCallback<? super Saying> callback) {
        run(() -> {
            List<Saying> list = query(SELECT_SAYINGS + "WHERE kind = ? ORDER BY _id LIMIT 1 OFFSET ?",
                    kind, String.valueOf(pos));
            return list.isEmpty() ? null : list.get(0);
        }, callback);
    }

    /** Up to count sayings of the kind from offset on, leaving out the given ids. */
    public void get(String kind, List<Integer> excludeIds, int count, int offset, IRetCallback<List<Saying>> callback) {
        run(() -> {
            StringBuilder sql = new StringBuilder(SELECT_SAYINGS).append("WHERE kind = ? AND _id NOT IN (");
            List<String> args = new ArrayList<>();
            args.add(kind);
            for (Integer id : excludeIds) {
                sql.append(args.size() > 1 ? ",?" : "?");
                args.add(String.valueOf(id));
            }
            sql.append(") ORDER BY _id LIMIT ? OFFSET ?");
            args.add(String.valueOf(count));
            args.add(String.valueOf(offset));
            return query(sql.toString(), args.toArray(new String[0]));
        }, callback);
    }

    public void getCount(String kind, IRetCallback<Integer> callback) {
        run(() -> {
            try (Cursor c = mHelper.getReadableDatabase()
                    .rawQuery("SELECT COUNT(*) FROM saying WHERE kind = ?", new String[]{kind})) {
                return c.moveToFirst() ? c.getInt(0) : 0;
            }
        }, callback);
    }
}
