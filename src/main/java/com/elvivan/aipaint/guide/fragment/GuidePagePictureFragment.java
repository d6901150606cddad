/*
 * Shows one guide page as a main and a secondary image, taken from the GuidePageBean received
 * through routing arguments. initView loads each image from the bean and switches to the bean's
 * default image when the given one is empty.
 */
package com.elvivan.aipaint.guide.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.databinding.FragmentGuidePagePictureBinding;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.JvmField;
import com.elvivan.module.common.bean.GuidePageBean;
import me.charity.core.ex.ImageBinder;

@Route(path = "/guide/GuidePagePictureFragment")
@AndroidEntryPoint
public class GuidePagePictureFragment extends Hilt_GuidePagePictureFragment<FragmentGuidePagePictureBinding> {

    /**
     * 引导页
     */
    @Autowired(name = "guidePageBean")
    @JvmField
    GuidePageBean mGuidePageBean;

    /**
     * 角标
     */
    @Autowired(name = "guidePosition")
    @JvmField
    int mGuidePosition = -1;


    @Override
    protected void initView() {
        super.initView();

        // With no bean, neither image is loaded and both views keep their layout state.
        if (mGuidePageBean != null) {
            // 主图为空时使用默认图
            if (TextUtils.isEmpty(mGuidePageBean.getMainImage()))
                ImageBinder.load(getBinding().ivMain, mGuidePageBean.getDefaultMainImage());
            else
                ImageBinder.load(getBinding().ivMain, mGuidePageBean.getMainImage());

            // TextUtils.isEmpty treats null and "" alike, so either one selects the default
            // secondary image.
            if (TextUtils.isEmpty(mGuidePageBean.getSecondaryImage()))
                ImageBinder.load(getBinding().ivSecondary, mGuidePageBean.getDefaultSecondaryImage());
            else
                ImageBinder.load(getBinding().ivSecondary, mGuidePageBean.getSecondaryImage());
        }

    }
}
