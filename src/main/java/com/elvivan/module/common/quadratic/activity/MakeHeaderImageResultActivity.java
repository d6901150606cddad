/*
 * Shows finished AI avatars from the serializable "data" extra. One avatar appears large, with all
 * of them in a four-column grid below. Data without images shows a toast and closes the page. The
 * large image starts at making_position, which is 1-based and clamped into the list. Taps on a
 * grid item go through the single-click guard in showImage to handleIndexBody, which loads that
 * item's image into the header view.
 */
package com.elvivan.module.common.quadratic.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;
import com.elvivan.module.common.R;
import com.elvivan.module.common.base.BaseNotifyBindingActivity;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.databinding.ActivityMakingHeaderImageBinding;
import com.elvivan.module.common.databinding.ItemQuadraticRecommendBinding;
import com.hjq.toast.ToastUtils;

import org.aspectj.lang.JoinPoint;

import me.charity.core.aop.SingleClick;

/**
 * The finished AI avatars ("data", a MakeHeaderImageBean whose making_position, 1-based, is the one
 * just made): the picked one large, all of them below; a tap picks another. It shows on the
 * making screen's layout.
 */
@Route(path = "/art/MakeHeaderImageResultActivity")
public class MakeHeaderImageResultActivity extends BaseNotifyBindingActivity<ActivityMakingHeaderImageBinding> {

    /**
     * Created with the activity; each row loads its image into the thumbnail.
     */
    private final BaseQuickAdapter<MakeHeaderImageBean.MakeHeaderImageItemBean, BaseViewHolder> imagesAdapter =
            new BaseQuickAdapter<MakeHeaderImageBean.MakeHeaderImageItemBean, BaseViewHolder>(R.layout.item_quadratic_recommend) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, MakeHeaderImageBean.MakeHeaderImageItemBean item) {
                    ItemQuadraticRecommendBinding binding = BaseViewHolderKt.getBinding(holder, ItemQuadraticRecommendBinding::bind);
                    Glide.with(binding.imageRecommend).load(item.image).into(binding.imageRecommend);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("AI头像");
        MakeHeaderImageBean data = (MakeHeaderImageBean) getIntent().getSerializableExtra("data");
        // Missing data or an empty image list closes the page. The return stops the setup below,
        // which needs at least one image.
        if (data == null || data.paintimage_pixiv_info == null || data.paintimage_pixiv_info.isEmpty()) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        // Hidden because this screen reuses the making layout.
        mBinding.txtUnlock.setVisibility(View.GONE);
        mBinding.recyclerImages.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerImages.setAdapter(imagesAdapter);
        imagesAdapter.setList(data.paintimage_pixiv_info);
        imagesAdapter.setOnItemClickListener((adapter, view, position) -> showImage(position));
        // For example, making_position 1 gives index 0, 0 or a negative value gives 0, and 9 with
        // 4 images gives 3.
        handleIndexBody(this, Math.max(0, Math.min(data.making_position - 1, data.paintimage_pixiv_info.size() - 1)), null);
    }

    @SingleClick
    private void showImage(int index) {
        handleIndexBody(this, index, null);
    }

    /** Body of showImage; MakeHeaderImageResultActivityAspect calls it with the state it holds. */
    static final void handleIndexBody(MakeHeaderImageResultActivity activity, int index, JoinPoint joinPoint) {
        // index must be a valid position in the adapter's list.
        Glide.with(activity).load(activity.imagesAdapter.getItem(index).image).into(activity.mBinding.imageHeader);
    }
}
