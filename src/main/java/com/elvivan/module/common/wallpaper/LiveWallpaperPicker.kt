/*
 * Opens the system live wallpaper chooser with this app's LiveWallpaperService preselected,
 * through the given StartActivityLauncher, and runs the optional callback only when the chooser
 * returns RESULT_OK.
 */
package com.elvivan.module.common.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import com.dylanc.activityresult.launcher.StartActivityLauncher

/**
 * 动态壁纸选择器
 */
object LiveWallpaperPicker {

    fun launchLiveWallpaperPicker(
        startActivityLauncher: StartActivityLauncher,
        block: (() -> Unit)? = null
    ) {
        val context = startActivityLauncher.context.applicationContext

        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(context, LiveWallpaperService::class.java)
        )

        startActivityLauncher.launch(intent) { resultCode, data ->
            onWallpaperChosen(block, resultCode, data)
        }
    }

    private fun onWallpaperChosen(
        block: (() -> Unit)?,
        resultCode: Int,
        data: Intent?
    ) {
        // Cancelling or backing out gives a non-OK result, so the block is not run; the returned
        // data is never read.
        if (resultCode == Activity.RESULT_OK) {
            // 用户已设置壁纸
            block?.invoke()
        }
    }
}
