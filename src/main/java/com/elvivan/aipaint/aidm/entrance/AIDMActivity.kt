package com.elvivan.aipaint.aidm.entrance

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.databinding.ActivityAidmBinding
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.bean.AIDMConfigBean
import com.elvivan.module.common.bean.AidmStyleBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter
import com.elvivan.module.common.video.presenter.AidmArtPresenter
import com.hjq.toast.ToastUtils
import contract.AidmArtContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.SingleClick
import org.aspectj.lang.JoinPoint

/**
 * AIDM (AI animation video) entrance: the hot works, the user's points, and the start button
 * that leads to choosing the source video.
 */
@AndroidEntryPoint
@Route(path = "/aidm/AIDMActivity")
class AIDMActivity : BaseNotifyActivity<ActivityAidmBinding, AidmArtContract.View, AidmArtPresenter>(), AidmArtContract.View {

    @Inject
    @JvmField
    var mAdapter: AIDMHotArtAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("AI动漫")
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mAdapter
        setOnClickListener(mBinding.startMake)
        mPresenter.loadArtList()
        mPresenter.loadAnimationTopList()
        mPresenter.loadAidmConfig()
        mPresenter.loadFreeNumber()
        mPresenter.loadUserInfo()
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view == mBinding.startMake) {
            startMake()
        }
    }

    private fun startMake() {
        startActivity("/art/VideoCropActivity", null)
    }

    override fun showArtList(list: List<AIDMArtBean>?) {
        mAdapter?.setList(list)
    }

    override fun showAnimationTopList(list: List<AidmStyleBean>?) {
    }

    override fun showAnimationResult(result: Int) {
    }

    override fun showFreeNumber(freeNumberBean: FreeNumberBean?) {
    }

    override fun showAidmConfig(aidmConfigBean: AIDMConfigBean?) {
    }

    override fun paySuccess() {
        ToastUtils.show("支付成功")
        mPresenter.loadUserInfo()
    }

    override fun showIntegralPriceList(list: List<IntegralPriceBean>?) {
    }

    override fun showUserInfo(userInfoBean: UserInfoBean?) {
        mBinding.dianshu.text = "点数：${userInfoBean?.integral ?: 0}"
    }

    companion object {
        /**
         * What AIDMClosure runs around the start button's action.
         */
        @JvmStatic
        fun handleAround(activity: AIDMActivity, joinPoint: JoinPoint?) {
            activity.startMake()
        }
    }
}
