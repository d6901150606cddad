/*
 * Shows the fragment routed at /app/quadratic_unit/QuadraticFragment in the binding's fragment
 * container, under a fixed title.
 */
package com.elvivan.aipaint.quadratic_unit

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.databinding.ActivityQuadraticBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.HiltBindingActivity

/**
 * The avatar templates on their own page: it hosts QuadraticFragment.
 */
@AndroidEntryPoint
@Route(path = "/app/entrance/QuadraticActivity")
class QuadraticActivity : HiltBindingActivity<ActivityQuadraticBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("二次元")
        // Only on a first creation. After a recreation the fragment manager restores the fragment
        // it already holds, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(mBinding.fragmentContainer.id, getFragment("/app/quadratic_unit/QuadraticFragment"))
                .commit()
        }
    }
}
