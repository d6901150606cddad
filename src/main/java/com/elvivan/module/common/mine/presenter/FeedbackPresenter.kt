/*
 * Checks a feedback text and a list of screenshot paths, screens the text against a server
 * banned-word check, uploads the screenshots one at a time, then sends the text with the uploaded
 * URLs in one form request. checkContent leads into submitFeedback, which resets the shared upload
 * state (remark, path list, index and URL list) and starts the chain. Each upload success moves
 * the index on and either starts the next upload or calls postFeedback. The loading indicator
 * stays up across the whole chain until the final post ends or an upload fails.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.life
import contract.FeedbackContract
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

class FeedbackPresenter @Inject
constructor() : BasePresenter2<FeedbackContract.View>(), FeedbackContract.Presenter {

    private lateinit var mRemark: String
    // Index into mScreenshotList of the upload in progress, which is also the number of URLs
    // collected so far; submitFeedback resets it to 0.
    private var mCurUploadIndex = 0
    private lateinit var mScreenshotList: List<String>
    // Filled in upload order, so each URL sits at the same position as its source path; cleared on
    // every submit so a retry never carries URLs from an earlier attempt.
    private val mScreenshotUrlList: MutableList<String> = ArrayList()

    /**
     * 先进行违禁词校验
     */
    override fun checkContent(remark: String?, screenshotList: List<String>?) {
        if (remark.isNullOrEmpty()) {
            view.showToast("请填写您的问题或建议")
            return
        }
        if (screenshotList.isNullOrEmpty()) {
            view.showToast("请上传相关截图")
            return
        }
        view.showLoading("正在提交，请稍后")
        RxHttp
            .postForm("/index/help/checkContrabandWords")
            .add("words", remark)
            .asParser(BaseBeanParser<Int>(typeOf<Int>().javaType))
            .life(view.getLifeScope())
            .subscribe({
                view.hideLoading()
                // A result of 0 means no banned words were found; any other value calls
                // onContainsBannedWords and uploads nothing.
                if (0 == it) {
                    submitFeedback(remark, screenshotList)
                } else {
                    view.onContainsBannedWords()
                }
            }, {
                // If the check request itself fails, the feedback is still submitted without the
                // check.
                view.hideLoading()
                submitFeedback(remark, screenshotList)
            })
    }

    // Reads the state left by the upload chain: the type field is always 2, and the URLs are
    // joined with commas, so two uploads give "urlA,urlB".
    private fun postFeedback() {
        RxHttp.postForm("/index/help/addHelpCustomerService")
            .add("type", 2)
            .add("reason", mRemark)
            .add("image", mScreenshotUrlList.joinToString(separator=","))
            .asParser(BaseBeanParser<String>(typeOf<String>().javaType))
            .life(view.getLifeScope())
            .subscribe({
                view.hideLoading()
                view.onSubmitSuccess()
            }, {
                view.hideLoading()
                this.view.showToast(getErrorMsg(it))
            })
    }

    /**
     * 图片上传
     */
    private fun uploadImage(path: String) {
        ImageUploader
            .getInstance()
            .upload("feedback", path, object : ImageUploader.UploadCallback {
                override fun onStart() {}
                override fun onProgress(curLen: Long, totalLen: Long) {}
                override fun onSuccess(url: String) {
                    mScreenshotUrlList.add(url)
                    // Example with 3 paths: successes raise the index to 1 and 2, which start the
                    // next uploads, then to 3, and because 3 >= 3 the post is sent.
                    mCurUploadIndex++
                    if (mCurUploadIndex >= mScreenshotList.size) {
                        //所有图片上传完毕，调用提交
                        postFeedback()
                    } else {
                        uploadImage(mScreenshotList[mCurUploadIndex])
                    }
                }

                // The chain stops here with no retry; URLs collected so far stay in the list until
                // the next submit clears them.
                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        view.hideLoading()
                        view.showToast("截图上传失败，请稍后再试")
                    }
                }
            })
    }

    // Repeats the empty checks because this is also a public entry point, and the lateinit fields
    // must be assigned here before any upload callback reads them.
    override fun submitFeedback(remark: String?, screenshotList: List<String>?) {
        if (remark.isNullOrEmpty()) {
            view.showToast("请填写您的问题或建议")
            return
        }
        if (screenshotList.isNullOrEmpty()) {
            view.showToast("请上传相关截图")
            return
        }
        view.showLoading("正在提交，请稍后")
        mRemark = remark
        mScreenshotList = screenshotList
        mScreenshotUrlList.clear()
        mCurUploadIndex = 0
        //上传图片
        uploadImage(screenshotList[0])
    }

}
