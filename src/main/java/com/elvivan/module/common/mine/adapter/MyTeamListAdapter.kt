/*
 * Team member list adapter: each row shows a member's nickname and join time as given.
 */
package com.elvivan.module.common.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.databinding.ItemMyTeamListBinding
import javax.inject.Inject

/**
 * 我的队伍成员列表。
 */
class MyTeamListAdapter @Inject constructor() :
    BaseQuickAdapter<MyTeamInfoBean, BaseViewHolder>(R.layout.item_my_team_list) {

    override fun convert(holder: BaseViewHolder, item: MyTeamInfoBean) {
        val binding = holder.getBinding(ItemMyTeamListBinding::bind)
        binding.tvNickname.text = item.nickname
        binding.tvTime.text = item.create_time
    }
}
