/*
 * Accepts only regular files whose lower-cased name is at least one character followed by a listed
 * audio extension, e.g. "A.MP3".
 */
package h;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/** Accepts audio files. */
public class VocalFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase(Locale.ROOT).matches(".+\\.(wav|mp3|aac|m4a|amr|ogg|flac)");
    }
}
