package app.api

/*
* UI CONSTANT
* */
object UiConstants {
    /*
    * RV 滚动的偏移量
    * */
    const val OFFSET_NEG_1 = -1
    /*
    * RV 滚动的偏移量
    * */
    const val OFFSET_NEG_2 = -2
    /*
    * RV 滚动的偏移量
    * */
    const val OFFSET_NEG_3 = -3
    /*
    * RV 滚动的偏移量
    * */
    const val OFFSET_NEG_4 = -4
    /*
    * RV 滚动的偏移量
    * */
    const val OFFSET_NEG_5 = -5
    /*
    * RV 滚动的偏移量
    * */
    const val OFFSET_NEG_6 = -6
    /*
    * RV 滚动的偏移量
    * */
    const val OFFSET_NEG_7 = -7
    /*
    * 0
    * */
    const val ZERO_0 = 0

    /*
* 0
* */
    const val ZERO_0_ALT = 0

    /*
    * 引导页语言 第一张图
    * */
    const val FLAG_1 = 1
    /*
    * 引导页语言 第二张图
    * */
    const val FLAG_2 = 2
    /*
    * 引导页语言 第三张图
    * */
    const val FLAG_3 = 3
    /*
    * 引导页语言 第三张图
    * */
    const val FLAG_3_ALT = 3
    /*
    * 引导页语言 第三张图
    * */
    const val FLAG_5 = 5
    /*
    * 个人头像 默认 相克尔
    * */
    const val UI_VALUE_01 = 2
    /*
    * 个人头像 默认 豆子
    * */
    const val UI_VALUE_02 = 5
    /*
    * 个人头像 默认 卢卡
    * */
    const val UI_VALUE_03 = 4
    /*
    * 个人头像 默认 卢卡
    * */
    const val UI_VALUE_04 = 1
    /*
    * 个人VIP 默认
    * */
    const val UI_VALUE_05 = 1
    /*
    * 个人VIP 月
    * */
    const val UI_VALUE_06 = 2
    /*
    * 个人VIP 季度
    * */
    const val UI_VALUE_07 = 1
    /*
    * 个人VIP 年
    * */
    const val UI_VALUE_08 = 4
    /*
    * 个人VIP 刷新key
    * */
    const val UI_VALUE_09 = 3
    /*
    * 个人VIP 刷新key  上传订单数据 拿到oderId
    * */
    const val UI_VALUE_10 = 3
    /*
    * 个人VIP 刷新key  上传订单数据
    * */
    const val UI_VALUE_11 = 1
    /*
* 个人VIP 刷新key  充值成功
* */
    const val UI_VALUE_12 = 3
    /*
* 个人VIP 支付方式 优惠券
* */
    const val UI_VALUE_13 = 3
    /*
* 个人VIP 支付方式 点击按钮
* */
    const val UI_VALUE_14 = 2
    /*
* 个人VIP 支付方式 优惠券
* */
    const val UI_VALUE_15 = 3
    /*
* 个人VIP
* */
    const val UI_VALUE_16 = 1
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_17 = 4
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_18 = 4
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_19 = 2
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_20 = 2
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_21 = 4

    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_22 = 1
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_23 = 3
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_24 = 1
    /*
    * 个人VIP 支付方式 优惠券编码有效
    * */
    const val UI_VALUE_25 = 2
    /*
    * 个人VIP 支付方式 优惠券编码有效
    * */
    const val UI_VALUE_26 = 1
    /*
    * 个人VIP 支付方式 优惠券编码有效
    * */
    const val UI_VALUE_27 = 3
    /*
    * 个人VIP 支付方式 优惠券编码有效
    * */
    const val UI_VALUE_28 = 2
    /*
    * 个人VIP 支付方式 优惠券编码有效
    * */
    const val UI_VALUE_29 = 2
    /*
    * 个人VIP 支付方式 优惠券编码有效
    * */
    const val UI_VALUE_30 = 4
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_31 = 2
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_32 = 5
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_33 = 1
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_34 = 5
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_35 = 1
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_36 = 1
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_37 = 2
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_38 = 4
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_39 = 2
    /*
* KEY style_bean
* */
    const val STYLE_BEAN_KEY = "style_bean"
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_40 = 2
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_41 = 3
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_42 = 1
    /*
* 个人VIP 支付方式 优惠券编码有效
* */
    const val UI_VALUE_43 = 1
    /*
* 个人VIP 支付方式 用户初始化
* */
    const val UI_VALUE_44 = 5
    /*
* 个人VIP 支付方式 支付成功
* */
    const val UI_VALUE_45 = 2
    /*
* 个人VIP 支付方式 支付成功
* */
    const val UI_VALUE_46 = 2
    /*
* 个人VIP 支付方式 支付成功
* */
    const val UI_VALUE_47 = 3
    /*
* 个人VIP 支付方式 支付成功
* */
    const val UI_VALUE_48 = 1
    /*
* AI画廊 tab 总数
* */
    const val TAB_COUNT_6 = 6
    /*
* AI画廊 tab 总数  延迟 时间
* */
    const val TAB_COUNT_6_ALT = 6
    /*
* 1dp 等同 1px
* */
    const val SHADOW_SIZE_8 = 8
    /*
* 阴影的 半径
* */
    const val CORNER_RADIUS_8 = 8
    /*
* 阴影的 半径
* */
    const val LEVEL_7 = 7

    /*
* 阴影的 半径
* */
    const val LEVEL_7_ALT = 7
    /*
* 阴影的 半径
* */
    const val ANIM_DELAY_11 = 11
    /*
* 阴影的 半径
* */
    const val ANIM_DURATION_9 = 9
    /*
* 阴影的 半径
* */
    const val DIALOG_HEIGHT_15 = 15
    /*
* 最大图片尺寸
* */
    const val MAX_IMAGE_SIZE = 512
    /*
* 最大图片尺寸
* */
    const val MAX_IMAGE_SIZE_LARGE = 1024
    /*
* 最大文件标志
* */
    const val MAX_FILE_FLAG_1663 = 1663
    /*
* 加载更多 每页数量
* */
    const val LIST_PAGE_SIZE_10 = 10
    /*
* 比例 1:1
* */
    const val ASPECT_RATIO_1_1 = 1.0f
    /*
* 比例 16:9
* */
    const val ASPECT_RATIO_16_9 = 1.7777778f
    /*
* 比例 9:16
* */
    const val ASPECT_RATIO_9_16 = 0.5625f
    /*
* 比例 4:3
* */
    const val ASPECT_RATIO_4_3 = 1.3333334f
    /*
* 比例 3:4
* */
    const val ASPECT_RATIO_3_4 = 0.75f
    /*
* 网格
* */
    const val GRID_SPAN_3 = 3
    /*
* 图片采样率
* */
    const val SAMPLE_SIZE_6 = 6
    /*
* 缓冲区 大小
* */
    const val BUFFER_SIZE_32 = 32
    /*
* 网络 网格 64
* */
    const val GRID_COUNT_64 = 64
    /*
* 元素宽度 周围
* */
    const val STROKE_WIDTH_8 = 8
    /*
* item padding 16
* */
    const val ITEM_PADDING_16 = 16
    /*
* item 间距 16
* */
    const val ITEM_SPACING_16 = 16
    /*
* AIDM 模式 1 教程
* */
    const val MODE_1 = 1
    /*
* AIDM 模式 4 cos脸型
* */
    const val TAB_INDEX_4 = 4
    /*
* AIDM 模式 4 cos脸型
* */
    const val TAB_INDEX_4_ALT = 4
}
