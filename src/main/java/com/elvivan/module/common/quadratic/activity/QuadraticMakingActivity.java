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

import java.util.List;

import contract.QuadraticListContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.aop.SingleClick;

/**
 * 二次元-图片制作中界面：启动二次元制作服务，显示原图和进度，下方推荐其他模板。
 */
@Route(path = "/art/QuadraticMakingActivity")
@AndroidEntryPoint
public class QuadraticMakingActivity extends QuadraticMakingActivityHiltBase<ActivityQuadraticMakingBinding, QuadraticListContract.View, QuadraticListPresenter>
        implements QuadraticListContract.View {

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
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                startActivity("/art/QuadraticImmersiveActivity", bundle);
            }
        });
        setOnClickListener(mBinding.imageOrigin);
        if (mData != null) {
            Glide.with(this).load(mData.origin_image).into(mBinding.imageOrigin);
            mBinding.txtProgress.setText("正在制作中，请稍候");
            MakeQuadraticImageService.start(this, mData);
        }
        mPresenter.loadRecommendList();
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View view) {
        handleClickBody(this, view, null);
    }

    /** Body of onClick; QuadraticMakingActivityAspect calls it with the state it holds. */
    static final void handleClickBody(QuadraticMakingActivity activity, View view, JoinPoint joinPoint) {
        if (view == activity.mBinding.imageOrigin && activity.mData != null && activity.mData.result_image != null) {
            Glide.with(activity).load(activity.mData.result_image).into(activity.mBinding.imageOrigin);
        }
    }

    @Override
    public void showRecommendList(List<QuadraticListBean> list) {
        recommendAdapter.setList(list);
    }
}
