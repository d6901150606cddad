/*
 * A partial-shadow dropdown that lets the user pick one of five time ranges, each stored as an
 * integer code in selectedTime. onCreate binds the layout, applies the current code to the rows
 * and registers this popup as the click handler for all five rows. A click sets the code, marks
 * the matching row, reports the code to the listener and closes the popup. setSelectedTime may be
 * called before the view exists, and onCreate then applies the stored code.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMyTeamTimeSelectBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import me.charity.core.aop.SingleClick

class MyTeamTimeSelectXPopup (context: Context) : PartShadowPopupView(context), View.OnClickListener {

    private var binding: XpopupMyTeamTimeSelectBinding? = null

    // 0 = all, 1 = today, 2 = yesterday, 3 = last 7 days, 4 = last 30 days
    private var selectedTime: Int = 0

    private var listener: OnTimeSelectListener? = null

    /**
     * Marks only the row whose code equals selectedTime; a code outside 0–4 leaves every row
     * unselected. Does nothing while binding is still null.
     */
    private fun updateSelectedState() {
        binding?.run {
            todaySelect.isSelected = selectedTime == 1
            yesterdaySelect.isSelected = selectedTime == 2
            nealy7DaysSelect.isSelected = selectedTime == 3
            nealy30DaysSelect.isSelected = selectedTime == 4
            allSelect.isSelected = selectedTime == 0
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMyTeamTimeSelectBinding.bind(popupImplView)
        // Applies any code passed to setSelectedTime before the layout was bound.
        updateSelectedState()
        binding!!.run {
            todaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            yesterdaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy7DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy30DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            allSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's listener so the destroyed popup keeps no reference to it.
        setOnTimeSelectListener(null)
    }

    /**
     * Before onCreate, only the field is set, and the rows pick it up once bound.
     */
    fun setSelectedTime(selectedTime: Int) {
        this.selectedTime = selectedTime
        updateSelectedState()
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_my_team_time_select
    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.today_select -> selectedTime = 1
            R.id.yesterday_select -> selectedTime = 2
            R.id.nealy_7_days_select -> selectedTime = 3
            R.id.nealy_30_days_select -> selectedTime = 4
            R.id.all_select -> selectedTime = 0
            else -> {}
        }
        // Also runs for an unmatched id, which still reports the previous code and closes the
        // popup.
        updateSelectedState()
        listener?.onTimeSelected(selectedTime)
        dismiss()
    }

    fun setOnTimeSelectListener(onTimeSelectListener: OnTimeSelectListener?) {
        this.listener = onTimeSelectListener
    }

    interface OnTimeSelectListener {
        fun onTimeSelected(selectedTime: Int)
    }

}
