package com.elvivan.module.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.net.Uri
import com.elvivan.module.common.bean.ShortCutInfoBean
import java.io.File

/**
 * The account's login state and the launcher shortcuts the server gives the account.
 */
object AccountHelper {

    @JvmStatic
    fun updateLoginState(loggedIn: Boolean, bean: Any?) = AdSwitchChecker.saveUserInfo(loggedIn, bean)

    /**
     * A shortcut that opens the bean's url in this app, with the downloaded icon when there is one
     * and the app icon otherwise.
     */
    @JvmStatic
    fun createShortcutInfo(context: Context, bean: ShortCutInfoBean): ShortcutInfo {
        val path = bean.imageDesPath
        val bitmap = if (!path.isNullOrEmpty() && File(path).isFile) BitmapFactory.decodeFile(path) else null
        val icon = if (bitmap != null) {
            Icon.createWithBitmap(bitmap)
        } else {
            Icon.createWithResource(context, context.applicationInfo.icon)
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)).setPackage(context.packageName)
        return ShortcutInfo.Builder(context, bean.id)
            .setShortLabel(bean.title)
            .setIcon(icon)
            .setIntent(intent)
            .build()
    }

    @JvmStatic
    fun addShortcuts(context: Context, shortcuts: List<ShortcutInfo>) {
        context.getSystemService(ShortcutManager::class.java)?.addDynamicShortcuts(shortcuts)
    }

    @JvmStatic
    fun removeShortcuts(context: Context) {
        context.getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
    }

    /**
     * Without the server's list only the app's own (static) shortcuts remain.
     */
    @JvmStatic
    fun setDefaultShortcuts(context: Context) = removeShortcuts(context)
}
