package util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class FileUtil2 {

    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** The extension without the dot, or "" when the name has none. */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot <= path.lastIndexOf(File.separatorChar) ? "" : path.substring(dot + 1);
    }

    public static String getFileNameNoExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf(File.separatorChar) + 1);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    public static boolean deleteFile(String path) {
        File file = getFileByPath(path);
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    public static boolean delete(File file) {
        return file != null && (file.isDirectory() ? deleteDir(file) : !file.exists() || file.delete());
    }

    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!delete(file)) {
                    return false;
                }
            }
        }
        return !dir.exists() || dir.delete();
    }

    public static List<File> listFiles(File dir, FileFilter filter, boolean isRecursive) {
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (filter.accept(file)) {
                    list.add(file);
                }
                if (isRecursive && file.isDirectory()) {
                    list.addAll(listFiles(file, filter, true));
                }
            }
        }
        return list;
    }
}
