/*
 * Shows a finished picture from the "data" extra, reusing the making screen's layout with the
 * success text. It also loads recommended templates into a two-column grid. Tapping a
 * recommendation passes the list snapshot and its position to the immersive viewer through
 * openTemplate. The screen closes at once when the extra or its result_image is missing.
 */
package com.elvivan.module.common.quadratic.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;
import com.elvivan.module.common.R;
import com.elvivan.module.common.base.BaseNotifyActivity;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityQuadraticMakingBinding;
import com.elvivan.module.common.databinding.ItemQuadraticRecommendBinding;
import com.elvivan.module.common.quadratic.presenter.QuadraticListPresenter;
import com.hjq.toast.ToastUtils;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import app.common.RouteNavigationKt;
import contract.QuadraticListContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.aop.SingleClick;
import me.charity.core.base.mvp.BasePagingBean;

/**
 * 作品完成界面: the template picture made from the user's photo ("data", a QuadraticListBean with
 * result_image and taskId), with recommended templates below; a tapped one opens in the viewer.
 * It shows on the making screen's layout (picture, text, recommendations).
 */
@Route(path = "/art/QuadraticResultActivity")
@AndroidEntryPoint
public class QuadraticResultActivity extends BaseNotifyActivity<ActivityQuadraticMakingBinding, QuadraticListContract.View, QuadraticListPresenter>
        implements QuadraticListContract.View {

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
        setTitle("制作完成");
        // The extra is read straight from the intent rather than through a route-injected field.
        QuadraticListBean data = (QuadraticListBean) getIntent().getSerializableExtra("data");
        // Returning here skips the grid setup and the recommend load, so a screen that is closing
        // makes no request.
        if (data == null || data.result_image == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        Glide.with(this).load(data.result_image).into(mBinding.imageOrigin);
        mBinding.txtProgress.setText(getString(R.string.art_make_success));
        mBinding.recyclerRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerRecommend.setAdapter(recommendAdapter);
        // The item is looked up in the adapter at tap time, so it matches the list currently
        // shown.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> openTemplate(position, recommendAdapter.getItem(position)));
        mPresenter.loadRecommendList();
    }

    @SingleClick
    private void openTemplate(int position, QuadraticListBean item) {
        handleItemBody(this, position, item, null);
    }

    /** Body of openTemplate; QuadraticResultActivityAspect calls it with the state it holds. */
    static final void handleItemBody(QuadraticResultActivity activity, int position, QuadraticListBean item, JoinPoint joinPoint) {
        BasePagingBean<QuadraticListBean> page = new BasePagingBean<>();
        // A copy of the adapter's list goes into the page, so later list loads here do not change
        // what the viewer received.
        page.setData(new ArrayList<>(activity.recommendAdapter.getData()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", page);
        // The viewer opens on the tapped template; positions match because the copy keeps the
        // adapter's order.
        bundle.putInt("position", position);
        RouteNavigationKt.navigate(activity, "/art/QuadraticImmersiveActivity", bundle, false);
    }

    @Override
    public void showRecommendList(List<QuadraticListBean> list) {
        // Each load replaces the whole grid.
        recommendAdapter.setList(list);
    }
}
