/*
 * Runs the AI drawing screen through three visual states, making, result and failure, by toggling
 * view groups in mBinding. onCreate registers a local broadcast receiver for the making actions
 * and unregisters it in onDestroy. The receiver calls the MakeArtListener methods here, which
 * switch the state. The route extras decide the start: a finished work is shown, a new one goes to
 * MakeArtService, and a template goes to its own screen. mData is the shared state: showResult
 * replaces it, and each click handler acts on its current value.
 */
package com.elvivan.module.common.home.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.QuadraticListBean
import com.elvivan.module.common.databinding.ActivityArtMakingNewBinding
import com.elvivan.module.common.home.presenter.ArtMakingPresenter
import com.elvivan.module.common.receiver.MakeArtReceiver
import com.elvivan.module.common.service.MakeArtService
import com.hjq.toast.ToastUtils
import contract.ArtMakingContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ex.setGone

/**
 * 画廊-图片制作中界面：启动制作服务，显示进度，完成后展示结果（保存、高清、壁纸、复制提示词），
 * 失败时显示失败布局，可停止任务。
 */
@Route(path = "/art/ArtMakingActivity")
@AndroidEntryPoint
class ArtMakingActivity :
    BaseMvpActivity<ActivityArtMakingNewBinding, ArtMakingContract.View, ArtMakingPresenter>(),
    ArtMakingContract.View, MakeArtReceiver.MakeArtListener {

    @Autowired(name = "data")
    @JvmField
    var mData: HomeRecycleViewBean? = null

    @Autowired(name = "QuadData")
    @JvmField
    var mQuadData: QuadraticListBean? = null

    @Autowired(name = "page_from")
    @JvmField
    var mPageFrom: Int = 0

    @Autowired(name = "startPosition")
    @JvmField
    var mStartPosition: Int = 0

    @Autowired(name = "pageNum")
    @JvmField
    var mPageNum: Int = 1

    private val mMakeArtReceiver = MakeArtReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("AI绘画")
        mMakeArtReceiver.setListener(this)
        val filter = IntentFilter()
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_START)
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_TIME)
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_SUCCESS)
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_NORMALSUCCESS)
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_FAILED)
        // The receiver is in place before the service below is started, so none of that service's
        // broadcasts can arrive unheard.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMakeArtReceiver, filter)
        setOnClickListener(
            mBinding.txtSave, mBinding.txtSuper, mBinding.txtWaller, mBinding.txtCopy,
            mBinding.imageStopService, mBinding.txtReset
        )
        val data = mData
        val quadData = mQuadData
        // With neither extra set, no branch runs and the screen keeps the layout's initial
        // visibility.
        when {
            // A finished work (opened from a list) is shown at once; a new one is made first.
            data != null && !data.image.isNullOrEmpty() -> showResult(data)
            data != null -> {
                showMaking()
                MakeArtService.start(this, data)
            }
            // A template picture is made on the template's own making screen.
            quadData != null -> {
                startActivity("/art/QuadraticMakingActivity", bundleOf("data" to quadData))
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered before super, so no making broadcast reaches the listener
        // of a screen being destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMakeArtReceiver)
        super.onDestroy()
    }

    private fun showMaking() {
        mBinding.groupBorning.setGone(false)
        mBinding.groupFailLayout.setGone(true)
        mBinding.imageSuccess.setGone(true)
        // The name comes from mData, which after a result is the newest work, so a reset shows
        // that work's style.
        mBinding.txtModuleName.text = mData?.style_name
    }

    private fun showResult(data: HomeRecycleViewBean) {
        // Replacing mData makes later clicks use this work; after an upscale result, Super and
        // Stop read the upscaled bean's task_id.
        mData = data
        mBinding.groupBorning.setGone(true)
        mBinding.groupFailLayout.setGone(true)
        mBinding.imageSuccess.setGone(false)
        mBinding.txtTips.text = data.show_tips
        Glide.with(this).load(data.imageUrl).into(mBinding.imageSuccess)
    }

    @SingleClick
    override fun onClick(view: View) {
        val data = mData
        when (view) {
            mBinding.txtCopy -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // With no work the clip holds an empty string, not null text.
                clipboard.setPrimaryClip(ClipData.newPlainText("tips", data?.show_tips ?: ""))
                ToastUtils.show("已复制")
            }
            // Upscaling needs the work's task_id, so without one the tap does nothing.
            mBinding.txtSuper -> if (data?.task_id != null) mPresenter.upscale(data.task_id, 0)
            mBinding.txtWaller -> if (data != null) {
                startActivity("/art/WallPapperPayActivity", bundleOf("imageUrl" to data.imageUrl))
            }
            // With a task_id the presenter is asked to cancel it and the screen stays open;
            // showTaskCancelled is what closes it. Without a task_id the screen closes at once.
            mBinding.imageStopService -> if (data?.task_id != null) mPresenter.cancelTask(data.task_id) else finish()
            mBinding.txtReset -> if (data != null) {
                // Retrying puts the views back into the making state before the service runs again
                // with the same bean.
                showMaking()
                MakeArtService.start(this, data)
            }
            mBinding.txtSave -> if (data != null) {
                // The viewer pages through a paging bean: the finished work is its one item.
                val page = BasePagingBean<HomeRecycleViewBean>().also { it.data = arrayListOf(data) }
                startActivity("/art/ArtImmersiveActivity", bundleOf("data" to page, "page_from" to mPageFrom))
            }
        }
    }

    override fun onMakeArtStart() {
        showMaking()
    }

    override fun onMakeTime(time: Int) {
        // time is shown as whole seconds; 12 gives 预计12秒.
        mBinding.txtPrecent.text = "预计${time}秒"
    }

    /**
     * The safe cast ignores a success broadcast without a HomeRecycleViewBean under data, and the
     * making state stays on screen.
     */
    override fun onMakeArtSuccess(data: Intent) {
        (data.getSerializableExtra("data") as? HomeRecycleViewBean)?.let { showResult(it) }
    }

    /**
     * A null bean leaves the screen as it is.
     */
    override fun onNormalSuccess(data: HomeRecycleViewBean?) {
        data?.let { showResult(it) }
    }

    override fun onMakeArtFailed(data: Intent) {
        // Only the making and failure groups are switched, so imageSuccess keeps its visibility; a
        // missing msg extra leaves txtFailDes empty.
        mBinding.groupBorning.setGone(true)
        mBinding.groupFailLayout.setGone(false)
        mBinding.txtFailDes.text = data.getStringExtra("msg")
    }

    override fun showUpscaleResult(data: HomeRecycleViewBean) {
        showResult(data)
    }

    override fun showTaskCancelled() {
        ToastUtils.show("已停止制作")
        finish()
    }
}
