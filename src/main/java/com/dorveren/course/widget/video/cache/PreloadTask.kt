/*
 * Holder for one preload job's fields; they start as null or zero.
 */
package com.dorveren.course.widget.video.cache

/**
 * 预加载任务：预加载的url、列表中的位置和预加载管理器给的任务id
 */
class PreloadTask {
    var mRawUrl: String? = null
    var mPosition: Int = 0
    var mTaskId: Int = 0
}
