/*
 * Stand-in for the maker's file path helper (stark.common.basic, not served): new file paths in a
 * folder under the app's files directory.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    public static String generateFilePathByName(String dir, String fileName) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        return new File(folder, fileName).getPath();
    }

    /** A path that does not exist yet, named after the current time. */
    public static String generateFilePath(String dir, String suffix) {
        long name = System.currentTimeMillis();
        String path;
        while (new File(path = generateFilePathByName(dir, name + suffix)).exists()) {
            name++;
        }
        return path;
    }
}
