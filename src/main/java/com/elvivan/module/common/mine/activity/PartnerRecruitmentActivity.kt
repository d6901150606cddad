/*
 * Static recruitment page whose one registered button, guarded against repeated taps, opens the
 * partner application route.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityPartnerRecruitmentBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 合伙人招募：介绍页，申请按钮进入申请代理商界面。
 */
@Route(path = "/mine/PartnerRecruitmentActivity")
@AndroidEntryPoint
class PartnerRecruitmentActivity : BaseBindingActivity<ActivityPartnerRecruitmentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("合伙人招募")
        setOnClickListener(mBinding.btnApply)
    }

    @SingleClick
    override fun onClick(view: View) {
        // Identity check against the only registered view; any other view does nothing.
        if (view === mBinding.btnApply) {
            startActivity("/mine/ApplyPartnerActivity")
        }
    }
}
