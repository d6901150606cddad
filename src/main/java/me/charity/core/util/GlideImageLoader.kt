package me.charity.core.util

import android.content.Context
import android.graphics.Bitmap
import me.charity.core.ImageLoader

/**
 * 同步加载图片（需在子线程调用）
 */
object GlideImageLoader {

    /**
     * Blocks until the image at url is loaded and scaled to width x height; not for the main thread.
     */
    @JvmStatic
    fun loadBitmapSized(context: Context, url: String?, width: Int, height: Int): Bitmap {
        return ImageLoader.with(context).asBitmap().load(url).submit(width, height).get()
    }
}
