/*
 * Copies a video file into the shared Movies collection. A row is inserted under the file's own
 * name, typed video/mp4 whatever its extension. MediaSaver.copy then streams the bytes in and
 * deletes the row if writing throws. Returns false for a path that is not a regular file, or when
 * the insert yields no Uri.
 */
package com.elvivan.module.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Saves a video into the shared Movies collection, where the gallery shows it.
 */
public class VideoSaver {

    public static boolean saveVideo(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        return MediaSaver.copy(context.getContentResolver(), file, uri);
    }
}
