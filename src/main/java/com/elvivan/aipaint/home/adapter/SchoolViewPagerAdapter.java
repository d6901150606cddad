/*
 * Banner adapter for the school pages. It works like the home banner adapter but inflates
 * school_viewpager_item, and it loads each HomeBannerBean's image_text URL into the page's
 * ImageFilterView through ImageLoader with the application context.
 */
package com.elvivan.aipaint.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.aipaint.R;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.charity.core.ImageLoader;

public class SchoolViewPagerAdapter extends BannerAdapter<HomeBannerBean, SchoolViewPagerAdapter.SchoolBannerViewHolder> {
    public SchoolViewPagerAdapter(List<HomeBannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public SchoolBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_viewpager_item, parent, false);
        // Inflation gives the page the parent's params; these are replaced with MATCH_PARENT in
        // both directions so the page fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new SchoolBannerViewHolder(view);

    }

    @Override
    public void onBindView(SchoolBannerViewHolder holder, HomeBannerBean data, int position, int size) {
        //数据绑定

        ScreenUtils.getScreenWidth();

        // The image comes from the same image_text field the home banner uses, loaded with the
        // application context rather than the view's.
        ImageLoader.with(AIPaintApp.Companion.getApplication())
                .load(data.getImage_text())
                .into(holder.imageView);
    }

    class SchoolBannerViewHolder extends RecyclerView.ViewHolder {
        ImageFilterView imageView;

        public SchoolBannerViewHolder(View view) {
            super(view);
            // Found once when the holder is created, so onBindView does no view lookup.
            imageView = view.findViewById(R.id.image);
        }
    }
}
