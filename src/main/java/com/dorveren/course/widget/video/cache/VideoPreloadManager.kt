/*
 * Tracks video preload tasks by raw URL and drives the player SDK's preload manager.
 * addPreloadTask starts a preload and records its task id and list position. The removal methods
 * stop that id and drop the entry. pausePreload and resumePreload share the preloadEnabled flag
 * and the task map. A pause stops tasks on one side of the scroll position and blocks new adds. A
 * resume restarts tasks on the other side under new ids.
 */
package com.dorveren.course.widget.video.cache

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.rtmp.downloader.ITXVodPreloadListener
import com.tencent.rtmp.downloader.TXVodPreloadManager
import kotlin.jvm.JvmStatic

/**
 * 视频预加载管理器
 */
object VideoPreloadManager {

    /**
     * Holds the object itself once getInstance runs; volatile so the unlocked null check sees a
     * write made on another thread.
     */
    @Volatile
    private var instance: VideoPreloadManager? = null

    /**
     * Static for Java callers; it always yields this same object.
     */
    @JvmStatic
    fun getInstance(): VideoPreloadManager {
        if (instance == null) {
            synchronized(VideoPreloadManager::class.java) {
                if (instance == null) instance = VideoPreloadManager
            }
        }
        return instance!!
    }

    /**
     * 预加载任务，保存预加载任务的rawUrl，避免重复预加载
     */
    private val preloadTasks = LinkedHashMap<String, PreloadTask>()

    /**
     * 预加载管理器
     */
    private val managerLazy by lazy {
        // Built on first use with the application context from Utils.
        TXVodPreloadManager.getInstance(Utils.getApp())
    }
    /**
     * pausePreload clears this and resumePreload sets it; while it is false, addPreloadTask starts
     * nothing.
     */
    private var preloadEnabled = true

    /**
     * 添加预加载任务
     * @param rawUrl 预加载的url
     */
    fun addPreloadTask(rawUrl: String?, position: Int) {
        // StringUtils.isEmpty treats null as empty, so null and "" are skipped. A URL already in
        // the map is never preloaded twice, even when a pause has stopped its task.
        if (!StringUtils.isEmpty(rawUrl) && preloadEnabled && !hasPreloadTask(rawUrl)) {
            LogUtils.e("添加预下载任务：rawUrl：$rawUrl     position：$position")
            val task = PreloadTask().apply {
                mRawUrl = rawUrl
                mPosition = position
                // stopPreload later needs this returned id; 1920 * 1080 passes 2073600 as the Long
                // third argument.
                mTaskId = getPreloadManager().startPreload(
                    rawUrl,
                    3f,
                    (1920 * 1080).toLong(),
                    object : ITXVodPreloadListener {
                        override fun onComplete(taskID: Int, url: String) {
                            LogUtils.e(url)
                        }

                        override fun onError(
                            taskID: Int,
                            url: String,
                            code: Int,
                            msg: String
                        ) {
                            LogUtils.e(msg)
                        }
                    }
                )
            }
            // The non-null assertion holds because the empty check above already rejected null.
            preloadTasks[rawUrl!!] = task
        }
    }

    /**
     * 停止预加载任务
     */
    fun removePreloadTask(rawUrl: String?) {
        // A null or unknown URL finds no entry, so nothing is stopped.
        val task = preloadTasks[rawUrl]
        if (task != null) {
            TXVodPreloadManager.getInstance(Utils.getApp()).stopPreload(task.mTaskId)
            preloadTasks.remove(rawUrl)
        }
    }

    /**
     * 停止所有任务
     */
    fun removeAllPreloadTasks() {
        // Removing through the iterator drops entries during the loop without a concurrent
        // modification error.
        val it = preloadTasks.iterator()
        while (it.hasNext()) {
            val task = it.next().value
            TXVodPreloadManager.getInstance(Utils.getApp()).stopPreload(task.mTaskId)
            it.remove()
        }
    }

    /**
     * 暂停预下载
     * @param position    当前滑动的位置
     * @param isReverseScroll 是否反方向滚动
     */
    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        LogUtils.w("pausePreload：$position isReverseScroll: $isReverseScroll")
        // Tasks are stopped but stay in the map, so resumePreload can find them again by position.
        preloadEnabled = false
        for (task in preloadTasks.entries) {
            val value = task.value
            // Example at position 5: scrolling forward stops the tasks at 3 and 5 while 7 keeps
            // loading. Scrolling in reverse stops 5 and 7 while 3 keeps loading.
            if (isReverseScroll) {
                // 如果是反方向滚动，则停止加载当前position及下面的视频
                if (value.mPosition >= position) {
                    getPreloadManager().stopPreload(value.mTaskId)
                }
            } else {
                // 如果是正方向滚动，则停止加载当前position及上面的视频
                if (value.mPosition <= position) {
                    getPreloadManager().stopPreload(value.mTaskId)
                }
            }
        }
    }

    /**
     * 恢复预下载
     * @param position    当前滑动的位置
     * @param isReverseScroll 是否反方向滚动
     */
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        LogUtils.w("resumePreload：$position isReverseScroll: $isReverseScroll")
        // addPreloadTask works again before any task restarts.
        preloadEnabled = true
        for (task in preloadTasks.entries) {
            val value = task.value
            if (isReverseScroll) {
                // 如果是反方向滚动，则恢复加载当前position上面的视频
                if (value.mPosition < position) {
                    // The new id replaces the old one, so later stops target the running task. A
                    // reverse resume at position 5 restarts 3 but not 5 or 7.
                    value.mTaskId = getPreloadManager().startPreload(
                        value.mRawUrl,
                        3f,
                        (1920 * 1080).toLong(),
                        object : ITXVodPreloadListener {
                            override fun onComplete(taskID: Int, url: String) {
                                LogUtils.e(url)
                            }

                            override fun onError(
                                taskID: Int,
                                url: String,
                                code: Int,
                                msg: String
                            ) {
                                LogUtils.e(msg)
                            }
                        })
                }
            } else {
                // 如果是正方向滚动，则恢复加载当前position下面的视频
                if (value.mPosition > position) {
                    // A forward resume at position 5 restarts only tasks past it, such as 7.
                    value.mTaskId = getPreloadManager().startPreload(
                        value.mRawUrl,
                        3f,
                        (1920 * 1080).toLong(),
                        object : ITXVodPreloadListener {
                            override fun onComplete(taskID: Int, url: String) {
                                LogUtils.e(url)
                            }

                            override fun onError(
                                taskID: Int,
                                url: String,
                                code: Int,
                                msg: String
                            ) {
                                LogUtils.e(msg)
                            }
                        })
                }
            }
        }
    }

    /**
     * 当前地址的预加载任务是否存在
     */
    fun hasPreloadTask(rawUrl: String?): Boolean {
        // After a pause, stopped tasks stay in the map, so this still returns true for them.
        return preloadTasks[rawUrl] != null
    }

    /**
     * Returns the lazily built SDK manager; the removal methods fetch the manager from the SDK
     * directly.
     */
    private fun getPreloadManager(): TXVodPreloadManager {
        return managerLazy
    }
}
