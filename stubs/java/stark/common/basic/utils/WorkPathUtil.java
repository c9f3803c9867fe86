/*
 * Stand-in for the maker's work folder helper (stark.common.basic, not served).
 */
package stark.common.basic.utils;

public class WorkPathUtil {

    public static String generateAudioFilePathByName(String fileName) {
        return FileUtil.generateFilePathByName("/work/audio", fileName);
    }
}
