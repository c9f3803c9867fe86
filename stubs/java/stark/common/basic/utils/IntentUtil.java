/*
 * Stand-in for the maker's intent helper (stark.common.basic, not served): shares a text, or a file
 * with a content Uri of the app's FileProvider, through the system chooser.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public class IntentUtil {

    public static void shareFile(Context context, String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(type == null ? "*/*" : type)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share(context, send);
    }

    public static void shareText(Context context, String text) {
        share(context, new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
    }

    private static void share(Context context, Intent send) {
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
