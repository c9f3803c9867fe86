/*
 * Stand-in for the maker's Uri helper (stark.common.basic, not served): the app's own file Uri.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {

    public static Uri file2Uri(Context context, File file) {
        return Uri.fromFile(file);
    }
}
