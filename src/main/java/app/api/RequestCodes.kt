package app.api

/*
 * startActivityForResult requestCode
 * */
object RequestCodes {
    /*
    * GuideVideoFragment
    * */
    const val CODE_1 = 1  /*Delete*/
    /**
     * Values stay unique across this object, so a result handler tells callers apart by value
     * alone. New codes take the next unused number.
     */
    const val CODE_2 = 2
    const val CODE_3 = 3   /*隐私协议*/
    const val CODE_4 = 4   /*用户协议*/
    /*
    * MineFragment
    * */
    const val CODE_5 = 5  /*AIDM*/
    const val CODE_6 = 6  /*编辑头像*/
    const val CODE_7 = 7  /*编辑 签名*/
    const val CODE_8 = 8  /*头像列表 图库选择*/
    const val CODE_9 = 9  /*头像列表 头像列表 已经保存 直接跳转到Activity*/
    const val CODE_10 = 10  /*头像列表 刷新 头像数量*/
    const val CODE_11 = 11  /*AIDM列表 删除*/
    const val CODE_12 = 12  /*AIDM列表 列表为空 跳转 AIDM教程*/
    /*
    * art
    * */
    const val CODE_13 = 13  /*取消vip*/
    const val CODE_14 = 14  /*头像制作 ->转发*/
    const val CODE_15 = 15  /*头像制作 ->图库*/
    /**
     * Shares its note with the next line, but the distinct values keep the two crop results apart.
     */
    const val CODE_16 = 16  /*头像裁剪界面 回调 key*/
    const val CODE_17 = 17  /*头像裁剪界面 回调 key*/
    const val CODE_18 = 18  /*头像裁剪界面 刷新 key*/
    const val CODE_19 = 19  /*头像裁剪界面 刷新 key*/
    const val CODE_20 = 20  /*壁纸要求*/
    const val CODE_21 = 21  /*壁纸要求*/

    /*
    * demo home page receiver
    * */
    const val CODE_22 = 22
    /*
    *  chat page receiver
    * */
    const val CODE_23 = 23
    /*
    *  chat page receiver
    * */
    const val CODE_24 = 24  /*壁纸转发回调 key*/
    /*
    *  图片转发回调 key
    * */
    const val CODE_25 = 25  /*壁纸转发回调 key*/
}
