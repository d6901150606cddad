/*
 * Hands out one shared Gson, created lazily by double-checked locking on the class; the volatile
 * field lets other threads see a fully built instance.
 */
package com.elvivan.implement_module_norbezo.meis.engine.util.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that writes and reads the editor's own project data.
 */
public class GsonManager {
    private static volatile GsonManager instance;
    /**
     * Lets NaN and infinite floats be written instead of making Gson throw, which it does for them
     * by default.
     */
    private final Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    private GsonManager() {
    }

    public static GsonManager getInstance() {
        if (instance == null) {
            synchronized (GsonManager.class) {
                if (instance == null) {
                    instance = new GsonManager();
                }
            }
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
