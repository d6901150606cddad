/*
 * Shows the wallpaper image passed in by the route and offers two exits: close the screen, or
 * replace it with the VIP center. The URL is read from the route's "imageUrl" extra into
 * mImageUrl, and Glide loads it into the image view. Both buttons share the single onClick, which
 * tells them apart by identity.
 */
package com.elvivan.module.common.home.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.module.common.databinding.ActivityWallPapperPayBinding
import com.elvivan.module.common.home.presenter.ProfilePresenter
import contract.EmptyContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity

/**
 * 壁纸付费页：非会员设壁纸时打开，展示该图片并引导开通会员。
 */
@Route(path = "/art/WallPapperPayActivity")
@AndroidEntryPoint
class WallPapperPayActivity :
    BaseMvpActivity<ActivityWallPapperPayBinding, EmptyContract.EmptyView, ProfilePresenter>(),
    EmptyContract.EmptyView {

    /**
     * Null unless the route supplies "imageUrl"; it is passed to Glide unchanged.
     */
    @Autowired(name = "imageUrl")
    @JvmField
    var mImageUrl: String? = null

    override fun isCustomLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Glide.with(this).load(mImageUrl).into(mBinding.imageWallpaper)
        // Both views are handed to the same listener, and onClick compares the clicked view
        // against each binding view.
        setOnClickListener(mBinding.imageClose, mBinding.btnOpenVip)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view) {
            mBinding.imageClose -> finish()
            // This screen finishes as the VIP center opens, and orderFrom = "wallpaper" marks
            // where the purchase flow began.
            mBinding.btnOpenVip -> startActivityWithFinish(
                "/mine/VIPCenterActivity",
                bundleOf("orderFrom" to "wallpaper")
            )
        }
    }
}
