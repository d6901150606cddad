/*
 * Hosts the course list: on first creation it puts the fragment routed at
 * "/course/LCCourseFragment" into the container, passing along the activity's extras.
 */
package com.dorveren.course.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorveren.course.databinding.ActivityLcCourseBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.HiltBindingActivity

/**
 * LC 课程界面：承载 LCCourseFragment。
 */
@Route(path = "/course/LCCourseActivity")
@AndroidEntryPoint
class LCCourseActivity : HiltBindingActivity<ActivityLcCourseBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("课程")
        // After recreation the FragmentManager has already restored the fragment, so another
        // replace would swap it for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, navigateToFragment("/course/LCCourseFragment", intent.extras))
                .commit()
        }
    }
}
