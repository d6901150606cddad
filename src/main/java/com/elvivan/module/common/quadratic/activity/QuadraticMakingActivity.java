/*
 * Shows the user's photo for the template passed as "data", starts the making service for it, and
 * loads recommended templates into a two-column grid. A tapped recommendation opens the immersive
 * viewer with a copy of the list and the tapped position. A type 3 result banner copies the made
 * picture's address and taskId into mData and sets the success text. A type 3 failure shows the
 * banner's message instead. Once a result is known, tapping the photo loads the made picture in
 * its place.
 */
package com.elvivan.module.common.quadratic.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityQuadraticMakingBinding;
import com.elvivan.module.common.databinding.ItemQuadraticRecommendBinding;
import com.elvivan.module.common.quadratic.presenter.QuadraticListPresenter;
import com.elvivan.module.common.service.MakeQuadraticImageService;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import contract.QuadraticListContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.aop.SingleClick;
import me.charity.core.base.mvp.BasePagingBean;

/**
 * 二次元-图片制作中界面：启动二次元制作服务，显示原图和进度，下方推荐其他模板。
 */
@Route(path = "/art/QuadraticMakingActivity")
@AndroidEntryPoint
public class QuadraticMakingActivity extends QuadraticMakingActivityHiltBase<ActivityQuadraticMakingBinding, QuadraticListContract.View, QuadraticListPresenter>
        implements QuadraticListContract.View {

    /**
     * Filled from the "data" extra by the ARouter Autowired class. If it is null, neither the
     * photo nor the service is started.
     */
    @Autowired(name = "data")
    public QuadraticListBean mData;

    private final BaseQuickAdapter<QuadraticListBean, BaseViewHolder> recommendAdapter =
            new BaseQuickAdapter<QuadraticListBean, BaseViewHolder>(R.layout.item_quadratic_recommend) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, QuadraticListBean item) {
                    ItemQuadraticRecommendBinding binding = BaseViewHolderKt.getBinding(holder, ItemQuadraticRecommendBinding::bind);
                    Glide.with(binding.imageRecommend).load(item.image).into(binding.imageRecommend);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("制作中");
        mBinding.recyclerRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            QuadraticListBean item = recommendAdapter.getItemOrNull(position);
            if (item != null) {
                // The viewer takes a page of templates and the position of the tapped one.
                BasePagingBean<QuadraticListBean> page = new BasePagingBean<>();
                // The viewer gets a snapshot of the list, so a later setList on the adapter leaves
                // the passed page unchanged.
                page.setData(new ArrayList<>(recommendAdapter.getData()));
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", page);
                // The position is the same in the copy as in the adapter, so the viewer opens on
                // the tapped template.
                bundle.putInt("position", position);
                startActivity("/art/QuadraticImmersiveActivity", bundle);
            }
        });
        setOnClickListener(mBinding.imageOrigin);
        if (mData != null) {
            Glide.with(this).load(mData.origin_image).into(mBinding.imageOrigin);
            mBinding.txtProgress.setText("正在制作中，请稍候");
            // The outcome reaches this screen through the type 3 banner callbacks below.
            MakeQuadraticImageService.start(this, mData);
        }
        mPresenter.loadRecommendList();
    }

    /** The result banner's news, also told on this screen: a tap on the photo then shows the made picture. */
    @Override
    public void showSuccessNotify() {
        super.showSuccessNotify();
        // Storing result_image is what lets handleClickBody later swap in the made picture.
        if (notifyType == 3 && quadraticBean != null && mData != null) {
            mData.result_image = quadraticBean.result_image;
            mData.taskId = quadraticBean.taskId;
            mBinding.txtProgress.setText(getString(R.string.art_make_success));
        }
    }

    @Override
    public void showFailureNotify() {
        super.showFailureNotify();
        if (notifyType == 3) {
            // message comes from the notify base, which filled it for this banner.
            mBinding.txtProgress.setText(message);
        }
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View view) {
        handleClickBody(this, view, null);
    }

    /** Body of onClick; QuadraticMakingActivityAspect calls it with the state it holds. */
    static final void handleClickBody(QuadraticMakingActivity activity, View view, JoinPoint joinPoint) {
        // Until a success banner sets result_image, taps on the photo do nothing. After one, the
        // same view shows the result instead of the original.
        if (view == activity.mBinding.imageOrigin && activity.mData != null && activity.mData.result_image != null) {
            Glide.with(activity).load(activity.mData.result_image).into(activity.mBinding.imageOrigin);
        }
    }

    @Override
    public void showRecommendList(List<QuadraticListBean> list) {
        // The whole recommend list is replaced on each load.
        recommendAdapter.setList(list);
    }
}
