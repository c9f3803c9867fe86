/*
 * Stand-in for the maker's guess-the-show library (com.valtaza.guesstv1, not served): the level
 * clips, placeholder files in stubs/res/raw (guesstv_clip1..4) played through android.resource URIs.
 */
package com.valtaza.guesstv1.lib.model;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class TvPlayDataProvider {

    private static final String[][] CLIPS = {
            {"西游记", "红楼梦", "水浒传", "三国演义", "1"},
            {"还珠格格", "家有儿女", "武林外传", "亮剑", "3"},
            {"甄嬛传", "琅琊榜", "士兵突击", "潜伏", "2"},
            {"射雕英雄传", "天龙八部", "笑傲江湖", "神雕侠侣", "4"},
    };

    public static List<TvPlayBean> getDataForGuessTvVideo() {
        String base = "android.resource://" + Utils.getApp().getPackageName() + "/raw/guesstv_clip";
        List<TvPlayBean> list = new ArrayList<>();
        for (int i = 0; i < CLIPS.length; i++) {
            String[] clip = CLIPS[i];
            list.add(new TvPlayBean(base + (i + 1), clip[0], clip[1], clip[2], clip[3], Integer.parseInt(clip[4])));
        }
        return list;
    }
}
