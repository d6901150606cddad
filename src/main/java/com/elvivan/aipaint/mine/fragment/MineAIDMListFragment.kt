/*
 * Shows a paged, two-column grid of AIDMDBBean items and keeps a countdown running in the first
 * cell while that item is still being made. onVisible resets to page 1 and asks AidmListPresenter
 * for data. The presenter answers through showAidmList, which passes the page to onPagingResult on
 * the UI thread. When the first item has no video_path, startCountDown drives a timer whose ticks
 * write the remaining time into the first row's time view. Tapping an item whose video file exists
 * opens the preview screen.
 */
package com.elvivan.aipaint.mine.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.aipaint.databinding.FragmentMineListBinding
import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter
import com.elvivan.aipaint.mine.presenter.AidmListPresenter
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.util.TimeFormatter
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.common.navigate
import contract.AIDM2Contract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * **描述:** 我的-AIDM列表
 *
 */
@AndroidEntryPoint
@Route(path = "/app/mine/MineAIDMListFragment")
class MineAIDMListFragment :
    BasePreloadFragment<FragmentMineListBinding, AIDM2Contract.IMineAIDMListView, AidmListPresenter, AIDMDBBean>(),
    AIDM2Contract.IMineAIDMListView {

    @Inject
    lateinit var mMyAIDMAdapter: MyAIDMAdapter

    fun obtainPresenter(): AidmListPresenter = mPresenter

    override val recyclerView: RecyclerView get() = binding.recyclerView

    override val smartRefreshLayout: SmartRefreshLayout get() = binding.smartRefreshLayout

    override fun getAdapter(): BaseQuickAdapter<AIDMDBBean, *> = mMyAIDMAdapter

    /**
     * Forwards the requested page to the presenter; the data comes back later through
     * showAidmList, not as a return value.
     */
    override fun loadData(pageNum: Int) {
        mPresenter.loadAidmList(pageNum)
    }

    override fun showAidmList(bean: BasePagingBean<AIDMDBBean>?) {
        // Adapter data and views are only touched on the main thread, whatever thread the
        // presenter calls back on.
        ThreadUtils.runOnUiThread {
            // A null result on page 1 empties the list so old rows don't linger; on later pages a
            // null leaves the loaded rows as they are.
            if (bean == null && getPageNum() == 1) {
                mMyAIDMAdapter.data.clear()
                mMyAIDMAdapter.notifyDataSetChanged()
            }
            onPagingResult(bean)
            // 首条仍在制作中时启动倒计时
            val item = bean?.data?.firstOrNull()
            // 30*60 is 1800 seconds, so each load with an unfinished first item restarts a full
            // 30-minute countdown, since startCountDown cancels any running timer.
            if (item != null && item.video_path.isNullOrEmpty()){
                startCountDown(30*60)

            }
        }
    }

    override fun onDataEmpty() {
    }

    override fun onNoMoreData() {

    }

    override fun initListeners() {
        LogUtils.d("数据库查询", "查看当前状态===22222===lazyInit")
        binding.run {
            recyclerView.run {
                adapter = mMyAIDMAdapter.apply {
                    // A tap on an item with no video file on disk does nothing.
                    setOnItemClickListener { adapter, view, position ->
                        mMyAIDMAdapter.getItemOrNull(position)?.run {
                            val url = video_path
                            // A made video opens in the preview, with the source video beside it.
                            if (!url.isNullOrEmpty() && FileUtils.isFileExists(url)) {
                                navigate("/aidm/VideoPreviewActivity", Bundle().apply {
                                    putString("videoPath", url)
                                    // The sourceVideoPath extra is filled from the item's
                                    // audio_path.
                                    putString("sourceVideoPath", audio_path)
                                })
                            }
                        }
                    }
                }
                layoutManager = GridLayoutManager(hostContext, 2)
                addItemDecoration(GridSpaceItemDecoration(hostContext, R.dimen.dp_12))
            }
        }
        super.initListeners()
    }

    override fun onVisible() {
        LogUtils.d("数据库查询", "查看当前状态===11111===onVisible")
        // Resetting the page counter lets a null page-1 result in showAidmList clear the list on
        // this reload.
        setPageNum(1)
        mPresenter.loadAidmList(1)
    }

    /**
     * Holds the one active timer, so a new countdown can cancel the previous one.
     */
    private var mCountTimer: CountDownTimer? = null

    fun startCountDown(time: Int) {
        // A zero time returns early and leaves any running timer untouched.
        if (time==0)
            return
        mCountTimer?.cancel()
        mCountTimer=null
        LogUtils.e("time:${time}")
        // Seconds become milliseconds with one-second ticks, for example 1800 s gives 1,800,000
        // ms.
        val timer = CountDownTimer(lifecycle, (time * 1000).toLong(),1000L)
        timer.setListener(object : CountDownListener {
            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                // Integer division truncates, so 1,799,400 ms shows as 1799 seconds.
                var result = millisUntilFinished / 1000

                LogUtils.e("millisFly:${millisUntilFinished}")
                // When the count reaches 0 while AdSwitchChecker reports state 1, a new 30-minute
                // countdown replaces this one.
                if (result==0L && AdSwitchChecker.currentState()==1){
                    startCountDown(30*60)
                }else {
                    (mMyAIDMAdapter.getViewByPosition(0, com.elvivan.aipaint.R.id.time) as TextView?)?.run {
                        this.text = "预计耗时" + TimeFormatter.format(result)
                    }
                    // States 2, 3 and 4 stop the timer after this tick's text is written, so the
                    // last shown time stays on screen.
                    if (AdSwitchChecker.currentState()==2 || AdSwitchChecker.currentState()==3 || AdSwitchChecker.currentState()==4){
                        mCountTimer?.cancel()
                    }
                }
            }

        })
        timer.start()
        // The timer is stored only after it starts, so a later call can cancel it.
        mCountTimer = timer
    }
}
