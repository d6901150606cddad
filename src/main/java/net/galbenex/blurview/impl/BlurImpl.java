package net.galbenex.blurview.impl;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * One blur back end: prepare for an input of a given size, blur into an output of the same size,
 * release what prepare took.
 */
public interface BlurImpl {
    boolean prepare(Context context, Bitmap input, float radius);

    void blur(Bitmap input, Bitmap output);

    void release();
}
