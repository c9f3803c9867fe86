package app.media.seek;

import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;

import java.util.List;

import util.PrefsManager;

/**
 * The find-the-difference levels and the saved progress ("key_cur_level" in the "diffLevel" store).
 */
public class LevelManager {

    public final PrefsManager prefs = PrefsManager.get("diffLevel");
    public int curLevel = prefs.prefs.getInt("key_cur_level", 0);

    /** The levels with the progress as saved now. */
    public static LevelManager getInstance() {
        return new LevelManager();
    }

    /** The level at the given index, or null when there is none. */
    public DiffImage getDiffImage(int level) {
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        return diffImages != null && level >= 0 && level < diffImages.size() ? diffImages.get(level) : null;
    }
}
