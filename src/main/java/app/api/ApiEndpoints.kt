/*
 * Holds the request paths the app's network layer calls, as compile-time string constants in one
 * singleton object with no logic of its own. Almost every value is a relative path beginning with
 * "/index/", which calling code joins to a server base address. Two entries are full https URLs
 * instead, and a few differ in prefix or leading slash. Because each entry is a const val, the
 * Kotlin compiler copies the string into every place that reads it, so callers share no runtime
 * state and there is no required order of use.
 */
package app.api

/**
 * Declared as an object so the entries can be const val, which Kotlin allows only at top level and
 * in objects or companion objects. Reading a name such as ApiEndpoints.LOGIN needs no instance and
 * does no lookup at runtime. Changing a value takes effect only in code compiled against the new
 * value.
 */
object ApiEndpoints {
    /**
     * The extra spaces in these first two declarations are alignment only; the values are plain
     * literals like the rest. Entries follow no alphabetical or grouped order, so find an existing
     * path by searching for its value before adding a new name for it.
     */
    const val    MEMBER_SPECIAL                   = "/index/member/getMemberSpecial"
    const val    GET_SHORTCUTS                    = "/index/Member/getShortcuts"
    /**
     * PAINTING_FREE_PAINTING further down ends in the same free_painting segment but sits under
     * /index/Painting/ rather than /index/painting_new/. The two names therefore hold different
     * strings and request different paths.
     */
    const val FREE_PAINTING = "/index/painting_new/free_painting"
    const val APPLY_SAVE_COUNT = "/index/Qytemplate/applySaveCount"
    const val FIRST_BANNER = "/index/paintingtemplate/first_banner"
    const val PAINTING_VERSION_NOTIFY = "/index/painting_new/painting_version_notify"
    const val USER_CONFIG = "/index/index/userConfig"
    const val ANIMATION_PAINTING = "/index/painting_new/animation_painting"
    const val GET_TASK_INFO = "/index/painting_new/get_task_info"
    const val CREATIVE_ACADEMY_CATEGORY = "/index/painting/creative_academy_categroy"
    const val H5_REGISTER_CODE = "/index/member/h5RegisterCode"
    const val INTEGRAL_LIST = "/index/integral/getList"
    const val MEMBER_TEXT = "/index/memberconfig/getMembertext"
    /**
     * GET_IMAGE_RESULT_2 further down holds exactly this string, so both names request one path.
     * TEMPLATE_IMAGE_RESULT shares the final segment but lives under /index/Paintingtemplate/,
     * which makes it a distinct value. GET_IMAGE_RESULT_MJ uses a different final segment again.
     */
    const val GET_IMAGE_RESULT = "/index/painting_new/get_image_reulst"
    const val TEMPLATE_WATERFALL_LIST = "/index/Paintingtemplate/waterfall_list"
    const val ADD_USER_BEHAVIOR_LOG = "/index/Qytemplate/addUserBehaviorLog"
    const val WATERFALL_LIST_PAGE = "/index/painting_new/waterfall_list_page"
    const val WXPAY_INTEGRAL = "/index/order/wxpay_integral"
    const val ALIPAY_LDX_AND_BZ_PG = "/index/order/alipayLdxAndBzPg"
    /**
     * GET_COMMON_INFO_ALT differs from this value only in the case of "Painting". As Kotlin
     * strings they are unequal, so any code that compares, caches or deduplicates requests by path
     * treats them as two separate keys.
     */
    const val GET_COMMON_INFO = "/index/Painting/get_common_info"
    /**
     * The constant name and the path segment it holds are spelled differently, and only the string
     * value is sent. When matching server logs or responses to code, search by the value rather
     * than the name. The same applies to UNCLOCK_INTEGRAL and USE_EQUITY_CODE.
     */
    const val UNLOCK_PAINTING_NEW = "/index/integral/unclockPaintingNew"
    const val WATERFALL_VIEW = "/index/Paintingtemplate/waterfall_view"
    const val UPLOAD_HEADER_IMAGE = "/index/Paintingtemplate/upload_header_image"
    const val CONTROLNET_LIST = "/index/painting_new/controlnet_list"
    const val UNLOCK_IMAGE = "/index/Paintingtemplate/unlock_image"
    const val PAINTING_MODEL_CATEGORY = "/index/painting_new/PaintingModelCategory"
    const val PREVIEW_PAGE_NEW = "/index/painting_new/previewPageNew"
    const val PEOPLE_DIVISION = "/index/face/peopleDivision"
    const val ALIPAY_UPGRADE = "/index/Order/alipayupgrade"
    const val RECOMMEND_LORA = "/index/painting/recommend_lora"
    const val TEMPLATE_RECOMMEND_LIST = "/index/Paintingtemplate/recommend_list"
    const val USER_YHXY = "/index/article/getUserYhxy"
    const val GET_HEADER_LIST = "/index/Painting/get_header_list"
    const val QUERY_FACE_TASK = "/index/face/queryFaceTask"
    const val MYSELF_BANNER = "/index/memberupgradethree/myselfBanner"
    const val UPDATE_SHORTCUTS = "/index/Member/updateShortcuts"
    const val RANDOM_RECOMMEND = "/index/painting/random_recommend"
    const val COLLECTION_LIST = "/index/memberupgrade/collectionListnew"
    const val DEL_PAINTING = "/index/Paintinguser/delPainting"
    const val USE_EQUITY_CODE = "/index/member/uesEquityCode"
    const val CHARACTER_CATEGORY = "/index/painting/character_categroy"
    const val ADD_GUIDE_USER = "/index/memberconfig/addGuideUser"
    const val SHORTCUTS_UP_USER_STATUS = "/index/Member/shortcutsUpUserStatus"
    const val UPGRADE_DETAIL = "/index/memberupgradethree/getUpgradeDetail"
    const val WITHDRAW = "/index/member/withdraw"
    const val MY_INCOME = "/index/member/myIncome"
    const val CHARACTER_CATEGORY_FOUR = "/index/painting/character_categroy_four"
    const val SHARE_URL = "/index/memberupgradethree/getShareurl"
    const val MY_TEAM_LISTS = "/index/member/myTeamListsNew"
    const val FACE_VIDEO = "/index/face/getVideo"
    const val CHARACTER_RECOMMEND = "/index/painting/character_recommend"
    const val RAND_PROMOT = "/index/painting_new/getRandPromot"
    const val WATERFALL_LIST_PAGE_VIEW = "/index/painting_new/waterfall_list_page_view"
    const val NEW_VIP_PAINTING = "/index/painting_new/new_vip_painting"
    const val VIDEO_PREVIEW_PAGE_NEW = "/index/paintinguser/videoPreviewPageNew"
    const val GET_CHARACTER_COUNT = "/index/painting/get_character_count"
    const val USER_YSXY = "/index/article/getUserYsxy"
    const val HOT_PAINTING_LIST = "/index/Painting/getHotPaintingList"
    const val PREVIEW_PAGE_VIDEO_CT = "/index/facespecial/previewPageVideoCt"
    const val UPSCALER_PAINTING = "/index/painting_new/upscaler_painting"
    const val WATERFALL_TOP_LIST = "/index/painting_new/waterfall_top_list"
    const val FALSE_MAKE = "/index/painting_new/false_make"
    /**
     * Payment paths here appear under both /index/Order/ and /index/order/, for example WXPAY_LDX
     * versus WXPAY_LDX_AND_BZ_PG. Each value keeps its case exactly as written. Copying one entry
     * to make a new one can therefore carry over a case that differs from its neighbours.
     */
    const val WXPAY_LDX = "/index/Order/wxpayldx"
    const val ANIMATION_TEMPLATE_LIST = "/index/painting_new/get_animation_template_list"
    /**
     * This is a full https URL rather than a path. Its host and its /action/ prefix are part of
     * the value, so it does not depend on the base address the relative entries are joined to. It
     * can only be used where the request-building code accepts a complete URL.
     */
    const val INSERT_ADV_LOG          = "https://event.example/action/index/Advlog/insertAdvLog"
    const val PORCELAIN_LIST_NEW = "/index/painting/porcelain_list_new"

    const val APPLY_PARTNER = "/index/member/applyPartner"
    const val LOG_LOGIN_TIME = "/index/member/logLoginTime"
    const val PAINTING_BANNER_LIST = "/index/index/getPaintingBannerList"
    const val SVIP_PACKAGE_AND_PERIOD = "/index/goods/getSVipPackageAndPeriodNew"
    const val NOVICIATE_GUIDE = "/index/index/noviciate_guide"
    const val QY_CATEGORY_LIST = "/index/Qytemplate/categoryList"
    const val UPGRADE_POPUP = "/index/memberupgradethree/upgradePopup"
    const val REPORTED_IS_SAVE = "/index/Qytemplate/reportedIsSave"
    const val PAINTING_MODELS = "/index/painting_new/getPaintingModels"
    const val CHECK_MEMBER = "/index/member/checkMember"
    const val SPECIAL_VIDEO_LIST = "/index/facespecial/getVideoList"
    const val CARTOON_LIST = "/index/Paintingtemplate/cartoon_list"
    const val USER_LEVEL_INFO = "/index/painting/get_user_level_info"
    const val CANCEL_ACCOUNT = "/index/member/cancelAccount"
    const val PURCHASED_VIDEO_LIST_SPECIAL = "/index/face/purchasedVideoListSpecial"
    const val UNLOCK_VIDEO_PREVIEW_PAGE = "/index/PaintingUser/unclockvideoPreviewPageNew"
    const val MJ_STYLE_CATEGORY = "/index/painting/get_mj_style_category"
    const val CARTOON_TOP_IMAGE = "/index/paintingtemplate/cartoon_top_image"
    const val PEOPLE_AGE = "/index/face/peopleAgeNew"
    const val CAPTCHA = "/index/login/get_captcha_v2"
    const val WATERFALL_CATE = "/index/painting_new/waterfall_cate"
    const val WXPAY_UPGRADE = "/index/Order/wxpayupgrade"
    const val QY_SWITCH = "/index/face/QySwitch"
    const val PAINTING_TAG = "/index/painting_new/get_painting_tag"
    const val QYX_INDEX_ADV = "/index/Qytemplate/qyxIndexAdv"
    const val CHARACTER = "/index/painting/character"
    const val STABLE_DIFFUSION = "/index/painting_new/stable_diffusion"
    const val WX_BINDING = "/index/memberconfig/wxBinding"
    const val POPUP_VIDEO = "/index/memberupgrade/getPopupVideo"
    const val VIDEO_CATEGORY_LIST = "/index/Qytemplate/videocategoryList"
    const val VV_PROGRESS = "/index/Qytemplate/selectVvProgress"
    const val ACTIVE = "/index/login/active"
    const val SUB_ORDER_INFO = "/index/help/getSubOrderInfo"
    const val ADVERTISE_PUBLIC = "/index/member/advertisePublic"
    const val RANDOM_TIPS_MJ = "/index/painting/get_random_tips_mj"
    const val VIDEO_RECOMMEND_LIST = "/index/facespecial/videoRecommendList"
    const val TIPS_LIST = "/index/Painting/getTipsList"
    const val PAINTING_ANIMATION_FIND = "/index/paintinguser/painting_animation_find"
    const val USER_COUPON = "/index/memberupgradethree/getUserCoupon"
    const val MEMBER_RETENTION_REMINDER = "/index/Memberconfig/memberRetentionReminder"
    const val SEARCH_PAINTING_STATUS = "/index/painting/search_painting_status"
    const val SUSPENSION_BALL = "/index/painting/suspension_ball"
    const val MEMBER_IMG = "/index/memberconfig/getMemberimg"
    const val GET_IMAGE_RESULT_MJ = "/index/painting_new/get_image_result_mj"
    const val CHECK_RECALL_MEMBER = "/index/Member/checkRecallMember"
    const val BANNER_LIST = "/index/memberupgradethree/getBannerList"
    const val MY_TEAM = "/index/member/myTeam"
    const val GET_TASK_RESULT = "/index/Painting/get_task_result"
    const val PAINTING_ANIMATION_LIST = "/index/paintinguser/painting_animation_list"
    const val QUESTION_DETAIL = "/index/Index/questionDetail"
    const val USER_CODE = "/index/memberconfig/getUserCode"
    const val REFUND_STATUS = "/index/help/getRefundStatus"
    const val JINGANG_LIST = "/index/painting/get_jingang_list"
    const val QUESTION_LIST = "/index/Index/questionList"
    const val POPUP_PRIVATE = "/index/index/PopupPrivate"
    const val SHOW_FILE = "/index/Painting/get_show_file"
    const val TIPS_TEXT = "/index/Painting/get_tips_text"
    /**
     * This is a separate path from FREE_PAINTING near the top. Only the controller segment and its
     * case differ, and the last segment is identical.
     */
    const val PAINTING_FREE_PAINTING = "/index/Painting/free_painting"
    const val PICTURE_COLOR = "/index/face/pictureColorNew"
    const val LORA = "/index/painting/lora"
    const val COLLECTION_DETAILS = "/index/facespecial/collectionDetails"
    const val REPORTED_SAVE_BEHAVIOR = "/index/Qytemplate/reportedSaveBehavior"
    const val MY_PIXIV = "/index/paintinguser/my_pixiv"
    /**
     * Same string as GET_IMAGE_RESULT, so the two names are interchangeable. Editing one without
     * the other makes callers of the two names start requesting different paths.
     */
    const val GET_IMAGE_RESULT_2 = "/index/painting_new/get_image_reulst"
    const val HOME_BALL = "/index/memberupgradethree/homeballnew"
    const val REPORTED_VV_PROGRESS = "/index/Qytemplate/reportedVvProgress"
    const val UNLOCK_PAINTING_LIST_NEW = "/index/painting/unlock_painting_list_new"
    /**
     * PORCELAIN_LIST_NEW near the top is a different path, not an alias of this one. Callers
     * choose between the two by name.
     */
    const val PORCELAIN_LIST = "/index/painting/porcelain_list"
    const val QPS_POPUP = "/index/Index/qpsPopup"
    const val COLLECTION_BANNER_LIST = "/index/facespecial/collectionBannerList"
    const val NEW_TIPS_TEXT = "/index/painting/get_new_tips_text"
    const val WXPAY = "/index/order/wxpay"
    const val PREVIEW_VIDEO = "/index/memberupgrade/previewVideo"
    const val WALLPAPER_POPUP = "/index/face/wallpaperPopup"
    /**
     * This is the only entry whose path starts with /api/ instead of /index/. INSERT_EVENT a few
     * entries below ends in the same insertEvent segment under /index/event/, so the two names
     * request different paths.
     */
    const val INSERT_EVENT_API = "/api/event/insertEvent"
    const val QY_TEMPLATE_LIST = "/index/Qytemplate/QyTemplateListNew"
    const val QUADRATIC_BANNER_LIST = "/index/Paintingtemplate/quadratic_banner_list"
    const val INSERT_EVENT = "/index/event/insertEvent"
    const val PEOPLE_SEX = "/index/face/peopleSexNew"
    const val TEMPLATE_WATERFALL_CATE = "/index/Paintingtemplate/waterfall_cate"
    const val ANIMATION_TOP_LIST = "/index/painting_new/animation_top_list"
    /**
     * This is a second full URL on another host, ending in the same /index/Advlog/insertAdvLog
     * path as INSERT_ADV_LOG but without its /action prefix. Both hosts are fixed literals here
     * rather than values read at runtime.
     */
    const val INSERT_ADV_LOG_ALT = "https://event-alt.example/index/Advlog/insertAdvLog"
    const val CHECK_PAINTING_PROMPT = "/index/sensitiveword/check_painting_prompt"
    const val PREVIEW_PAGE_VIDEO_TP = "/index/face/previewPageVideoTp"
    const val TOURIST_LOGIN = "/index/login/touristlogin"
    const val SPECIAL_CHANNEL = "/index/Painting/special_channel"
    const val PEOPLE_VIDEO = "/index/face/peopleVideoNew"
    const val UNCLOCK_INTEGRAL = "/index/integral/unclock"
    const val PACKAGE_INFO = "/index/face/packageInfo"
    const val CHECK_PURCHASED = "/index/face/checkPurchased"
    const val USE_SPECIAL_INTERFACE = "/index/facespecial/useSpecialInterface"
    const val PAINTING_USER_LIST = "/index/Paintinguser/paintingUserList"
    const val SPECIAL_CATEGORY_LIST = "/index/facespecial/getCategoryList"
    const val ADVERTISE_FIND = "/index/index/getAdvertiesFind"
    const val DEVICE_NO = "/index/login/getDeviceNo"
    const val GUIDE_TEXT = "/index/memberconfig/getGuidetext"
    const val PUT_ERROR = "/index/painting/put_error"
    const val RANDOM_PAINTING_TEMPLATE = "/index/painting_new/getRandomPaintingTemplate"
    const val DESTROY_MY_PIXIV = "/index/paintinguser/destroy_my_pixiv"
    const val MIDJOURNEY = "/index/painting_new/midjourney"
    const val CREATIVE_ACADEMY = "/index/painting/creative_academy"
    const val ADD_COLLECTION = "/index/memberupgrade/addCollection"
    const val PEOPLE_STYLE = "/index/face/peopleStyleNew"
    const val INDEX_CONFIG_LIST = "/index/Paintinguser/indexConfigList"
    const val ADD_HELP_CUSTOMER_SERVICE = "/index/help/addHelpCustomerService"
    /**
     * This value and CANCEL_IMAGE_CREATE start without the leading slash that every other relative
     * entry has. Under standard URI reference resolution, a path starting with "/" replaces the
     * base address's path, while one without it is merged after the base path's last slash. Adding
     * or dropping the slash can therefore change the final address depending on how the base ends.
     */
    const val CHECK_PURCHASED_PACKAGE = "index/face/checkPurchasedPackage"
    const val DEL_COLLECTION = "/index/memberupgrade/delCollection"
    const val CHOOSE_FACE = "/index/face/chooseFace"
    const val IMAGE_SHAPE_LIST = "/index/painting_new/image_shape_list"
    const val VIDEO_PREVIEW_PAGE_FIND = "/index/paintinguser/videoPreviewPageNewFind"
    const val CREATE_TEMPLATE_IMAGE = "/index/Paintingtemplate/create_template_image"
    const val PEOPLE_COMPARISON = "/index/face/peopleComparisonNew"
    const val GOODS_SUB_AGREEMENT = "/index/article/getGoodsSubAgreement"
    const val MJ_STYLE_MODEL = "/index/painting/get_mj_style_model"
    const val GOODS_USE_AGREEMENT = "/index/article/getGoodsUseAgreement"
    const val GET_COMMON_INFO_ALT = "/index/painting/get_common_info"
    const val TIPS = "/index/painting/tips"
    const val WXPAY_LDX_AND_BZ_PG = "/index/order/wxpayLdxAndBzPg"
    const val SPECIAL_PREVIEW_PAGE = "/index/facespecial/previewPage"
    const val SUBMIT_FACE_TASK_SPECIAL = "/index/face/submitFaceTaskSpecial"
    const val UNLOCK_PAINTING_MATERIAL = "/index/integral/unlockPaintingMaterial"
    const val ALIPAY = "/index/order/alipay"
    const val IMAGE_DETECTION = "/index/face/getImageDetectionnew"
    const val TEMPLATE_IMAGE_RESULT = "/index/Paintingtemplate/get_image_reulst"
    const val LOOP_IMAGE_LIST = "/index/painting_new/loop_image_list"
    const val CREATE_TEMPLATE_HEADER_IMAGE = "/index/Paintingtemplate/create_template_header_image"
    const val LORA_CATEGORY_LIST = "/index/painting_new/lora_category_list"
    /**
     * This is the only entry that carries an /index.php prefix ahead of /index/. The prefix is
     * part of the string and is sent together with the rest of the path.
     */
    const val SEND_KPI = "/index.php/index/login/sendKpi"
    const val NEGATIVE_PROMPT = "/index/painting_new/get_negative_prompt"
    const val TIPS_CATEGORY = "/index/painting/tips_categroy"
    const val CHECK_CONTRABAND_WORDS = "/index/help/checkContrabandWords"
    const val FALSE_INFO = "/index/painting_new/get_false_info"
    const val ALIPAY_LDX = "/index/Order/alipayldx"
    const val ADD_USER_VIDEO = "/index/useruploadvideo/addUserVideo"
    /**
     * TOURIST_LOGIN, ONE_CLICK_LOGIN and ACTIVE sit under the same /index/login/ segment but are
     * separate paths from this one. CAPTCHA and DEVICE_NO share that segment too.
     */
    const val LOGIN = "/index/login/login"
    const val FACE_VIDEO_PREVIEW_PAGE = "/index/face/faceVideoPreviewPage"
    const val SAVE_FACE_COVER_AND_VIDEO = "/index/face/saveFaceCoverAndVideo"
    const val QY_IMAGE_LIST = "/index/Qytemplate/imageList"
    const val GUIDE_TEMPLATE_SPECIAL = "/index/memberconfig/getGuideTemplateSpecial"
    const val GUIDE_HIGH = "/index/memberupgradethree/guideHighNew"
    const val PAINTING_ANIMATION_UPDATE = "/index/paintinguser/painting_animation_update"
    /**
     * Like CHECK_PURCHASED_PACKAGE, this value has no leading slash. CANCEL_TASK further down is a
     * separate path under /index/painting_new/.
     */
    const val CANCEL_IMAGE_CREATE = "index/Painting/cancel_image_create"
    const val ARTIST_LIST = "/index/painting/getArtistList"
    const val IMAGE_CHECK = "/index/Paintingtemplate/image_check"
    const val ADD_LOGIN_COUNT = "/index/memberconfig/addLoginCount"
    const val PREVIEW_PAGE_VD_AND_TP = "/index/memberupgrade/previewPageVdAndTpnew"
    const val ANIMATION_CREATE_MODE = "/index/painting_new/animation_create_mode"
    const val CANCEL_TASK = "/index/painting_new/cancel_task"
    const val INTEGRAL_ALIPAY = "/index/order/integral_alipay"
    const val FACE_VIDEO_LIST = "/index/face/faceVideoList"
    const val LORA_LIST = "/index/painting_new/lora_list"
    const val VIDEO_TEMPLATE_LIST = "/index/Qytemplate/videoTemplateListNew"
    const val CHECK_VERSION = "/index/version/checkVersion"
    const val QY_ADV_SWITCH = "/index/face/qyAdvSwitch"
    const val PEOPLE_CLEAR = "/index/face/peopleClear"
    const val SAMPLER_LIST = "/index/painting_new/get_sampler_list"
    const val SEARCH_VIDEO = "/index/memberupgrade/searchVideo"
    const val ONE_CLICK_LOGIN = "/index/login/oneClickLogin"
    const val IMAGE_SHAPE_MJ_LIST = "/index/painting_new/image_shape_mj_list"
    const val HOME_POPUP = "/index/memberupgradethree/homePopup"
    const val KUANGSHI_VERIFY = "/index/face/getKuangshiVerify"
    const val PEOPLE_CARTOON = "/index/face/peopleCartoon"
    /**
     * NEW_VIP_PAINTING is a separate path under the same /index/painting_new/ segment. Removing or
     * renaming either constant breaks every caller at compile time rather than at runtime, because
     * each reference is resolved against this object when it is compiled.
     */
    const val VIP_PAINTING = "/index/painting_new/vip_painting"

}
