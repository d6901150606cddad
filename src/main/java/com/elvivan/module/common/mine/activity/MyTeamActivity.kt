package com.elvivan.module.common.mine.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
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
class MyTeamActivity : BaseBindingActivity<ActivityMyTeamBinding>(), GeneratedComponentManagerHolder {

    /** Its fragments are Hilt fragments, which take their component from the activity's. */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()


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
