package com.elvivan.aipaint.aidm.entrance;

import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter;

/**
 * Sets AIDMActivity's injected hot-list adapter (the field must stay non-private).
 */
public final class AIDMActivityInjector {
    private AIDMActivityInjector() {
    }

    public static void injectAdapter(AIDMActivity instance, AIDMHotArtAdapter adapter) {
        instance.mAdapter = adapter;
    }
}
