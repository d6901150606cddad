package com.elvivan.module.common.util

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import me.charity.core.net.HttpConfig
import me.charity.core.util.MmkvStore
import org.json.JSONObject

/**
 * The app's switches and cached state in the key-value store: privacy consent, the login cache
 * (the user, the level, the server's switch config, free counts), the saved app id, pure-mode
 * choices, one-time hints, and the state of the running making task.
 *
 * The user, level, switch config and free counts are kept as the JSON of the bean the server
 * returned; single values are read from that JSON by the server's field names, so a field the
 * server did not send reads as its default (a user that is not VIP, a switch that is off).
 * Several members go by more than one name in the callers; each such group reads and writes one
 * key.
 */
object AdSwitchChecker {

    private const val KEY_AGREED = "privacy_agreed"
    private const val KEY_PRIVACY_CHECKED = "privacy_checked"
    private const val KEY_PRIVACY_OPERATOR = "privacy_operator"
    private const val KEY_LOGGED_IN = "user_logged_in"
    private const val KEY_USER_INFO = "user_info"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_USER_LEVEL = "user_level_info"
    private const val KEY_SWITCH_CONFIG = "switch_config"
    private const val KEY_FREE_NUMBER = "free_number"
    private const val KEY_APP_ID = "saved_app_id"
    private const val KEY_DEVICE_CODE = "device_code"
    private const val KEY_FIRST_LAUNCH = "first_launch"
    private const val KEY_VIP_GUIDE = "vip_guide_not_shown"
    private const val KEY_SCROLL_HINT = "show_scroll_hint"
    private const val KEY_WINDOW_POPUP = "show_window_popup"
    private const val KEY_FREE_MAKE_POPUP = "show_free_make_popup"
    private const val KEY_NOTICE_PUSH = "notice_push_enabled"
    private const val KEY_AD_DISABLED = "ad_disabled"
    /** Written by UserInfoStore when the user sets a live wallpaper. */
    internal const val KEY_WALLPAPER_PATH = "wallpaper_path"
    internal const val KEY_MAKE_STATUS = "make_status"
    internal const val KEY_MAKE_TYPE = "make_type"
    private const val KEY_MAKE_FROM = "make_from"
    private const val KEY_TASK_ID = "make_task_id"
    private const val KEY_TICK_COUNT = "make_tick_count"
    private const val KEY_RESULT_SOURCE = "result_source"
    private const val KEY_AIDM_RESULT_SOURCE = "aidm_result_source"
    private const val KEY_LAST_PARM_ID = "last_parm_id"
    private const val KEY_STYLE_NAME = "last_style_name"
    private const val KEY_STYLE_IMAGE = "last_style_image"
    private const val KEY_SHOW_TIPS = "last_show_tips"
    private const val KEY_LAST_MAKE = "last_make"
    private const val KEY_NEGATIVE_SHOW_TIPS = "last_negative_show_tips"
    private const val KEY_NEGATIVE_PROMPT = "last_negative_prompt"

    /** Polls of a making task before it gives up, when the switch config names none. */
    private const val DEFAULT_MAX_TICK_COUNT = 120

    /** Seconds between polls of a making task, when the switch config names none. */
    private const val DEFAULT_POLL_INTERVAL = 5

    /** Set when a WebView share reported success; read by the page that started it. */
    @JvmStatic
    var shareSuccess = false

    private fun json(key: String): JSONObject {
        val text = MmkvStore.getString(key, null)
        if (text.isNullOrEmpty()) return JSONObject()
        return try {
            JSONObject(text)
        } catch (e: Exception) {
            JSONObject()
        }
    }

    private fun saveJson(key: String, bean: Any?) {
        if (bean == null) {
            MmkvStore.remove(key)
        } else {
            MmkvStore.putValue(key, GsonUtils.toJson(bean))
        }
    }

    internal fun user() = json(KEY_USER_INFO)

    private fun switch(name: String) = json(KEY_SWITCH_CONFIG).optInt(name, 0) == 1

    // ---------------- privacy consent ----------------

    @JvmStatic
    fun setAgreed(agreed: Boolean) {
        MmkvStore.putValue(KEY_AGREED, agreed)
    }

    /** True once the user accepted the privacy agreement; the SDKs that wait for it may start. */
    @JvmStatic
    fun isAdSwitchOn(): Boolean = MmkvStore.getBoolean(KEY_AGREED, false)

    /** The agreement was accepted on an earlier start, so the agreement popup is not shown. */
    @JvmStatic
    fun hasLoginCache(): Boolean = isAdSwitchOn()

    /** The agreement box of the one-key login page, and the carrier it was shown for. */
    @JvmStatic
    fun setPrivacyStatus(checked: Boolean, operator: String?) {
        MmkvStore.putValue(KEY_PRIVACY_CHECKED, checked)
        if (operator == null) MmkvStore.remove(KEY_PRIVACY_OPERATOR) else MmkvStore.putValue(KEY_PRIVACY_OPERATOR, operator)
    }

    // ---------------- app id, first launch, one-time hints ----------------

    /** The app version code stored on the last start; -1 before the first. */
    @JvmStatic
    fun getSavedAppId(): Int = MmkvStore.getInt(KEY_APP_ID, -1)

    @JvmStatic
    fun saveAppId(appId: Int) {
        MmkvStore.putValue(KEY_APP_ID, appId)
    }

    @JvmStatic
    fun isFirstLaunch(): Boolean = MmkvStore.getBoolean(KEY_FIRST_LAUNCH, true)

    @JvmStatic
    fun setFirstLaunch(first: Boolean) {
        MmkvStore.putValue(KEY_FIRST_LAUNCH, first)
    }

    @JvmStatic
    fun isVipGuideEnabled(): Boolean = switch("vip_guide")

    @JvmStatic
    fun isVipGuideNotShown(): Boolean = MmkvStore.getBoolean(KEY_VIP_GUIDE, true)

    /** Called with false once the guide has been shown. */
    @JvmStatic
    fun setVipGuideNotShown(notShown: Boolean) {
        MmkvStore.putValue(KEY_VIP_GUIDE, notShown)
    }

    @JvmStatic
    fun shouldShowScrollHint(): Boolean = MmkvStore.getBoolean(KEY_SCROLL_HINT, true)

    @JvmStatic
    fun setScrollHintShown(show: Boolean) {
        MmkvStore.putValue(KEY_SCROLL_HINT, show)
    }

    @JvmStatic
    fun shouldShowWindowPopup(): Boolean = MmkvStore.getBoolean(KEY_WINDOW_POPUP, true)

    @JvmStatic
    fun setWindowPopupShown(show: Boolean) {
        MmkvStore.putValue(KEY_WINDOW_POPUP, show)
    }

    @JvmStatic
    fun setFreeMakeShown(show: Boolean) {
        MmkvStore.putValue(KEY_FREE_MAKE_POPUP, show)
    }

    // ---------------- build, channel, screen capture ----------------

    @JvmStatic
    fun isDebugBuild(): Boolean = AppUtils.isAppDebug()

    /** The user came through the "test" channel. */
    @JvmStatic
    fun isTestChannel(): Boolean = getChannel() == "test"

    /** Screenshots are allowed in debug builds; elsewhere the pages set FLAG_SECURE. */
    @JvmStatic
    fun isScreenshotAllowed(): Boolean = isDebugBuild()

    /** Screen recording is allowed on the test channel. */
    @JvmStatic
    fun isScreenRecordAllowed(): Boolean = isTestChannel()

    @JvmStatic
    fun isAllowScreenshot(): Boolean = isScreenshotAllowed()

    @JvmStatic
    fun isCaptureAllowed(): Boolean = isScreenshotAllowed()

    @JvmStatic
    fun isAdEnabled(): Boolean = isScreenshotAllowed()

    @JvmStatic
    fun isScreenshotExempt(): Boolean = isScreenRecordAllowed()

    @JvmStatic
    fun isCaptureWhitelisted(): Boolean = isScreenRecordAllowed()

    @JvmStatic
    fun isAdFree(): Boolean = isScreenRecordAllowed()

    /** The debug rows of the settings page show in debug builds. */
    @JvmStatic
    fun isDebugInfoEnabled(): Boolean = isDebugBuild()

    // ---------------- pure mode, ads ----------------

    @JvmStatic
    fun isNoticePushEnabled(): Boolean = MmkvStore.getBoolean(KEY_NOTICE_PUSH, true)

    @JvmStatic
    fun setNoticePushEnabled(enabled: Boolean) {
        MmkvStore.putValue(KEY_NOTICE_PUSH, enabled)
    }

    @JvmStatic
    fun isAdDisabled(): Boolean = MmkvStore.getBoolean(KEY_AD_DISABLED, false)

    @JvmStatic
    fun setAdDisabled(disabled: Boolean) {
        MmkvStore.putValue(KEY_AD_DISABLED, disabled)
    }

    /** Ads show when the server's switch is on and the user did not turn them off. */
    @JvmStatic
    fun isShowAd(): Boolean = switch("adv_switch") && !isAdDisabled()

    @JvmStatic
    fun shouldShowDoubleSplash(): Boolean = isShowAd() && switch("double_splash")

    @JvmStatic
    fun getAdDownloadUrl(): String = json(KEY_SWITCH_CONFIG).optString("ad_download_url", "")

    // ---------------- switch config ----------------

    @JvmStatic
    fun saveSwitchConfig(bean: Any?) {
        saveJson(KEY_SWITCH_CONFIG, bean)
    }

    /** 1 is one-key login first; anything else checks the login state first. */
    @JvmStatic
    fun getLoginType(): Int = json(KEY_SWITCH_CONFIG).optInt("login_type", 0)

    @JvmStatic
    fun isPreLoginEnabled(): Boolean = switch("pre_login")

    @JvmStatic
    fun isMobileLoginEnabled(): Boolean = switch("mobile_login")

    @JvmStatic
    fun isReportEnabled(): Boolean = switch("report")

    @JvmStatic
    fun isErrorReportEnabled(): Boolean = isReportEnabled()

    @JvmStatic
    fun isTrackEnabled(): Boolean = switch("track")

    /** The last upgrade step ends the upgrade flow instead of offering a coupon. */
    @JvmStatic
    fun isEnabled(): Boolean = switch("upgrade_finish")

    @JvmStatic
    fun isEventEnded(): Boolean = switch("event_end")

    @JvmStatic
    fun isRealMakeEnabled(): Boolean = switch("real_make")

    @JvmStatic
    fun isSdMakeEnabled(): Boolean = switch("sd_make")

    @JvmStatic
    fun getMjCheckValue(): Int = json(KEY_SWITCH_CONFIG).optInt("mj_check", 0)

    @JvmStatic
    fun isFreeMakeOpen(): Boolean = switch("free_make")

    /** The page (from_page) offers a free trial, per the switch config's list. */
    @JvmStatic
    fun isFreeTrialPage(page: Int): Boolean = pageListed("free_trial_pages", page)

    /** The page (from_page) shows the member promotion, per the switch config's list. */
    @JvmStatic
    fun isPromoPage(page: Int): Boolean = pageListed("promo_pages", page)

    private fun pageListed(name: String, page: Int): Boolean {
        val pages = json(KEY_SWITCH_CONFIG).optJSONArray(name) ?: return false
        for (i in 0 until pages.length()) {
            if (pages.optInt(i) == page) return true
        }
        return false
    }

    @JvmStatic
    fun getMaxTickCount(): Int = json(KEY_SWITCH_CONFIG).optInt("max_query_count", DEFAULT_MAX_TICK_COUNT)

    /** Seconds between polls of a making task. */
    @JvmStatic
    fun getPollInterval(): Int = json(KEY_SWITCH_CONFIG).optInt("query_interval", DEFAULT_POLL_INTERVAL)

    // ---------------- the logged-in user ----------------

    /** Stores the login state and the user (whose token and device number are read from it). */
    @JvmStatic
    fun saveUserInfo(loggedIn: Boolean, bean: Any?) {
        MmkvStore.putValue(KEY_LOGGED_IN, loggedIn)
        saveJson(KEY_USER_INFO, bean)
        val user = user()
        if (user.has("id")) saveUserId(user.optLong("id"))
        // The points balance the artwork viewer reads (UserInfoStore) comes with each login.
        UserInfoStore.setIntegral(user.optInt("integral", 0))
        // Every request carries the saved user's token and device number (HttpConfig's headers).
        getCachedUserToken()?.let { HttpConfig.userToken = it }
        getCachedDeviceNo()?.let { HttpConfig.deviceNO = it }
    }

    @JvmStatic
    fun saveLogin(loggedIn: Boolean, bean: Any?) = saveUserInfo(loggedIn, bean)

    @JvmStatic
    fun saveLoginState(loggedIn: Boolean, bean: Any?) = saveUserInfo(loggedIn, bean)

    @JvmStatic
    fun isLoggedIn(): Boolean = MmkvStore.getBoolean(KEY_LOGGED_IN, false)

    @JvmStatic
    fun getCachedUserToken(): String? = user().optString("token").ifEmpty { null }

    @JvmStatic
    fun getCachedDeviceNo(): String? = user().optString("device_no").ifEmpty { null }

    /** A device code made once and kept, sent for tourist login. */
    @JvmStatic
    fun getDeviceCode(): String {
        var code = MmkvStore.getString(KEY_DEVICE_CODE, null)
        if (code.isNullOrEmpty()) {
            code = DeviceUtils.getUniqueDeviceId()
            MmkvStore.putValue(KEY_DEVICE_CODE, code)
        }
        return code!!
    }

    @JvmStatic
    fun saveUserId(id: Long) {
        MmkvStore.putValue(KEY_USER_ID, id)
    }

    @JvmStatic
    fun getUserId(): Long = MmkvStore.getLong(KEY_USER_ID, 0L)

    /** The folder name that keeps one user's files apart from another's. */
    @JvmStatic
    fun getUserDirName(): String = getUserId().toString()

    @JvmStatic
    fun isGuestUser(): Boolean = user().optInt("is_tourist", 0) == 1

    @JvmStatic
    fun nickName(): String = user().optString("nickname", "")

    @JvmStatic
    fun getAvatar(): String = user().optString("avatar", "")

    @JvmStatic
    fun avatarUrl(): String = getAvatar()

    @JvmStatic
    fun getMobile(): String = user().optString("mobile", "")

    @JvmStatic
    fun getUserMobile(): String = getMobile()

    @JvmStatic
    fun getRealName(): String = user().optString("real_name", "")

    @JvmStatic
    fun getRegisterTime(): String = user().optString("register_time", "")

    @JvmStatic
    fun getVipStartTime(): String = user().optString("vip_start_time", "")

    @JvmStatic
    fun getChannel(): String = user().optString("channel", "")

    @JvmStatic
    fun getUserChannel(): String = getChannel()

    @JvmStatic
    fun getServiceIssueId(): String = user().optString("service_issue_id", "")

    @JvmStatic
    fun isVip(): Boolean = user().optInt("is_vip", 0) == 1

    @JvmStatic
    fun hasTrial(): Boolean = user().optInt("has_trial", 0) == 1

    @JvmStatic
    fun isMemberTypeOne(): Boolean = user().optInt("member_type", 0) == 1

    @JvmStatic
    fun isMemberTypeTwo(): Boolean = user().optInt("member_type", 0) == 2

    @JvmStatic
    fun isMemberTypeThree(): Boolean = user().optInt("member_type", 0) == 3

    @JvmStatic
    fun saveUserLevelInfo(bean: Any?) {
        saveJson(KEY_USER_LEVEL, bean)
    }

    @JvmStatic
    fun saveUserLevel(bean: Any?) = saveUserLevelInfo(bean)

    @JvmStatic
    fun setUserLevelInfo(bean: Any?) = saveUserLevelInfo(bean)

    @JvmStatic
    fun saveFreeNumber(bean: Any?) {
        saveJson(KEY_FREE_NUMBER, bean)
    }

    @JvmStatic
    fun hasFreeMakeChance(): Boolean = json(KEY_FREE_NUMBER).optInt("makeArt_freeNum", 0) > 0

    // ---------------- wallpaper ----------------

    @JvmStatic
    fun getWallpaperPath(): String = MmkvStore.getString(KEY_WALLPAPER_PATH, "") ?: ""

    // ---------------- the running making task ----------------

    /** 0 started, 1 making, 2 done, 3 failed, 4 done and seen or none (a fresh install). One task runs at a time. */
    @JvmStatic
    fun getMakeStatus(): Int = MmkvStore.getInt(KEY_MAKE_STATUS, 4)

    @JvmStatic
    fun setMakeStatus(status: Int) {
        MmkvStore.putValue(KEY_MAKE_STATUS, status)
    }

    @JvmStatic
    fun getMakingStatus(): Int = getMakeStatus()

    @JvmStatic
    fun setMakingStatus(status: Int) = setMakeStatus(status)

    @JvmStatic
    fun getGenerationStatus(): Int = getMakeStatus()

    @JvmStatic
    fun currentState(): Int = getMakeStatus()

    @JvmStatic
    fun getCurrentTaskState(): Int = getMakeStatus()

    @JvmStatic
    fun setCurrentTaskState(status: Int) = setMakeStatus(status)

    @JvmStatic
    fun getSwitchState(): Int = getMakeStatus()

    @JvmStatic
    fun setSwitchState(status: Int) = setMakeStatus(status)

    /** Which kind of task runs: 1 painting, 2 header image, 3 quadratic image. */
    @JvmStatic
    fun setTaskType(type: Int) {
        MmkvStore.putValue(KEY_MAKE_TYPE, type)
    }

    @JvmStatic
    fun setTaskId(taskId: String?) {
        MmkvStore.putValue(KEY_TASK_ID, taskId ?: "")
    }

    @JvmStatic
    fun getCurrentTaskId(): String? = MmkvStore.getString(KEY_TASK_ID, null)

    @JvmStatic
    fun getTickCount(): Int = MmkvStore.getInt(KEY_TICK_COUNT, 0)

    @JvmStatic
    fun setTickCount(count: Int) {
        MmkvStore.putValue(KEY_TICK_COUNT, count)
    }

    @JvmStatic
    fun getMakeFrom(): Int = MmkvStore.getInt(KEY_MAKE_FROM, 0)

    @JvmStatic
    fun setMakeFrom(from: Int) {
        MmkvStore.putValue(KEY_MAKE_FROM, from)
    }

    @JvmStatic
    fun setResultSource(source: Int) {
        MmkvStore.putValue(KEY_RESULT_SOURCE, source)
    }

    @JvmStatic
    fun setAidmResultSource(source: Int) {
        MmkvStore.putValue(KEY_AIDM_RESULT_SOURCE, source)
    }

    // ---------------- the last making request ----------------

    @JvmStatic
    fun getLastParmId(): Int = MmkvStore.getInt(KEY_LAST_PARM_ID, 0)

    @JvmStatic
    fun setLastParmId(id: Int) = MmkvStore.putValue(KEY_LAST_PARM_ID, id)

    @JvmStatic
    fun saveStyleName(name: String?) {
        MmkvStore.putValue(KEY_STYLE_NAME, name ?: "")
    }

    @JvmStatic
    fun saveStyleImage(image: String?) {
        MmkvStore.putValue(KEY_STYLE_IMAGE, image ?: "")
    }

    @JvmStatic
    fun saveShowTips(tips: String?) {
        MmkvStore.putValue(KEY_SHOW_TIPS, tips ?: "")
    }

    @JvmStatic
    fun saveLastMake(json: String?) {
        MmkvStore.putValue(KEY_LAST_MAKE, json ?: "")
    }

    @JvmStatic
    fun getLastMake(): String? = MmkvStore.getString(KEY_LAST_MAKE, "")

    @JvmStatic
    fun saveNegativeShowTips(tips: String?) {
        MmkvStore.putValue(KEY_NEGATIVE_SHOW_TIPS, tips ?: "")
    }

    @JvmStatic
    fun getLastNegativeShowTips(): String? = MmkvStore.getString(KEY_NEGATIVE_SHOW_TIPS, "")

    @JvmStatic
    fun saveNegativePrompt(prompt: String?) {
        MmkvStore.putValue(KEY_NEGATIVE_PROMPT, prompt ?: "")
    }

    @JvmStatic
    fun getLastNegativePrompt(): String? = MmkvStore.getString(KEY_NEGATIVE_PROMPT, "")
}
