package com.elvivan.module.common.util;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Turns what a picker or camera hands back into a file path.
 */
public class PathResolver {

    /**
     * A content:// address becomes the path of its file (null when it has none); a file path is
     * returned as it is.
     */
    public static String resolve(Context context, String path) {
        if (path != null && path.startsWith("content://")) {
            File file = UriUtils.uri2File(Uri.parse(path));
            return file == null ? null : file.getAbsolutePath();
        }
        return path;
    }
}
