package com.elvivan.implement_module_norbezo.meis.templistsimple

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_norbezo.databinding.ActivityTempListBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import me.charity.core.base.activity.BaseBindingActivity
import norbezo.routes.NorbeZoRoutes

/**
 * 模板视频列表页：承载 TemplateFatherFragment。
 */
@Route(path = NorbeZoRoutes.tempListActivityPath)
@AndroidEntryPoint
class TempListActivity : BaseBindingActivity<ActivityTempListBinding>(), GeneratedComponentManagerHolder {

    /**
     * What Hilt's generated base gives an entry-point activity: its component, from which the
     * fragments it hosts are injected.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("视频模板")
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, getFragment(NorbeZoRoutes.templateFatherFragmentPath))
                .commit()
        }
    }
}
