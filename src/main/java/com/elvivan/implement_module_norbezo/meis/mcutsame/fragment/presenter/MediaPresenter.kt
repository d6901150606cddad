/*
 * Queries MediaStore for the DATA path of images, videos or both, newest modified first, on an io
 * thread. It delivers the list to the view on the main thread, bound to its lifecycle owner, and
 * any failure shows an empty grid instead of an error.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter

import android.provider.MediaStore
import com.rxjava.rxlife.life
import contract.MediaContract
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2

/**
 * 本机的图片与视频（mediaType 0 全部，1 图片，2 视频），按修改时间倒序。
 */
class MediaPresenter @Inject constructor() : BasePresenter2<MediaContract.View>(), MediaContract.Presenter {
    override fun loadMedia(mediaType: Int) {
        val resolver = getProxyView().getViewContext().contentResolver
        Observable.fromCallable {
            val paths = ArrayList<String>()
            // Any value other than 1 or 2, not just 0, queries both stores, images first.
            val uris = when (mediaType) {
                1 -> listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                2 -> listOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                else -> listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            }
            for (uri in uris) {
                // Each store is sorted on its own, so with both every image precedes every video
                // whatever their dates; a null cursor or null path is skipped, and use closes each
                // cursor.
                resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC")?.use { cursor ->
                    while (cursor.moveToNext()) {
                        cursor.getString(0)?.let { paths.add(it) }
                    }
                }
            }
            paths as List<String>
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showMedia(it) }, { getProxyView().showMedia(emptyList()) })
    }
}
