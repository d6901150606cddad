package com.elvivan.aipaint.util;

import android.app.Application;
import android.content.Context;

import com.dylanc.tracker.Tracker;
import com.elvivan.module.common.track.TrackHandler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import log.upload.FileLogger;

/**
 * Set-up that waits for the user's privacy consent (the file log, the analytics tracker). Called on consent, on every start after it,
 * and before each throttled sync; only the first call does the work.
 */
public final class AppInitializer {

    private static boolean initialized = false;

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        // One file per day, named yyyyMMdd.log as LogUploader expects.
        String logDir = new File(context.getFilesDir(), "log").getAbsolutePath();
        String fileName = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
        FileLogger.configure(logDir, fileName, context.getPackageName());
        // The screens' track events go to the analytics server from here on.
        Tracker.init((Application) context.getApplicationContext(), new TrackHandler());
    }
}
