package com.elvivan.module.common.home.midjour.presenter

import contract.MidJourContract

import android.text.TextUtils

import com.blankj.utilcode.util.IiIIl_2
import com.blankj.utilcode.util.Ill1I_2
import com.google.gson.Gson
import com.hjq.toast.I1li11lI_2
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.bean.MjStyleBean
import com.elvivan.module.common.bean.PaintTagBean
import com.elvivan.module.common.bean.TipsNewBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.i1i11lillI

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
        // Second step of uploadImage: the server checks the uploaded URL. The loading shown at
        // upload start is hidden on every outcome here.
        RxHttp.postForm("/index/Paintingtemplate/image_check")
            .Ilii("image", url)
            .l11i()
            .to(RxLife.lliillI1II(view.getLifecycleOwner()))
            .lIiIilllli({ body ->
                view.hideLoading()
                // The body is parsed by hand, so a rejected image shows the server's message as a
                // toast.
                val bean = Gson().fromJson(body, BaseBean::class.java)
                if (bean.isSuccess()) {
                    view.onImageChecked(file, url, isFrom)
                } else {
                    I1li11lI_2.i1I1iIII(bean.message)
                }
            }) { throwable ->
                view.hideLoading()
                I1li11lI_2.i1I1iIII(throwable.getErrorMsg())
            }
    }

    override fun getHaoFuList() {
        // retry() with no count resubscribes after every error, without limit.
        RxHttp.postForm("/index/painting_new/image_shape_mj_list").IIlll(HaoFuBean::class.java).retry()
            .to(RxLife.lliillI1II(view.getLifecycleOwner())).lIiIilllli({ list ->
                view.onHaoFuList(list)
            }) {throwable ->
                view.onHaoFuList(null)
            }
    }

    override fun getMjStyleCategory() {
        // doOnSubscribe and doFinally sit above retry(), so each attempt shows the loading and
        // then clears it on success, error or dispose.
        RxHttp.postForm("/index/painting/get_mj_style_category").IIlll(MjStyleBean::class.java).doOnSubscribe {
            proxyView.showLoading("")}.observeOn(
            AndroidSchedulers.mainThread()).doFinally {
            proxyView.hideLoading()
        }.retry().i1i11lillI(proxyView.getLifecycleOwner()).lIiIilllli({ list ->
            proxyView.onMjStyleCategory(list)
        }) {throwable ->
            proxyView.onMjStyleCategory(null)
        }
    }

    override fun getPaintingTag(group: String, from: Int) {
        RxHttp.postForm("/index/painting_new/get_painting_tag")
            .Ilii("group", group)
            .Ilii("form", from)
            .iilI(PaintTagBean::class.java)
            .retry()
            .to(RxLife.lliillI1II(view.getLifecycleOwner()))
            .lIIli1iiI {
                proxyView.onPaintingTag(it)
            }
    }

    override fun getUserLevelInfo() {
        RxHttp.postForm("/index/painting/get_user_level_info")
            .iilI(UserLevelInfo::class.java).retry().to(RxLife.lliillI1II(view.getLifecycleOwner()))
            .lIIli1iiI {
                // Level info is stored before the view is told, so the view reads the new value.
                // it!! throws if the parsed result is null.
                AdSwitchChecker.setUserLevelInfo(it!!)
                view.onUserLevelInfoUpdated()
            }
    }

    override fun uploadImage(file: File?, isFrom: String?) {
        // Stops with a toast when this check fails; the file!! below relies on it.
        if (!Ill1I_2.Ili111il(file)) {
            I1li11lI_2.i1I1iIII("参考图片素材有误，请确认后重新上传")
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
                    // Upload and compliance check are chained, and checkImage hides the loading
                    // shown in onStart.
                    checkImage(file, url, isFrom)
                }

                override fun onFailed(message: String) {
                    // checkImage never runs after a failed upload, so the loading is cleared here.
                    IiIIl_2.i11Ilii {
                        view.hideLoading()
                        I1li11lI_2.i1I1iIII("图片上传失败，请稍后重试")
                    }
                }
            })
    }

    override fun getRandomTips() {
        // retryWhen delays each error by 5 seconds and then resubscribes, so a failing request
        // repeats every 5 s.
        RxHttp.I1ili("/index/painting/get_random_tips_mj").iilI(TipsNewBean::class.java).retryWhen {
            it.delay(5, TimeUnit.SECONDS)
        }.to(RxLife.lliillI1II(view.getLifecycleOwner())).lIiIilllli({
            view.onRandomTips(it)
        }) {throwable ->
            view.onRandomTips(null)
        }
    }

    override fun checkPrompt(content: String?) {
        // Null or empty content is rejected locally, with no request sent.
        if (TextUtils.isEmpty(content)) {
            I1li11lI_2.i1I1iIII("提示词不能为空")
            return
        }

        view.showLoading("")
        RxHttp.postForm("/index/sensitiveword/check_painting_prompt")
            .Ilii("content", content)
            .iilI(String::class.java)
            .to(RxLife.lliillI1II(view.getLifecycleOwner()))
            .lIiIilllli({ s: String? ->
                view.hideLoading()
                // The response body is ignored; any successful reply counts as the prompt passing.
                view.onPromptChecked() }) { throwable: Throwable ->
                view.hideLoading()
                view.showError(throwable.getErrorMsg())
            }
    }

    override fun getFalseInfo(waterfall_id: Int, tag_id: Int, free_type: Int) {
        view.showLoading("")
        RxHttp.postForm("/index/painting_new/get_false_info").Ilii("waterfall_id", waterfall_id).Ilii("tag_id", tag_id)
            .Ilii("free_type", free_type).iilI(FalseInfoBean::class.java).to(RxLife.lliillI1II(view.getLifecycleOwner()))
            .lIiIilllli({
                proxyView.hideLoading()
                // free_type is passed on to the view together with the result.
                proxyView.onFalseInfo(it, free_type)
            }, {
                proxyView.hideLoading()
                proxyView.showError((it).getErrorMsg())
            })
    }

}
