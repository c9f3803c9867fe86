/*
 * Stand-in for the maker's find-the-difference library (com.valtaza.finddiff, not served): the
 * levels, read once from assets/finddiff/levels.json.
 */
package com.valtaza.finddiff.lib;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class DiffDataProvider {

    private static List<DiffImage> sDiffImages;

    public static synchronized List<DiffImage> getDiffImages() {
        if (sDiffImages == null) {
            try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open("finddiff/levels.json"),
                    StandardCharsets.UTF_8)) {
                sDiffImages = new Gson().fromJson(reader, new TypeToken<List<DiffImage>>() {
                }.getType());
            } catch (IOException e) {
                return null;
            }
        }
        return sDiffImages;
    }
}
