/*
 * Validates a refund request, uploads its screenshots one after another, then posts the refund
 * form and gives the view a JSON array of customer-service fields. submitRefund stores the input
 * in member fields and starts uploadImageFile at index 0. Each upload success records the URL and
 * either starts the next upload or, after the last one, calls postRefund. The member fields are
 * shared state read by these callbacks, so submitRefund resets them before the first upload.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.res.R
import com.rxjava.rxlife.life

import javax.inject.Inject

import contract.RefundContract

import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.ex.getStringCompat
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.getErrorMsg

import rxhttp.wrapper.param.RxHttp

class RefundPresenter @Inject constructor() : BasePresenter2<RefundContract.View2>(), RefundContract.Presenter {

    /**
     * Local paths to upload, set by submitRefund. The upload callback reads this with !!, so it
     * must be assigned before any upload starts.
     */
    private var mScreenshotList: List<String>? = null
    private var mOrderNo: String = ""
    private var mMobile: String = ""
    private var mRefundReason: String = ""
    private var mServiceOrderNo: String = ""
    private var mOrderPrice: String = ""
    private var mOrderCreateTime: String = ""
    /**
     * Position in mScreenshotList of the current upload. While uploads succeed in order, it equals
     * mScreenshotUrlList.size.
     */
    private var mCurUploadIndex: Int = 0
    /**
     * Uploaded URLs in upload order, joined with commas for the form and the JSON. Each submit
     * clears this list, so a retry does not keep earlier URLs.
     */
    private var mScreenshotUrlList = ArrayList<String>()

    // 转义用户输入的文字，避免破坏 JSON 字段值
    private fun escapeJson(value: String): String {
        val builder = StringBuilder()
        for (c in value) {
            when {
                c == '"' || c == '\\' -> builder.append('\\').append(c)
                c < ' ' -> builder.append(String.format("\\u%04x", c.code))
                else -> builder.append(c)
            }
        }
        return builder.toString()
    }

    /**
     * Builds the array by string concatenation. Each entry has a key and a value, and custom
     * entries also carry a label and isCustomField. The screenshot entry's value drops the first
     * 35 characters of the joined URLs, while its href keeps the full string.
     */
    private fun buildCustomFieldsJson(): String {
        val realName = AdSwitchChecker.getRealName()
        val mobilePhone = AdSwitchChecker.getMobile()
        val avatar = AdSwitchChecker.getAvatar()
        val appName = view.getContext().getStringCompat(R.string.build_app_name)
        val userId = AdSwitchChecker.getUserId()
        val registerTime = AdSwitchChecker.getRegisterTime()
        val vipStartTime = AdSwitchChecker.getVipStartTime()
        val versionName = AppUtils.getAppVersionName()
        val channel = AdSwitchChecker.getChannel()
        // The profile values, refund reason, order number and mobile pass through escapeJson. The
        // remaining values are inserted unescaped.
        return "[" +
                "{\"key\":\"real_name\", \"value\":\"${escapeJson(realName.toString())}\"}," +
                "{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"${escapeJson(mobilePhone.toString())}\"}," +
                "{\"key\":\"avatar\", \"value\": \"${escapeJson(avatar.toString())}\"}," +
                "{\"key\":\"APP名称\", \"label\":\"APP名称\", \"value\":\"${escapeJson(appName.toString())}\", \"isCustomField\":true}," +
                "{\"key\":\"用户id\", \"label\":\"用户id\", \"value\":\"${escapeJson(userId.toString())}\", \"isCustomField\":true}," +
                "{\"key\":\"注册时间\", \"label\":\"注册时间\", \"value\":\"${escapeJson(registerTime.toString())}\", \"isCustomField\":true}," +
                "{\"key\":\"会员开始时间\", \"label\":\"会员开始时间\", \"value\":\"${escapeJson(vipStartTime.toString())}\", \"isCustomField\":true}," +
                "{\"key\":\"版本号\", \"label\":\"版本号\", \"value\":\"${escapeJson(versionName.toString())}\", \"isCustomField\":true}," +
                "{\"key\":\"归因渠道\", \"label\":\"归因渠道\", \"value\":\"${escapeJson(channel.toString())}\", \"isCustomField\":true}," +
                "{\"key\":\"退款原因\", \"label\":\"退款原因\", \"value\":\"${escapeJson(mRefundReason)}\", \"isCustomField\":true}," +
                "{\"key\":\"支付宝订单号\", \"label\":\"支付宝订单号\", \"value\":\"${escapeJson(mOrderNo)}\", \"isCustomField\":true}," +
                "{\"key\":\"联系电话\", \"label\":\"联系电话\", \"value\":\"${escapeJson(mMobile)}\", \"isCustomField\":true}," +
                "{\"key\":\"支付宝订单截图\", \"label\":\"支付宝订单截图\" , \"value\":\"${mScreenshotUrlList.joinToString(",").substring(35)}\", \"href\":\"${mScreenshotUrlList.joinToString(",")}\", \"isCustomField\":true}," +
                "{\"key\":\"扣款订单号\", \"label\":\"扣款订单号\", \"value\":\"$mServiceOrderNo\", \"isCustomField\":true}," +
                "{\"key\":\"扣款金额\", \"label\":\"扣款金额\", \"value\":\"$mOrderPrice\", \"isCustomField\":true}," +
                "{\"key\":\"扣款时间\", \"label\":\"扣款时间\", \"value\":\"$mOrderCreateTime\", \"isCustomField\":true}" +
                "]"
    }

    /**
     * Runs only after every screenshot upload has succeeded. On success, the view receives the
     * JSON built from the same stored fields. On failure, loading is hidden and the server's error
     * message is shown.
     */
    private fun postRefund() {
        RxHttp.postForm("/index/help/addHelpCustomerService")
            .add("type", 1)
            .add("order_pay", mOrderNo)
            .add("mobile", mMobile)
            .add("reason", mRefundReason)
            .add("image", mScreenshotUrlList.joinToString(","))
            .add("order_no", mServiceOrderNo)
            .add("price", mOrderPrice)
            .add("createtime", mOrderCreateTime)
            .asParser(BaseBeanParser<String>(String::class.java))
            .life(view.getLifecycleOwner())
            .subscribe({
                view.onSubmitRefundSuccess(buildCustomFieldsJson())
            }, {
                view.hideLoading()
                view.showToast(getErrorMsg(it))
            })
    }

    /**
     * Chains the next upload from the success callback, so uploads run one at a time and the URLs
     * stay in list order. With two screenshots: upload 0 succeeds and the index becomes 1, which
     * is below 2, so upload 1 starts. It succeeds and the index becomes 2, so postRefund runs.
     */
    private fun uploadImageFile(imageDesPath: String) {
        ImageUploader.getInstance().upload("feedback", imageDesPath, object : ImageUploader.UploadCallback{
            override fun onSuccess(imgUrl: String) {
                mScreenshotUrlList.add(imgUrl)
                mCurUploadIndex += 1
                if(mCurUploadIndex >= mScreenshotList!!.size){
                    postRefund()
                }else{
                    uploadImageFile(mScreenshotList!![mCurUploadIndex])
                }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {}

            override fun onStart() {}

            // A failed upload ends the chain, and no further upload or post happens.
            override fun onFailed(msg: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showToast("截图上传失败，请稍后再试")
                }
            }
        })
    }

    override fun submitRefund(
        orderNo: String?,
        mobile: String?,
        refundReason: String?,
        screenshotList: List<String>?,
        serviceOrderNo: String?,
        orderPrice: String?,
        orderCreateTime: String?
    ) {
        // The checks stop at the first failure, so later fields go unchecked. An order number
        // passes this check if it has 28 or more characters.
        if (orderNo.isNullOrEmpty() || orderNo.length < 28) {
            view.showToast("您输入的订单号有误，请在支付宝—我的—账单中，找到相应订单查询订单号（长按可复制数字，共28位，截图之前请点击“更多”露出订单号）")
            return
        }
        if (mobile.isNullOrEmpty()) {
            view.showToast("请填写联系电话")
            return
        }
        if (refundReason.isNullOrEmpty()) {
            view.showToast("请填写退款理由")
            return
        }
        if (screenshotList.isNullOrEmpty()) {
            view.showToast("请上传支付宝扣款截图")
            return
        }
        if (serviceOrderNo.isNullOrEmpty() || orderPrice.isNullOrEmpty() || orderCreateTime.isNullOrEmpty()) {
            view.showToast("提交失败，请稍后再试")
            return
        }

        view.showLoading("正在提交，请稍后")
        mOrderNo = orderNo
        mMobile = mobile
        mRefundReason = refundReason
        mScreenshotList = screenshotList
        mServiceOrderNo = serviceOrderNo
        mOrderPrice = orderPrice
        mOrderCreateTime = orderCreateTime
        // Leftover state from an earlier submit is cleared here, because the success callback
        // compares the index against the list size.
        mScreenshotUrlList.clear()
        mCurUploadIndex = 0
        // Index 0 exists because a null or empty list returned earlier.
        uploadImageFile(screenshotList[0])
    }
}
