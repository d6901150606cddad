package com.dorveren.course.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorveren.course.databinding.ActivityLcCourseBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseBindingActivity

/**
 * LC 课程界面：承载 LCCourseFragment。
 */
@Route(path = "/course/LCCourseActivity")
@AndroidEntryPoint
class LCCourseActivity : BaseBindingActivity<ActivityLcCourseBinding>(), GeneratedComponentManagerHolder {

    /** Its fragments are Hilt fragments, which take their component from the activity's. */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("课程")
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, navigateToFragment("/course/LCCourseFragment", intent.extras))
                .commit()
        }
    }
}
