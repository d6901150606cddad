/*
 * Holds the route path strings for the app's screens and fragments as constants in one object.
 * Each value starts with a slash and has at least two segments, and ARouter by default takes the
 * first segment as the route group, so "/art/MakeArtActivity" is in group "art" while
 * "/app/home/HomeFragment" is in group "app". A route is found only when the string equals the
 * path registered on its destination, so changing a value here means changing that registration
 * too. APP_MINE_AIDM_NEW_LIST_FRAGMENT and APP_MINE_AIDM_NEW_LIST_FRAGMENT_ALT hold the same
 * string, so both lead to the same destination.
 */
package app.api

/*
 * ARouter
 * */
 object RoutePaths {
    /*
    * 公共模块
    * */
    /* 聊天界面 */
    const val COMMON_MINE_SERVICE_IM_ACTIVITY = "/common/mine/ServiceIMActivity"
    /*
    * 欢迎界面
    * */
    const val APP_ENTRANCE_HOT_SPLASH_ACTIVITY = "/app/entrance/HotSplashActivity"
    /*
    * 主界面 页面
    * */
    const val APP_ENTRANCE_MAIN_ACTIVITY = "/app/entrance/MainActivity"
    /*
    * 首页 父容器 Fragment
    * */
    const val APP_HOME_FATHER_FRAGMENT = "/app/home/HomeFatherFragment"
    /*
     * AI绘画 父容器 Fragment
     * */
    const val APP_TAB_AIPAINT_FATHER_FRAGMENT = "/app/tab_aipaint/AiPaintFatherFragment"
    /*
     * 首页 Fragment
     * */
    const val APP_HOME_FRAGMENT = "/app/home/HomeFragment"

    /*
     * 最新 Fragment
     * */
    const val APP_GALLERY_FRAGMENT = "/app/gallery/GalleryFragment"
    /*
     * 校园援助 Fragment
     * */
    const val APP_HOME_SCHOOL_FRAGMENT = "/app/home/SchoolFragment"
    /*
     * 二次元 Fragment
     * */
    const val APP_QUADRATIC_FRAGMENT = "/app/quadratic_unit/QuadraticFragment"
    /*
     * 我的 Fragment
     * */
    const val APP_MINE_FRAGMENT = "/app/mine/MineFragment"
    /*
     * ai魔法 Fragment
     * */
    const val CUE_WORD_FRAGMENT = "/cueword/CueWordFragment"
    /*
     * 相同人物 Fragment
     * */
    const val SAME_PERSON_FRAGMENT = "/sameperson/SamePersonFragment"
    /*
     * 魔法 Fragment
     * */
    const val APP_MAGIC_LIST_FRAGMENT = "/app/magic/MagicListFragment"
    /*
     * LC课程 Fragment
     * */
    const val COURSE_LC_COURSE_FRAGMENT = "/course/LCCourseFragment"
    /*
     * LC课程界面
     * */
    const val COURSE_LC_COURSE_ACTIVITY = "/course/LCCourseActivity"
    /*
     * LC课程详情界面
     * */
    const val COURSE_LC_COURSE_DETAIL_ACTIVITY = "/course/LCCourseDetailActivity"
    /*
     * 引导页界面
     * */
    const val APP_ENTRANCE_GUIDE_ACTIVITY = "/app/entrance/GuideActivity"

    /*
     * 引导页 Fragment
     * */
    const val GUIDE_PAGE_VIDEO_FRAGMENT = "/guide/GuidePageVideoFragment"
    /*
     * 引导页 Fragment
     * */
    const val GUIDE_PAGE_PICTURE_FRAGMENT = "/guide/GuidePagePictureFragment"
    /**
     * This is in the "/guide" group with GUIDE_PAGE_VIDEO_FRAGMENT and
     * GUIDE_PAGE_PICTURE_FRAGMENT. APP_ENTRANCE_GUIDE_ACTIVITY is "/app/entrance/GuideActivity" in
     * group "app". The two guide activity constants are different strings and therefore different
     * routes, so the one a caller passes decides which destination opens.
     */
    const val GUIDE_PAGE_ACTIVITY = "/guide/GuidePageActivity"
    /*
    * 登录界面
    * */
    const val APP_ENTRANCE_LOGIN_ACTIVITY = "/app/entrance/LoginActivity"
    /*
    * 绑定手机号界面
    * */
    const val APP_ENTRANCE_BIND_MOBILE_ACTIVITY = "/app/entrance/BindMobileActivity"
    /*
    *  二次元 界面
    * */
    const val APP_ENTRANCE_QUADRATIC_ACTIVITY = "/app/entrance/QuadraticActivity"
    /*
    *  用户注册协议 界面
    * */
    const val APP_ENTRANCE_USER_AGREEMENT_ACTIVITY = "/app/entrance/UserAgreementActivity"
    /*
    *  协议 界面
    * */
    const val APP_ENRANCE_AGREEMENT_ACTIVITY = "/app/enrance/AgreementActivity"
    /*
     * 我的LIST Fragment
     * */
    const val APP_MINE_LIST_FRAGMENT = "/app/mine/MineListFragment"
    /*
    *  AIDM 教程 Fragment
    * */
    const val APP_MINE_AIDM_LIST_FRAGMENT = "/app/mine/MineAIDMListFragment"
    /*
    *  AI 我的头像 Fragment
    * */
    const val APP_MINE_HEADER_IMAGE_LIST_FRAGMENT = "/app/mine/MineHeaderImageListFragment"
    /*
     *  AIDM 教程 LIST New Fragment
     * */
    const val APP_MINE_AIDM_NEW_LIST_FRAGMENT = "/app/mine/MineAIDMNEWListFragment"
    /*
     *  AIDM 教程 LIST New Fragment（同一路由）
     * */
    const val APP_MINE_AIDM_NEW_LIST_FRAGMENT_ALT = "/app/mine/MineAIDMNEWListFragment"
    /*
     * 校园援助LIST Fragment
     * */
    const val APP_HOME_SCHOOL_LIST_FRAGMENT = "/app/home/SchoolListFragment"

    /*
     * 首页LIST Fragment
     * */
    const val APP_HOME_LIST_FRAGMENT = "/app/home/HomeListFragment"
    /*
     * 画廊 Fragment
     * */
    const val ART_MAKE_ART_FRAGMENT = "/art/MakeArtFragment"
    /*
     * 画廊-图片制作界面 MakeArtActivity
     * */
    const val ART_MAKE_ART_ACTIVITY = "/art/MakeArtActivity"
    /*
     * 画廊-Q头像制作界面 MakeQHeaderImageActivity
     * */
    const val ART_MAKE_Q_HEADER_IMAGE_ACTIVITY = "/art/MakeQHeaderImageActivity"
    /*
     * 画廊-Q头像制作界面 MakeHeaderImageResultActivity
     * */
    const val ART_MAKE_HEADER_IMAGE_RESULT_ACTIVITY = "/art/MakeHeaderImageResultActivity"
    /*
     * 画廊-Q头像裁剪界面 MakeQHeaderImageCropImageActivity
     * */
    const val ART_MAKE_Q_HEADER_IMAGE_CROP_ACTIVITY = "/art/MakeQHeaderImageCropImageActivity"

    /*
     * 画廊-头像制作中界面 MakingHeaderImageActivity
     * */
    const val ART_MAKING_HEADER_IMAGE_ACTIVITY = "/art/MakingHeaderImageActivity"

    /*
     * 画廊--裁剪界面 VideoCropActivity
     * */
    const val ART_VIDEO_CROP_ACTIVITY = "/art/VideoCropActivity"
    /*
     * 画廊-图片制作中界面 ArtMakingActivity
     * */
    const val ART_MAKING_ACTIVITY = "/art/ArtMakingActivity"
    /*
     * 壁纸付费界面 WallPapperPayActivity
     * */
    const val ART_WALL_PAPPER_PAY_ACTIVITY = "/art/WallPapperPayActivity"
    /*
    *二次元-图片制作界面 QuadraticImmersiveActivity 临时 字母生成的
    * */
    const val ART_QUADRATIC_IMMERSIVE_ACTIVITY = "/art/QuadraticImmersiveActivity"
    /*
   *二次元-图片制作界面 NormalQuestionActivity 临时 字母生成的
   * */
    const val ART_NORMAL_QUESTION_ACTIVITY = "/art/NormalQuestionActivity"
    /*
    *二次元-图片制作中界面 QuadraticMakingActivity
    * */
    const val ART_QUADRATIC_MAKING_ACTIVITY = "/art/QuadraticMakingActivity"
    /*
    *二次元-作品完成界面 QuadraticResultActivity
    * */
    const val ART_QUADRATIC_RESULT_ACTIVITY = "/art/QuadraticResultActivity"
    /*
    *Art-图片制作沉浸界面 ArtImmersiveActivity
    * */
    const val ART_IMMERSIVE_ACTIVITY = "/art/ArtImmersiveActivity"
    /*
    *画廊-网页界面 WebViewActivity
    * */
    const val ART_WEB_VIEW_ACTIVITY = "/art/WebViewActivity"
    /**
     *画廊AI绘图 Fragment
     */
    const val ART_MID_JOUR_FRAGMENT = "/art/MidJourFragment"
    /*
    *视频裁剪界面 VideoClipActivity
    * */
    const val VIDEO_CLIP_ACTIVITY = "/videoclip/VideoClipActivity"
    /*
    *校园援助-图片预览界面 VideoPreviewActivity
    * */
    const val AIDM_VIDEO_PREVIEW_ACTIVITY = "/aidm/VideoPreviewActivity"
    /*
    *AIDM制作界面 AIDMMakingActivity
    * */
    const val AIDM_MAKING_ACTIVITY = "/aidm/AIDMMakingActivity"

    /*
    *AIDM 界面
    * */
    const val AIDM_ACTIVITY = "/aidm/AIDMActivity"
    /**
     * 首页-沉浸界面
     */
    const val HOME_IMMERSION_ACTIVITY = "/home/HomeImmersionActivity"

    /**
     * 个人中心
     */
    const val APP_MINE_ACTIVITY = "/app/mine/MineActivity"

    /**
     * 在线客服界面
     */
    const val MINE_CONTACT_SERVICE_ACTIVITY = "/mine/ContactServiceActivity"

    /**
     * VIP中心界面
     */
    const val MINE_VIP_CENTER_ACTIVITY = "/mine/VIPCenterActivity"

    /**
     *  VIP 弹窗
     */
    const val MINE_VIP_MAX_POP_ACTIVITY = "/mine/VipMaxPopActivity"

    /**
     * 设置界面
     */
    const val MINE_SET_UP_ACTIVITY = "/mine/SetUpActivity"

    /**
     * 管理订阅
     */
    const val APP_MINE_SUBSCRIBE_MANAGER_ACTIVITY = "/app/mine/SubscribeManagerActivity"

    /**
     * 我的队伍
     */
    const val MINE_MY_TEAM_ACTIVITY = "/mine/MyTeamActivity"
    /**
     * 纯净模式
     */
    const val MINE_PURE_MODE_ACTIVITY = "/mine/PureModeActivity"
    /**
     * 我的队伍 fragment
     */
    const val MY_TEAM_LIST_FRAGMENT = "/mine/MyTeamListFragment"
    /**
     * 申请代理商
     */
    const val MINE_APPLY_PARTNER_ACTIVITY = "/mine/ApplyPartnerActivity"
    /**
     *  权益码中心
     */
    const val MINE_EQUITY_CODE_CENTER_ACTIVITY = "/mine/EquityCodeCenterActivity"
    /**
     *  合伙人中心
     */
    const val MINE_PARTNER_CENTER_ACTIVITY = "/mine/PartnerCenterActivity"
    /**
     *  合伙人招募
     */
    const val MINE_PARTNER_RECRUITMENT_ACTIVITY = "/mine/PartnerRecruitmentActivity"

}
