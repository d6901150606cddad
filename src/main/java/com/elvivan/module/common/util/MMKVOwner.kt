package com.elvivan.module.common.util

import me.charity.core.util.MmkvStore

/**
 * The state of a running making task kept across service restarts: the status and kind of task
 * (shared with AdSwitchChecker, as one task runs at a time), the request of a header or quadratic
 * image task and its task id, and the polling limits.
 */
object MMKVOwner {

    private const val KEY_HEADER_IMAGE_DATA = "header_image_data"
    private const val KEY_HEADER_TASK_ID = "header_task_id"
    private const val KEY_QUADRATIC_IMAGE_DATA = "quadratic_image_data"
    private const val KEY_QUADRATIC_TASK_ID = "quadratic_task_id"

    @JvmStatic
    fun setMakeStatus(status: Int) = AdSwitchChecker.setMakeStatus(status)

    /** 1 painting, 2 header image, 3 quadratic image. */
    @JvmStatic
    fun setMakeType(type: Int) = AdSwitchChecker.setTaskType(type)

    @JvmStatic
    fun getMaxQueryCount(): Int = AdSwitchChecker.getMaxTickCount()

    /** Seconds between two polls. */
    @JvmStatic
    fun getQueryInterval(): Int = AdSwitchChecker.getPollInterval()

    /** The polling of a finished task starts again from zero. */
    @JvmStatic
    fun reset() = AdSwitchChecker.setTickCount(0)

    @JvmStatic
    fun getHeaderImageData(): String? = MmkvStore.getString(KEY_HEADER_IMAGE_DATA, "")

    @JvmStatic
    fun saveHeaderImageData(json: String?) {
        MmkvStore.putValue(KEY_HEADER_IMAGE_DATA, json ?: "")
    }

    @JvmStatic
    fun saveHeaderTaskId(taskId: String?) {
        MmkvStore.putValue(KEY_HEADER_TASK_ID, taskId ?: "")
    }

    @JvmStatic
    fun getQuadraticImageData(): String? = MmkvStore.getString(KEY_QUADRATIC_IMAGE_DATA, "")

    @JvmStatic
    fun saveQuadraticImageData(json: String?) {
        MmkvStore.putValue(KEY_QUADRATIC_IMAGE_DATA, json ?: "")
    }

    @JvmStatic
    fun saveQuadraticTaskId(taskId: String?) {
        MmkvStore.putValue(KEY_QUADRATIC_TASK_ID, taskId ?: "")
    }
}
