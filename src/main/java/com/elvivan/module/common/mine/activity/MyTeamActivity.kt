package com.elvivan.module.common.mine.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityMyTeamBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 我的队伍：承载 /mine/MyTeamListFragment，把 teamType 交给它。
 */
@Route(path = "/mine/MyTeamActivity")
@AndroidEntryPoint
class MyTeamActivity : BaseBindingActivity<ActivityMyTeamBinding>() {

    @Autowired(name = "teamType")
    @JvmField
    var mTeamType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("我的队伍")
        if (savedInstanceState == null) {
            val fragment = navigateToFragment("/mine/MyTeamListFragment", bundleOf("teamType" to mTeamType))
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, fragment)
                .commit()
        }
    }
}
