/*
 * Hosts the routed MineFragment in this activity's fragment container, adding it once, when the
 * activity is first created.
 */
package com.elvivan.aipaint.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ActivityMineBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseBindingActivity

/**
 * The mine page on its own (opened from outside the main tabs): it hosts MineFragment.
 */
@AndroidEntryPoint
@Route(path = "/app/mine/MineActivity")
class MineActivity : BaseBindingActivity<ActivityMineBinding>() {

    override fun isCustomLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, getFragment("/app/mine/MineFragment"))
                .commit()
        }
    }
}
