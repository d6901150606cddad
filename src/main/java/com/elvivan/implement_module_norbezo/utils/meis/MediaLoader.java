/*
 * Lists the paths of the device's pictures and videos from the MediaStore and groups them by day.
 * queryMedia runs both queries on a new thread, merges the results and sorts them by the files'
 * last-modified time, newest first. It then posts the list to the callback on the main thread.
 * groupMedia splits such a list into per-day sections keyed by getDate and returns them alongside
 * a flat copy.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.elvivan.implement_module_norbezo.meis.bean.MediaItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the device's pictures and videos (mediaType 0 all, 1 pictures, 2 videos), newest first,
 * and groups them into sections by the day they were last modified.
 */
public class MediaLoader {
    /**
     * Used both as the mediaType filter of queryMedia and as the type stored on each item; 0, or
     * any other value, selects both kinds.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * Queries on a background thread; the callback runs on the main thread.
     */
    public static void queryMedia(Context context, int mediaType, MediaLoadCallback callback) {
        final ContentResolver resolver = context.getContentResolver();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MediaItem> items = new ArrayList<>();
                // Images are queried first, then videos; the merged order comes only from the sort
                // below.
                if (mediaType != TYPE_VIDEO) {
                    query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, TYPE_IMAGE, items);
                }
                if (mediaType != TYPE_IMAGE) {
                    query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, TYPE_VIDEO, items);
                }
                sortByDate(items);
                // Posted to the main looper so the callback can touch views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(items);
                    }
                });
            }
        }).start();
    }

    private static void query(ContentResolver resolver, Uri uri, int type, List<MediaItem> items) {
        // Only the file-path column is read. A null cursor, which the resolver returns when the
        // query cannot run, adds nothing.
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    MediaItem item = new MediaItem();
                    item.setPath(path);
                    item.setType(type);
                    items.add(item);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private static void sortByDate(List<MediaItem> items) {
        // Sorts descending by File.lastModified; a missing file reads as 0 and sorts last. The
        // sort is stable, so files with equal times keep images before videos.
        java.util.Collections.sort(items, (a, b) -> Long.compare(new File(b.getPath()).lastModified(), new File(a.getPath()).lastModified()));
    }

    /**
     * The day (yyyy-MM-dd) a media file was last modified: the title of its section.
     */
    public static String getDate(MediaItem item) {
        // Formatted in the default locale and time zone, so the day boundary follows the device's
        // clock settings.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(new File(item.getPath()).lastModified()));
    }

    /**
     * Splits the items into one section per day, keeping their order; ungrouped holds them all.
     */
    public static MediaLoadResult groupMedia(List<MediaItem> items) {
        // LinkedHashMap keeps days in first-seen order, so a newest-first input yields
        // newest-day-first sections, and a day seen again later still joins its first section.
        // Example: items a and b on day X and c on day Y give [[a, b], [c]].
        Map<String, List<MediaItem>> byDay = new LinkedHashMap<>();
        for (MediaItem item : items) {
            String day = getDate(item);
            List<MediaItem> section = byDay.get(day);
            if (section == null) {
                section = new ArrayList<>();
                byDay.put(day, section);
            }
            section.add(item);
        }
        // Both lists are fresh copies, but the items themselves are shared.
        return new MediaLoadResult(new ArrayList<>(byDay.values()), new ArrayList<>(items));
    }

    public interface MediaLoadCallback {
        void onLoaded(List<MediaItem> items);
    }

    public static class MediaLoadResult {
        private final List<List<MediaItem>> sections;
        private final List<MediaItem> ungrouped;

        public MediaLoadResult(List<List<MediaItem>> sections, List<MediaItem> ungrouped) {
            this.sections = sections;
            this.ungrouped = ungrouped;
        }

        public List<List<MediaItem>> getSections() {
            return sections;
        }

        public List<MediaItem> getUngrouped() {
            return ungrouped;
        }
    }
}
