/*
 * Titled screen that shows the template category pager, looked up by its route path, in the
 * layout's fragment container.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_norbezo.databinding.ActivityTempListBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.HiltBindingActivity
import norbezo.routes.NorbeZoRoutes

/**
 * 模板视频列表页：承载 TemplateFatherFragment。
 */
@Route(path = NorbeZoRoutes.tempListActivityPath)
@AndroidEntryPoint
class TempListActivity : HiltBindingActivity<ActivityTempListBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("视频模板")
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // pager itself, and replacing it again would throw away that restored fragment and its
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, getFragment(NorbeZoRoutes.templateFatherFragmentPath))
                .commit()
        }
    }
}
