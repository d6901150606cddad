package me.charity.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's Glide entry, under the name Glide's generated API has in this project:
 * {@code ImageLoader.with(...)} gives the request manager of a context or fragment, and requests
 * are built on it as on Glide's own ({@code load}, {@code asBitmap}, {@code placeholder}, {@code into}).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Requests follow the lifecycle of the context (application scope for a non-activity context).
     */
    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    /**
     * Requests follow the lifecycle of the fragment.
     */
    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }
}
