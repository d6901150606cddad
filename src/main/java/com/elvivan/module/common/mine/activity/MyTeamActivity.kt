/*
 * Shows a team member list with a time filter above it. The teamType extra, filled into mTeamType
 * by route injection, is handed to the list fragment as its teamType argument. The fragment's
 * autowiring helper reads that argument back. Picking a time in the drop-down popup does three
 * things: it stores the index in timeType, writes the matching label from mine_team_times onto the
 * filter row, and pushes the index to the fragment in the container through setTimeType. timeType
 * is a plain field, so a recreated activity starts again at 0.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityMyTeamBinding
import com.elvivan.module.common.mine.fragment.MyTeamListFragment
import com.elvivan.module.common.widget.dialog.MyTeamTimeSelectXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.HiltBindingActivity

/**
 * 我的队伍：承载 /mine/MyTeamListFragment，把 teamType 交给它；时间筛选（MyTeamTimeSelectXPopup）交给它 timeType。
 */
@Route(path = "/mine/MyTeamActivity")
@AndroidEntryPoint
class MyTeamActivity : HiltBindingActivity<ActivityMyTeamBinding>() {

    /**
     * Filled from the route's teamType extra when ARouter injection runs; stays 0 when the extra
     * is absent.
     */
    @Autowired(name = "teamType")
    @JvmField
    var mTeamType: Int = 0

    /**
     * Index of the chosen time. It indexes mine_team_times, preselects the popup, and is passed to
     * the fragment; it starts at 0.
     */
    private var timeType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("我的队伍")
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // here would throw away its state.
        if (savedInstanceState == null) {
            // The list fragment is obtained by route path with teamType in its arguments, which is
            // where its autowiring helper looks for it.
            val fragment = navigateToFragment("/mine/MyTeamListFragment", bundleOf("teamType" to mTeamType))
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, fragment)
                .commit()
        }
        setOnClickListener(mBinding.timeSelect)
    }

    /** The time filter drops down below its row; a choice reloads the list for that time. */
    override fun onClick(view: View) {
        // The popup is destroyed on dismiss, so each click builds a new one and passes it the
        // current timeType to preselect.
        XPopup.Builder(this).atView(view).isDestroyOnDismiss(true).asCustom(MyTeamTimeSelectXPopup(this).apply {
            setSelectedTime(timeType)
            setOnTimeSelectListener(object : MyTeamTimeSelectXPopup.OnTimeSelectListener {
                override fun onTimeSelected(selectedTime: Int) {
                    timeType = selectedTime
                    // selectedTime is used directly as an index into mine_team_times, so it must
                    // be within that array. The container must hold a MyTeamListFragment, or the
                    // cast on the next line fails.
                    mBinding.timeSelect.text = resources.getStringArray(R.array.mine_team_times)[selectedTime]
                    (supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id) as MyTeamListFragment).setTimeType(selectedTime)
                }
            })
        }).show()
    }
}
