/*
 * Lazily creates one shared Gson for the local project form, using double-checked locking on a
 * volatile field so every thread gets the same fully built instance.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that writes and reads the local (template) form of a project.
 */
public class JsonManager {
    private static volatile JsonManager instance;
    /**
     * Writes NaN and infinite floats instead of failing on them.
     */
    private final Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    private JsonManager() {
    }

    public static JsonManager getInstance() {
        if (instance == null) {
            synchronized (JsonManager.class) {
                if (instance == null) {
                    instance = new JsonManager();
                }
            }
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
