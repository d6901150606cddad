/*
 * Drives the painting screen's network calls. Each public method posts to a server path through
 * RxHttp, binds the result to the view's lifecycle so callbacks land on the main thread, and hands
 * the parsed bean, or null, to a matching view callback. Several calls retry up to three times
 * before reporting failure. Image upload runs in two stages: uploadImage sends the file through
 * ImageUploader, then checkImage submits the returned URL for a server check. One loading
 * indicator spans both stages.
 */
package com.elvivan.module.common.home.midjour.presenter

import contract.MidJourContract

import android.text.TextUtils

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.bean.MjStyleBean
import com.elvivan.module.common.bean.PaintTagBean
import com.elvivan.module.common.bean.TipsNewBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.getErrorMsg

import rxhttp.wrapper.param.RxHttp

class MidJourPaintingPresenter @Inject constructor() : BasePresenter2<MidJourContract.View>(),
    MidJourContract.Presenter{

    /**
     * 校验图片
     *
     * @param file    图片文件
     * @param url     图片地址
     * @param isFrom 类型
     */
    private fun checkImage(file: File, url: String, isFrom: String?) {
        // Runs only after a successful upload, and hides the loading indicator that uploadImage's
        // onStart showed, whichever way the check ends.
        RxHttp.postForm("/index/Paintingtemplate/image_check")
            .add("image", url)
            .asString()
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({ body ->
                view.hideLoading()
                // The body is parsed as a generic BaseBean. Only its success flag decides whether
                // the view gets the file and URL or the server message is toasted.
                val bean = Gson().fromJson(body, BaseBean::class.java)
                if (bean.isSuccess()) {
                    view.onImageChecked(file, url, isFrom)
                } else {
                    ToastUtils.show(bean.message)
                }
            }) { throwable ->
                view.hideLoading()
                ToastUtils.show(throwable.getErrorMsg())
            }
    }

    /**
     * Failure after the retries is reported as onHaoFuList(null), so the view must accept a null
     * list.
     */
    override fun getHaoFuList() {
        // retry(3) resubscribes up to three times after an error, then the error handler runs.
        RxHttp.postForm("/index/painting_new/image_shape_mj_list").asResponseList(HaoFuBean::class.java).retry(3)
            .to(RxLife.toMain(view.getLifecycleOwner())).subscribe({ list ->
                view.onHaoFuList(list)
            }) {throwable ->
                view.onHaoFuList(null)
            }
    }

    override fun getMjStyleCategory() {
        // doOnSubscribe and doFinally sit above retry(3), so each attempt shows the loading and
        // then clears it on success, error or dispose.
        RxHttp.postForm("/index/painting/get_mj_style_category").asResponseList(MjStyleBean::class.java).doOnSubscribe {
            proxyView.showLoading("")}.observeOn(
            AndroidSchedulers.mainThread()).doFinally {
            // The observeOn above puts this on the main thread, where the loading indicator is
            // touched.
            proxyView.hideLoading()
        }.retry(3).life(proxyView.getLifecycleOwner()).subscribe({ list ->
            proxyView.onMjStyleCategory(list)
        }) {throwable ->
            proxyView.onMjStyleCategory(null)
        }
    }

    /**
     * The error handler is empty, so after three failed retries the view gets no callback at all.
     * The from value is sent under the form key.
     */
    override fun getPaintingTag(group: String, from: Int) {
        RxHttp.postForm("/index/painting_new/get_painting_tag")
            .add("group", group)
            .add("form", from)
            .asResponse(PaintTagBean::class.java)
            .retry(3)
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({
                proxyView.onPaintingTag(it)
            }, { })
    }

    override fun getUserLevelInfo() {
        RxHttp.postForm("/index/painting/get_user_level_info")
            .asResponse(UserLevelInfo::class.java).retry(3).to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({
                // The level info is stored in AdSwitchChecker before the view is told, so
                // onUserLevelInfoUpdated can read the new value.
                AdSwitchChecker.setUserLevelInfo(it!!)
                view.onUserLevelInfoUpdated()
            }) { throwable ->
                view.showError(throwable.getErrorMsg())
            }
    }

    override fun uploadImage(file: File?, isFrom: String?) {
        // A null or nonexistent file stops here with a toast, before any upload starts or any
        // loading is shown.
        if (!FileUtils.isFileExists(file)) {
            ToastUtils.show("参考图片素材有误，请确认后重新上传")
            return
        }

        val uploader = ImageUploader.getInstance()

        uploader.upload(file!!.absolutePath,
            object : ImageUploader.UploadCallback {
                override fun onStart() {
                    view.showLoading("验证上传照片的合规性")
                }

                override fun onProgress(current: Long, total: Long) {
                }

                override fun onSuccess(url: String) {
                    checkImage(file, url, isFrom)
                }

                override fun onFailed(message: String) {
                    // The failure path switches to the UI thread before touching the view. It must
                    // hide the loading from onStart itself, because checkImage will not run.
                    ThreadUtils.runOnUiThread {
                        view.hideLoading()
                        ToastUtils.show("图片上传失败，请稍后重试")
                    }
                }
            })
    }

    override fun getRandomTips() {
        // retryWhen delays each error by five seconds and then resubscribes, so the request keeps
        // repeating until it succeeds or the lifecycle disposes it.
        RxHttp.get("/index/painting/get_random_tips_mj").asResponse(TipsNewBean::class.java).retryWhen {
            it.delay(5, TimeUnit.SECONDS)
        }.to(RxLife.toMain(view.getLifecycleOwner())).subscribe({
            view.onRandomTips(it)
        }) {throwable ->
            view.onRandomTips(null)
        }
    }

    override fun checkPrompt(content: String?) {
        // Null or empty content is rejected locally with a toast, so no request is made and no
        // loading indicator is shown.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("提示词不能为空")
            return
        }

        view.showLoading("")
        RxHttp.postForm("/index/sensitiveword/check_painting_prompt")
            .add("content", content)
            .asResponse(String::class.java)
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({ s: String? ->
                view.hideLoading()
                // The response string is ignored; a successful response alone means the prompt
                // passed.
                view.onPromptChecked() }) { throwable: Throwable ->
                view.hideLoading()
                view.showError(throwable.getErrorMsg())
            }
    }

    override fun getFalseInfo(waterfall_id: Int, tag_id: Int, free_type: Int) {
        view.showLoading("")
        // free_type is both sent with the request and passed back to onFalseInfo, so the view
        // receives the same value it asked with.
        RxHttp.postForm("/index/painting_new/get_false_info").add("waterfall_id", waterfall_id).add("tag_id", tag_id)
            .add("free_type", free_type).asResponse(FalseInfoBean::class.java).to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({
                proxyView.hideLoading()
                proxyView.onFalseInfo(it, free_type)
            }, {
                proxyView.hideLoading()
                proxyView.showError((it).getErrorMsg())
            })
    }

}
