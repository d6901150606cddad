package com.elvivan.module.common.home.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ControlNetBean
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.bean.MjStyleBean
import com.elvivan.module.common.bean.PaintTagBean
import com.elvivan.module.common.bean.RandomTipBean
import com.elvivan.module.common.bean.SamlerBean
import com.elvivan.module.common.bean.TipsBean
import com.elvivan.module.common.bean.TipsNewBean
import com.elvivan.module.common.bean.UnLockPopWindowBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.ImageUploader
import com.hjq.toast.ToastUtils
import com.rxjava.rxlife.life
import contract.EditContract
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * AI 绘画制作表单（MakeArtFragment）的数据：风格分类、画幅、提示词分组与随机提示词、控制网络、
 * 采样器、参考图上传、提示词检查。
 */
class MakeArtPresenter @Inject constructor() : BasePresenter2<EditContract.EditView>(), EditContract.EditPresenter {

    /** 1 while the user is typing a prompt, 0 otherwise. */
    private var mInputMode = 0

    private var mPrompt: String = ""

    private var mCategory = 0

    private var mOptionIndex = 0

    private var mCropX = 0

    private var mCropY = 0

    private var mCropRadius = 0

    /** Local drafts: history id -> title. */
    private val mDrafts = LinkedHashMap<Int, String>()

    private var mPolling: Disposable? = null

    private var mOrderId: String? = null

    /** Entering prompt input (1) as a non-member asks what the unlock popup shows for it. */
    fun setInputMode(mode: Int) {
        mInputMode = mode
        if (mode != 0) requestUnlock()
    }

    /** Checks the prompt about to be made; the view goes on to the making screen when it passes. */
    fun showTipsResult(showTips: String?) {
        if (TextUtils.isEmpty(showTips)) {
            ToastUtils.show("提示词不能为空")
            return
        }
        getProxyView().showLoading("")
        RxHttp.postForm("/index/sensitiveword/check_painting_prompt")
            .add("content", showTips)
            .asResponse(String::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({
                getProxyView().hideLoading()
                getProxyView().showEditSuccess()
            }, {
                getProxyView().hideLoading()
                getProxyView().showError(getErrorMsg(it))
            })
    }

    fun resetCreation() {
        mInputMode = 0
        mPrompt = ""
        mOptionIndex = 0
    }

    fun cancelPolling() {
        mPolling?.dispose()
        mPolling = null
    }

    fun clearFormCache() {
        mCropX = 0
        mCropY = 0
        mCropRadius = 0
    }

    fun clearOrderState() {
        mOrderId = null
    }

    /** Tips of the given group, shown as the recommended keywords. */
    fun requestGroupImages(group: Int) {
        RxHttp.postForm("/index/painting/tips")
            .add("group", group)
            .asResponseList(TipsBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showTips(it) }, { getProxyView().showTips(emptyList()) })
    }

    /** The next batch of keywords (example pictures with their prompts), after the groups already shown. */
    fun requestMakeArt(groupIds: String, type: Int) {
        RxHttp.postForm("/index/painting_new/get_painting_tag")
            .add("group_ids", groupIds)
            .add("type", type)
            .asResponse(PaintTagBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showPaintTag(it) }, { getProxyView().showError(getErrorMsg(it)) })
    }

    fun loadUserInfo() {
        RxHttp.get("/index/painting/get_user_level_info")
            .asResponse(UserInfoBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showUserInfo(it) }, {})
        RxHttp.get("/index/painting_new/free_painting")
            .asResponse(FreeNumberBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showFreeNumber(it) }, {})
    }

    fun loadStyleList() {
        loadStyles()
        loadHistory()
        loadTemplates()
        RxHttp.postForm("/index/painting/get_new_tips_text")
            .asResponse(TipsNewBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showTipDetail(it) }, {})
        RxHttp.get("/index/painting_new/get_sampler_list")
            .asResponseList(SamlerBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showSamplers(it) }, {})
    }

    fun requestControlNetUpload() {
        getProxyView().showLoading("")
        RxHttp.get("/index/painting_new/controlnet_list")
            .asResponseList(ControlNetBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({
                getProxyView().hideLoading()
                getProxyView().showControlNets(it)
            }, {
                getProxyView().hideLoading()
                getProxyView().showError(getErrorMsg(it))
            })
    }

    fun requestTagMake(waterfallId: Int, tagId: Int, freeType: Int) {
        getProxyView().showLoading("")
        RxHttp.postForm("/index/painting_new/get_false_info")
            .add("waterfall_id", waterfallId)
            .add("tag_id", tagId)
            .add("free_type", freeType)
            .asResponse(FalseInfoBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({
                getProxyView().hideLoading()
                getProxyView().showFalseInfo(it, freeType)
            }, {
                getProxyView().hideLoading()
                getProxyView().showError(getErrorMsg(it))
            })
    }

    /** A random prompt other than the one with the given id (0 on the first request). */
    fun requestRandomTip(lastTipId: Int) {
        RxHttp.postForm("/index/painting_new/getRandPromot")
            .add("id", lastTipId)
            .asResponse(RandomTipBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showRandomTip(it) }, { getProxyView().showError(getErrorMsg(it)) })
    }

    /** Uploads a picked reference or control image; from says which slot it fills. */
    fun addImage(file: File, from: String) {
        uploadImage(file, from)
    }

    override fun setCropRegion(x: Int, y: Int, radius: Int) {
        mCropX = x
        mCropY = y
        mCropRadius = radius
    }

    override fun searchTags(keyword: String) {
        RxHttp.postForm("/index/painting_new/get_painting_tag")
            .add("keyword", keyword)
            .asResponse(PaintTagBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showPaintTag(it) }, { getProxyView().showError(getErrorMsg(it)) })
    }

    override fun loadStyles() {
        RxHttp.get("/index/painting_new/PaintingModelCategory")
            .asResponseList(MjStyleBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showMjStyles(it) }, { getProxyView().showMjStyles(emptyList()) })
    }

    override fun deleteDraft(historyId: Int) {
        mDrafts.remove(historyId)
    }

    override fun requestUnlock() {
        getProxyView().showLoading("")
        val type = mInputMode
        RxHttp.postForm("/index/integral/unclockPaintingNew")
            .add("type", type)
            .asResponse(UnLockPopWindowBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({
                getProxyView().hideLoading()
                getProxyView().showUnlockPopup(it, type)
            }, {
                getProxyView().hideLoading()
                getProxyView().showError(getErrorMsg(it))
            })
    }

    /** Image shapes (aspect ratios) to choose from. */
    override fun loadHistory() {
        RxHttp.get("/index/painting_new/image_shape_list")
            .asResponseList(HaoFuBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showHistory(it) }, { getProxyView().showError(getErrorMsg(it)) })
    }

    override fun startEdit() {
        showTipsResult(mPrompt)
    }

    override fun stopGeneration() {
        cancelPolling()
    }

    override fun applyPrompt(prompt: String) {
        mPrompt = prompt
    }

    override fun uploadImage(file: File, key: String) {
        if (!FileUtils.isFileExists(file)) {
            ToastUtils.show("参考图片素材有误，请确认后重新上传")
            return
        }
        ImageUploader.getInstance().upload(file.absolutePath, object : ImageUploader.UploadCallback {
            override fun onStart() {
                getProxyView().showLoading("图片上传中")
            }

            override fun onProgress(current: Long, total: Long) {
            }

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    getProxyView().hideLoading()
                    getProxyView().showUploadResult(file, url, key)
                }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    getProxyView().hideLoading()
                    ToastUtils.show("图片上传失败，请稍后重试")
                }
            }
        })
    }

    override fun clearHistory() {
        mDrafts.clear()
    }

    override fun saveDraft(title: String, historyId: Int) {
        mDrafts[historyId] = title
    }

    override fun undoLast() {
        if (mDrafts.isNotEmpty()) mDrafts.remove(mDrafts.keys.last())
    }

    override fun loadProfile() {
        loadUserInfo()
    }

    override fun selectOption(optionIndex: Int) {
        mOptionIndex = optionIndex
    }

    /** Recommended words for the negative prompt. */
    override fun loadTemplates() {
        RxHttp.get("/index/painting_new/get_negative_prompt")
            .asResponseList(TipsNewBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showTemplates(it) }, { getProxyView().showTemplates(emptyList()) })
    }

    override fun selectCategory(category: Int) {
        mCategory = category
    }
}
