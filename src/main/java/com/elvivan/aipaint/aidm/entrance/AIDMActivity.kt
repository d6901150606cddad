/*
 * Drives the AI animation entrance screen. onCreate sets up three lists and starts six presenter
 * loads, whose results come back through the show callbacks. Making a video is a chain: startMake
 * checks the making flag and the chosen style, the picker sends a path to the crop screen, and
 * onActivityResult stores the cropped path and asks the presenter to create the task.
 * showTaskCreated then writes a database row before it opens the making screen. onResume asks for
 * the task state again, and buying points opens a popup built from the price list, after which the
 * user info is reloaded.
 */
package com.elvivan.aipaint.aidm.entrance

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.aipaint.databinding.ActivityAidmBinding
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.bean.AIDMConfigBean
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.AidmMakeParmBean
import com.elvivan.module.common.bean.AidmStyleBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.home.adapter.ParmAidmAdapter
import com.elvivan.module.common.home.adapter.StyleAidmAdapter
import com.elvivan.module.common.room.AidmDatabaseManager
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter
import com.elvivan.module.common.widget.dialog.IntegralXpopup
import com.elvivan.module.common.video.presenter.AidmArtPresenter
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import contract.AidmArtContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.ImageLoader
import me.charity.core.aop.SingleClick
import org.aspectj.lang.JoinPoint

/**
 * AIDM (AI animation video) entrance: the hot works, the styles and output options, the user's
 * points (and buying more), and the start button: pick a video, crop it, make the task, then wait
 * on the making screen.
 */
@AndroidEntryPoint
@Route(path = "/aidm/AIDMActivity")
class AIDMActivity : BaseNotifyActivity<ActivityAidmBinding, AidmArtContract.View, AidmArtPresenter>(), AidmArtContract.View {

    @Inject
    @JvmField
    var mAdapter: AIDMHotArtAdapter? = null

    private val styleAdapter = StyleAidmAdapter()
    private val parmAdapter = ParmAidmAdapter()
    /**
     * Made on the first price list and kept, so later purchases reuse it and paySuccess can
     * dismiss it.
     */
    private var integralPopup: IntegralXpopup? = null

    /** True while the server still makes one of the user's videos: no second one is started. */
    private var making = false
    /**
     * The cropped video path, kept from onActivityResult until showTaskCreated writes it into the
     * task row and passes it on.
     */
    private var videoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("AI动漫")
        // Two staggered columns for the hot works.
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mAdapter
        // Four styles per row; after the top list arrives, this grid also holds the appended more
        // item.
        mBinding.styleList.layoutManager = GridLayoutManager(this, 4)
        mBinding.styleList.adapter = styleAdapter
        styleAdapter.setOnItemClickListener { _, _, position ->
            // The "more" item (id -1) brings every style in place of the top ones.
            if (styleAdapter.getItem(position).id == -1) mPresenter.loadAnimationTemplateList()
            else styleAdapter.setSelectedPosition(position)
        }
        mBinding.parmList.layoutManager = LinearLayoutManager(this)
        mBinding.parmList.adapter = parmAdapter
        // The choice is kept only in AdSwitchChecker. selectedParmId reads it back when the task
        // is made, and the full refresh redraws every row.
        parmAdapter.setOnItemClickListener { _, _, position ->
            AdSwitchChecker.setLastParmId(parmAdapter.getItem(position).id)
            parmAdapter.notifyDataSetChanged()
        }
        setOnClickListener(mBinding.startMake, mBinding.buyPoints)
        mPresenter.loadArtList()
        mPresenter.loadAnimationTopList()
        mPresenter.loadCreateModes()
        mPresenter.loadAidmConfig()
        mPresenter.loadFreeNumber()
        mPresenter.loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, including from the making screen, so
        // showAnimationResult can update the making flag and the button text.
        mPresenter.queryAnimationResult(0)
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view == mBinding.startMake) {
            startMake()
        } else if (view == mBinding.buyPoints) {
            mPresenter.loadIntegralPriceList()
        }
    }

    /** Picks the source video, then crops it; the crop's result makes the task. */
    private fun startMake() {
        // Checked first: while a task is still running, no picker opens.
        if (making) {
            ToastUtils.show("已有视频正在制作中，请稍后再试")
            return
        }
        // A selectedId of 0 or below means no style is chosen yet. The more item has id -1, and
        // clicking it loads the full list instead of selecting it.
        if (styleAdapter.selectedId <= 0) {
            ToastUtils.show("请选择动漫风格")
            return
        }
        // The chosen path goes to the crop screen with REQUEST_CROP, so the crop result comes back
        // to onActivityResult.
        PictureSelectorUtil.startSelectVideo(this) { path ->
            ARouter.getInstance().build("/art/VideoCropActivity").withString("path", path).navigation(this, REQUEST_CROP)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crop left with no data leaves path null, and the check below then does nothing.
        val path = data?.getStringExtra("path")
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK && !path.isNullOrEmpty()) {
            videoPath = path
            // The style is read at this point, so a style changed while the user was picking is
            // the one sent.
            mPresenter.createAnimation(styleAdapter.selectedId, selectedParmId())
        }
    }

    /** The chosen output option: the last one chosen, else the first. */
    private fun selectedParmId(): Int {
        val last = AdSwitchChecker.getLastParmId()
        // Example: a stored id of 5 with options 3, 5 and 7 gives 5. A stored 9 that is not in the
        // list falls back to 3, and an empty list gives 0.
        return parmAdapter.data.firstOrNull { it.id == last }?.id ?: parmAdapter.data.firstOrNull()?.id ?: 0
    }

    override fun showTaskCreated(taskId: String) {
        // The service reads the task's row: its id and the source video, whose sound the video keeps.
        val bean = AIDMDBBean(task_id = taskId, audio_path = videoPath)
        // The making screen opens only after the row is written. An insert error shows a toast and
        // stays here, and a null from insert runs nothing.
        AidmDatabaseManager.getInstance(this).insert(bean)?.subscribe({
            val bundle = Bundle()
            bundle.putString("task_id", taskId)
            bundle.putString("audio_path", videoPath)
            startActivity("/aidm/AIDMMakingActivity", bundle)
        }, { ToastUtils.show("数据异常") })
    }

    override fun showArtList(list: List<AIDMArtBean>?) {
        mAdapter?.setList(list)
    }

    override fun showAnimationTopList(list: List<AidmStyleBean>?) {
        if (list == null) return
        // Added after the server's list, so the more item is the last cell.
        val more = AidmStyleBean()
        more.id = -1
        more.title = "更多"
        styleAdapter.setList(list + more)
    }

    override fun showAnimationTemplateList(list: List<AidmStyleBean>?) {
        // A null list keeps the current styles; a non-null list replaces them, and no more item is
        // added.
        if (list != null) styleAdapter.setList(list)
    }

    override fun showCreateModes(list: List<AidmMakeParmBean>?) {
        parmAdapter.setList(list)
    }

    override fun showAnimationResult(result: Int) {
        // Any result other than 1 clears the flag and brings back the start text.
        making = result == 1
        mBinding.startMake.text = if (making) "视频制作中" else "开始制作"
    }

    override fun showFreeNumber(freeNumberBean: FreeNumberBean?) {
        // A missing bean shows zero.
        mBinding.freeNumber.text = "免费次数：${freeNumberBean?.makeArt_freeNum ?: 0}"
    }

    override fun showAidmConfig(aidmConfigBean: AIDMConfigBean?) {
        ImageLoader.with(this).load(aidmConfigBean?.image).into(mBinding.topImage)
    }

    override fun paySuccess() {
        ToastUtils.show("支付成功")
        integralPopup?.dismiss()
        // Reloads the user info so the new points balance shows.
        mPresenter.loadUserInfo()
    }

    override fun showIntegralPriceList(list: List<IntegralPriceBean>?) {
        // A null or empty price list shows a toast and opens no popup.
        if (list.isNullOrEmpty()) {
            ToastUtils.show("数据异常")
            return
        }
        // The same popup is reused across opens, and its listener and data are set again on each
        // open.
        val popup = integralPopup ?: IntegralXpopup(this).also { integralPopup = it }
        // Type 1 pays through WeChat and anything else through Alipay.
        popup.setListener { price, type ->
            if (type == 1) mPresenter.payWechat(price.id, price.amount) else mPresenter.payAlipay(price.id, price.amount)
        }
        popup.setData(list)
        // The popup is shown again on each price list reply.
        XPopup.Builder(this).asCustom(popup).show()
    }

    override fun showUserInfo(userInfoBean: UserInfoBean?) {
        mBinding.dianshu.text = "点数：${userInfoBean?.integral ?: 0}"
    }

    companion object {
        /**
         * The request code that onActivityResult matches to pick out the crop result.
         */
        private const val REQUEST_CROP = 1

        /**
         * What AIDMClosure runs around the start button's action.
         */
        @JvmStatic
        fun handleAround(activity: AIDMActivity, joinPoint: JoinPoint?) {
            // Calls startMake directly; the join point is not used.
            activity.startMake()
        }
    }
}
