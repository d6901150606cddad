/*
 * Binds parameter options. Each shows the title, the short edge with its unit, the frame number
 * with a fixed suffix, and an optional tag. The same tag view also carries the last-choice label,
 * which replaces the item's own tag when AdSwitchChecker's stored id matches.
 */
package com.elvivan.module.common.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.databinding.ItemAidmParmLayoutBinding;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

public class ParmAidmAdapter extends BaseQuickAdapter<AidmMakeParmBean, BaseViewHolder> {
    public ParmAidmAdapter() {
        super(R.layout.item_aidm_parm_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, AidmMakeParmBean item) {
        ItemAidmParmLayoutBinding binding = BaseViewHolderKt.getBinding(helper, ItemAidmParmLayoutBinding::bind);
        binding.tvParm.setText(item.getTitle() + "：" + item.getShort_edge() + item.getUnit() + "  " + item.getFrame_number() + "帧/秒");
        // A null or empty tag hides the view. The else branch must make it visible again, because
        // a recycled holder may have hidden it.
        if(TextUtils.isEmpty(item.getTag())){
            binding.tvTag.setVisibility(View.GONE);
        }
        else {
            binding.tvTag.setText(item.getTag());
            binding.tvTag.setVisibility(View.VISIBLE);
            binding.tvTag.setBackgroundResource(R.mipmap.tag_bg_wather);
        }
        // With no stored choice the first item is marked as the last choice
        if (AdSwitchChecker.getLastParmId() == 0) {
            if (getItemPosition(item) == 0) {
                binding.tvTag.setText("上次选择");
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setBackgroundResource(R.mipmap.tag_bg_last);
            }
        } else if (AdSwitchChecker.getLastParmId() == item.getId()) {
            binding.tvTag.setText("上次选择");
            binding.tvTag.setVisibility(View.VISIBLE);
            binding.tvTag.setBackgroundResource(R.mipmap.tag_bg_last);
        }
    }
}
