/*
 * Reads a whole WebP stream into memory, counts its frames by walking the RIFF chunks, and shows
 * it as a drawable decoded by ImageDecoder. setInputStream must run before start, which only plays
 * an AnimatedImageDrawable. The end of the animation goes to the FrameCallback held in a field, so
 * the callback may be set before or after loading. release stops and clears the drawable and is
 * also the error path.
 */
package com.veltatix.cafconvertor.webpcoder;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Shows an animated WebP read from a stream: setInputStream decodes it (played loopCount times),
 * start plays it, getCount gives its number of frames and the FrameCallback hears when the play
 * ends.
 */
public class WebpImageView extends AppCompatImageView {
    private int count;
    private FrameCallback frameCallback;

    public WebpImageView(Context context) {
        super(context);
    }

    public WebpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebpImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInputStream(InputStream inputStream, int loopCount) {
        try {
            byte[] data = readAll(inputStream);
            count = countFrames(data);
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(data)));
            if (drawable instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
                // loopCount is the total number of plays: 1 gives a repeat count of 0 (plays once)
                // and 3 gives two repeats. 0 gives -1, the platform's REPEAT_INFINITE.
                animated.setRepeatCount(loopCount - 1);
                animated.registerAnimationCallback(new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        // The field is read when the animation ends, not when the callback is
                        // registered, so a callback set later still hears it.
                        if (frameCallback != null) {
                            frameCallback.onAnimationEnd();
                        }
                    }
                });
            }
            setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
            // After a read or decode failure the view shows nothing and getCount reports 0.
            release();
            count = 0;
        }
    }

    public void start() {
        if (getDrawable() instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) getDrawable()).start();
        }
    }

    public int getCount() {
        return count;
    }

    public void setOnWebpFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    public void release() {
        if (getDrawable() instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) getDrawable()).stop();
        }
        setImageDrawable(null);
    }

    private static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The stream is closed here even when reading fails, so callers cannot reuse it.
            inputStream.close();
        }
        return out.toByteArray();
    }

    /**
     * The number of ANMF chunks of the RIFF container; a still WebP has one frame.
     */
    private static int countFrames(byte[] data) {
        int frames = 0;
        // Skips the 12-byte RIFF header (tag, file size, form type) to reach the first chunk.
        int pos = 12;
        while (pos + 8 <= data.length) {
            // Each chunk header is a four-byte tag followed by a little-endian 32-bit payload
            // size.
            int size = (data[pos + 4] & 0xff) | (data[pos + 5] & 0xff) << 8 | (data[pos + 6] & 0xff) << 16 | (data[pos + 7] & 0xff) << 24;
            if (data[pos] == 'A' && data[pos + 1] == 'N' && data[pos + 2] == 'M' && data[pos + 3] == 'F') {
                frames++;
            }
            // Payloads are padded to an even length, so a 5-byte payload moves pos by 8 + 5 + 1 =
            // 14.
            pos += 8 + size + (size & 1);
        }
        // With no ANMF chunk the image is still, and it counts as one frame.
        return frames == 0 ? 1 : frames;
    }

    public interface FrameCallback {
        void onAnimationEnd();
    }
}
