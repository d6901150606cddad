/*
 * Gathers the string keys and event names used for tracking into one singleton, grouped by screen
 * under the Chinese section comments. Most members are compile-time constants, so their values are
 * copied into each caller at build time, and changing one means rebuilding every caller. Two
 * helpers pair the page name key with the page source key. One builds a fresh mutable map on every
 * call. The other hands out a single shared read-only map that is built on first use.
 */
package com.elvivan.module.common.track

object TrackConstants {

    /**
     * Holds only the key string "event_id", not an event id itself; the event name values below
     * are separate constants.
     */
    const val TRACK_EVENT_ID_KEY = "event_id"

    // 页面key
    const val TRACK_PAGE_NAME_KEY = "page_name"

    // 页面来源
    const val TRACK_PAGE_FROM_KEY = "page_from"

    const val COLD_STARTUP = "cold_startup"
    const val PRIVATE_PROTOCOL_SHOW = "private_protocol_show" //用户协议页
    const val LOGIN = "login" //登陆
    const val PRIVATE_PROTOCOL = "private_protocol"

    //    计价界面曝光
    const val SUBSCRIBE_SHOW = "subscribe_show"
    const val SUBSCRIBE_SHOW_ID = "subscribe_show_id"

    //    计价界面点击
    const val SUBSCRIBE_PAY_CLICK = "subscribe_pay_click"
    const val SUBSCRIBE_PAYTYPE_CLICK = "subscribe_paytype_click"
    const val SUBSCRIBE_PROTOCOL = "subscribe_protocol"

    //    支付成功
    const val SUBSCRIBE_SUCCESS = "subscribe_success"

    //    订阅事件统计
    const val SUBSCRIBE_EVENT = "subscribe_event"

    //    归因事件
    const val TRACK_ATTR_KEY = "attr"
    const val CUSTOMER_SERVICE = "customer_service"

    const val ME = "me"
    const val ME_CLICK = "me_click"
    const val SETTINGS = "settings"

    //    会员订阅
    const val SUBSCRIBE = "subscribe"

    //    订阅协议页面
    const val SUBSCRIBE_PROTOCOL_SHOW = "subscribe_protocol_show"

    //    客服页面
    const val CUSTOMER_SERVICE_SHOW = "customer_service_show"

    //    教程
    const val TUTORIAL = "tutorial"
    const val EQUITY_CODE = "equity_code"
    const val COMMUNITY = "community"
    const val OTHER = "other"

    // 影像
    const val CREATION = "creation"
    const val CREATION_SHOW = "creation_show"
    const val CREATION_INPUT_SHOW = "creation_input_show"
    const val CREATION_PROMPTING = "creation_prompting"
    const val CREATION_STYLE = "creation_style"
    const val RESULT = "result"
    const val RESULT_AGAIN_CLICK = "result_again_click"
    const val RESULT_DOWNLOAD_CLICK = "result_download_click"
    const val RESULT_SHARE_CLICK = "result_share_click"
    const val RESULT_SHOW = "result_show"
    const val CREATION_ADVANCED_SHOW = "creation_advanced_show"
    const val CREATION_MAKE_CLICK = "creation_make_click"
    const val CREATION_ADVANCED_TRY_CLICK = "creation_advanced_try_click"
    const val CREATION_ADVANCED_SUBSCRIBE_CLICK = "creation_advanced_subscribe_click"
    const val CREATION_INPUT_TRY_CLICK = "creation_input_try_click"
    const val CREATION_INPUT_SUBSCRIBE_CLICK = "creation_input_subscribe_click"

    // 社区
    const val COMMUNITY_SHOW = "community_show"
    const val COMMUNITY_CLASSIFY_CLICK = "community_ classify_click"
    const val COMMUNITY_CLICK = "community_click"
    const val COMMUNITY_TRAIN_CLICK = "community_ train_click"
    const val COMMUNITY_WORK_PROMPT_CLICK = "community_work_prompt_click"
    const val COMMUNITY_CARD_CLICK = "community_ card_click"
    const val COMMUNITY_PHOTO_CLICK = "community_photo_click"
    const val COMMUNITY_CLASSIFY_ID = "community_ classify_id"
    const val AI_AVATAR_GENERATOR_SHOW = "ai_avatar_generator_show"
    const val AI_AVATAR_GENERATOR = "ai_avatar_generator"
    const val AI_AVATAR_GENERATOR_UPLOAD = "ai_avatar_generator_upload_click"
    const val TAB_AI_PAINTING = "ai_painting"
    const val TAB_AI_PAINT_SHOW = "ai_painting_show"
    const val TAB_AI_PAINT_WORK_CLICK_ID = "ai_painting_click_id"
    const val AI_PAINTING_BANNER_ID = "ai_painting_banner_id"
    const val TAB_AI_PAINT_BANNER_CLICK = "ai_painting_banner_click"
    const val TAB_AI_PAINT_WORK_CLICK = "ai_painting_work_click"
    const val PROCESS = "process"
    const val PROCESS_SHOW = "process_show"
    const val WEB_TRANS_AD = "web_trans_ad"
    const val TRANS_AD_DOWNLOAD = "trans_ad_download"

    const val PROCESS_RETURN_CLICK = "process_return_click"
    const val PROCESS_RETURN_SUCCESS_SHOW = "process_return_success_show"
    const val PROCESS_RETURN_FAIL_SHOW = "process_return_fail_show"

    // 首页社区
    const val COMMUNITY_WORK_SHOW = "community_work_show"
    const val COMMUNITY_WORK = "community_work"
    const val COMMUNITY_WORK_DOWNLOAD_CLICK = "community_work_download_click"
    const val COMMUNITY_WORK_SHARE_CLICK = "community_work_share_click"
    const val AI_MUDLE_IMMERSIVER = "ai_immersion"
    const val AI_IMMERSIVER_PAGE_SHOW = "ai_immersion_show"
    const val AI_IMMERSIVER_PAGE_STARTMAKE_CLICK = "ai_immersion_Button_click"

    // 沉浸式结果页
    const val AI_MUDLE_RESULT = "ai_immersion_result"
    const val AI_IMMERSIVER_RESULT_SHOW = "ai_immersion_result_show"
    const val AI_IMMERSIVER_RESULT_BACK = "ai_immersion_result_back_click"
    const val AI_IMMERSIVER_RESULT_SAVE = "ai_immersion_result_save_click"
    const val AI_IMMERSIVER_RESULT_MORE = "ai_immersion_result_more_click"
    const val AI_IMMERSIVER_RESULT_SHARE = "ai_immersion_result_share_click"
    const val AI_IMMERSIVER_RESULT_REMAKE = "ai_immersion_result_reform_click"


    /**
     * Lets Java callers write TrackConstants.createPageKeyMap() directly instead of going through
     * TrackConstants.INSTANCE.
     */
    @JvmStatic
    fun createPageKeyMap(): HashMap<String, String> {
        // A new HashMap is made on each call, so a caller can add or remove entries without
        // touching the map another caller holds.
        val pageKeyMap = HashMap<String, String>()
        // The single entry maps one key string to another: the map holds "page_name" ->
        // "page_from". The value is the name of the source key, not an actual page name.
        pageKeyMap[TrackConstants.TRACK_PAGE_NAME_KEY] = TrackConstants.TRACK_PAGE_FROM_KEY
        return pageKeyMap
    }


   val referrerKeyMap by lazy {
        // mapOf gives a read-only Map with the same single pair as createPageKeyMap. Callers that
        // need to add entries should call createPageKeyMap instead, since this instance is shared
        // by all readers.
        mapOf(
            TRACK_PAGE_NAME_KEY to TRACK_PAGE_FROM_KEY
            )
    }
}
