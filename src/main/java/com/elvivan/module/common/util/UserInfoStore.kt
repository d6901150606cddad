package com.elvivan.module.common.util

import me.charity.core.util.MmkvStore

/**
 * The logged-in user as the artwork viewer needs it: membership, the points balance, the live
 * wallpaper it set and its one-time guide. The user itself lives in AdSwitchChecker.
 */
object UserInfoStore {

    private const val KEY_INTEGRAL = "user_integral"
    private const val KEY_IMMERSIVE_GUIDE = "show_immersive_guide"

    /** Stores the user through AdSwitchChecker and takes its points balance. */
    @JvmStatic
    fun saveUserInfo(loggedIn: Boolean, bean: Any?) {
        AdSwitchChecker.saveUserInfo(loggedIn, bean)
        setIntegral(AdSwitchChecker.user().optInt("integral", 0))
    }

    @JvmStatic
    fun isVip(): Boolean = AdSwitchChecker.isVip()

    @JvmStatic
    fun getIntegral(): Int = MmkvStore.getInt(KEY_INTEGRAL, 0)

    @JvmStatic
    fun setIntegral(integral: Int) {
        MmkvStore.putValue(KEY_INTEGRAL, integral)
    }

    @JvmStatic
    fun shouldShowImmersiveGuide(): Boolean = MmkvStore.getBoolean(KEY_IMMERSIVE_GUIDE, true)

    @JvmStatic
    fun setShowImmersiveGuide(show: Boolean) {
        MmkvStore.putValue(KEY_IMMERSIVE_GUIDE, show)
    }

    /** Screenshots of the viewer are allowed (debug builds), as AdSwitchChecker decides. */
    @JvmStatic
    fun isSecureModeDisabled(): Boolean = AdSwitchChecker.isScreenshotAllowed()

    /** Screen recording of the viewer is allowed (test channel), as AdSwitchChecker decides. */
    @JvmStatic
    fun isPrivacyModeOff(): Boolean = AdSwitchChecker.isScreenRecordAllowed()

    /** The image the live wallpaper service shows (it reads AdSwitchChecker.getWallpaperPath). */
    @JvmStatic
    fun setWallpaperPath(path: String?) {
        MmkvStore.putValue(AdSwitchChecker.KEY_WALLPAPER_PATH, path ?: "")
    }
}
