/*
 * Writes images into the device's shared media store so other apps and the gallery list them. Each
 * save first calls insert, which adds a row under Pictures and returns the content Uri to write
 * to. The bytes are then streamed into that Uri; copy does the streaming for files and VideoSaver
 * reuses it. A throw while writing deletes the inserted row, and every method reports success as a
 * boolean.
 */
package com.elvivan.module.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves images into the shared Pictures collection, where the gallery shows them.
 */
public class MediaSaver {

    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String name) {
        // The name gets ".jpg" added, so "art_1" is stored as art_1.jpg.
        Uri uri = insert(context, name + ".jpg", "image/jpeg");
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // JPEG at quality 100; a null stream or a false from compress returns false without
            // throwing.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the row inserted above, so a throw while writing leaves no entry pointing at
            // a partial image.
            context.getContentResolver().delete(uri, null, null);
            return false;
        }
    }

    public static boolean saveFileToGallery(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return false;
        }
        String name = file.getName();
        // The extension check ignores case, so "A.PNG" is tagged image/png; every other name, such
        // as one ending in .webp, is tagged image/jpeg.
        String mime = name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        Uri uri = insert(context, name, mime);
        if (uri == null) {
            return false;
        }
        return copy(context.getContentResolver(), file, uri);
    }

    private static Uri insert(Context context, String displayName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // RELATIVE_PATH files the entry under Pictures; this column belongs to API 29 and later.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Package-visible so VideoSaver can reuse it; try-with-resources closes both streams before
     * the result is returned.
     */
    static boolean copy(ContentResolver resolver, File file, Uri uri) {
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
