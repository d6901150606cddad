@file:JvmName("ImageBinder")

package me.charity.core.ex

import android.widget.ImageView
import androidx.annotation.DrawableRes
import me.charity.core.ImageLoader

/**
 * ImageView 加载图片（Glide）：model 可以是 url、资源 id 等 Glide 能加载的
 */
fun ImageView.load(model: Any?) {
    ImageLoader.with(context).load(model).into(this)
}

fun ImageView.loadUrl(url: String?) {
    ImageLoader.with(context).load(url).into(this)
}

fun ImageView.bindImage(url: String?) {
    ImageLoader.with(context).load(url).into(this)
}

fun ImageView.loadResource(@DrawableRes resId: Int) {
    ImageLoader.with(context).load(resId).into(this)
}

/**
 * model is what Glide loads: a url, a resource id, a file...
 */
fun ImageView.loadImage(model: Any?) {
    ImageLoader.with(context).load(model).into(this)
}

/**
 * The placeholder shows while the image loads.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) {
    ImageLoader.with(context).load(url).placeholder(placeholder).into(this)
}
