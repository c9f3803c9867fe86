package util;

import com.blankj.utilcode.util.PathUtils;

public class PathUtil {

    /** The app's files directory, the root of its /appVocal, /tmpVocal and /work folders. */
    public static String getRootPath() {
        return PathUtils.getInternalAppFilesPath();
    }
}
