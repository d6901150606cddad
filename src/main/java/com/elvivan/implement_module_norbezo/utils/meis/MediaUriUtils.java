/*
 * Builds MediaStore content URI strings for external-storage entries from numeric ids, and reports
 * whether the device runs Android Q or later.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.net.Uri;
import android.provider.MediaStore;

public class MediaUriUtils {
    private static final Uri filesUri = MediaStore.Files.getContentUri("external");

    public static String toFileUri(int id) {
        return buildFileUri(id);
    }

    public static boolean isAndroidQOrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }

    private static String buildFileUri(int id) {
        // Id 42 yields the external files URI followed by /42.
        return filesUri.buildUpon().appendPath("" + id).build().toString();
    }
}
