package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * The app's file helpers, on utilcodex's FileUtils.
 */
public class FileUtil2 {

    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean exists(File file) {
        return FileUtils.isFileExists(file);
    }

    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String getFileNameNoExtension(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    public static boolean deleteFile(String path) {
        return FileUtils.delete(path);
    }

    public static boolean delete(File file) {
        return FileUtils.delete(file);
    }

    public static boolean deleteDir(File dir) {
        return FileUtils.delete(dir);
    }

    public static List<File> listFiles(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }
}
