package com.elvivan.module.common.home.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ArtistBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.RandomTipBean
import com.elvivan.module.common.bean.StyleBean
import com.elvivan.module.common.bean.TipsBean
import com.elvivan.module.common.bean.UnLockPopWindowBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.ActivityMakeArtBinding
import com.elvivan.module.common.home.presenter.MakeArtActivityPresenter
import com.elvivan.module.common.util.AdSwitchChecker
import contract.CreateContract
import contract.EditContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseMvpActivity

/**
 * 画廊-图片制作界面：把制作表单 /art/MakeArtFragment 放在单独的页面里。
 */
@Route(path = "/art/MakeArtActivity")
@AndroidEntryPoint
class MakeArtActivity :
    BaseMvpActivity<ActivityMakeArtBinding, CreateContract.CreateView, MakeArtActivityPresenter>(),
    CreateContract.CreateView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("AI绘画")
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, navigateToFragment("/art/MakeArtFragment", intent.extras))
                .commit()
        }
        mPresenter.loadCurrentUser()
        mPresenter.loadDefaults()
    }

    /** The hosted making form, which shows what this screen's presenter loads. */
    private val form: EditContract.EditView?
        get() = supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id) as? EditContract.EditView

    override fun showArtists(artists: List<ArtistBean>) {
        form?.showArtists(artists)
    }

    override fun showRandomTip(tip: RandomTipBean) {
        form?.showRandomTip(tip)
    }

    override fun showTips(tips: List<TipsBean>) {
        form?.showTips(tips)
    }

    /** The form pages its own styles by category; this screen keeps none. */
    override fun showStyles(styles: List<StyleBean>) {
    }

    override fun showFreeNumber(data: FreeNumberBean) {
        AdSwitchChecker.saveFreeNumber(data)
    }

    override fun showTaskStatus(id: String, status: String) {
        form?.showTaskStatus(id, status)
    }

    override fun showUnlockPopup(data: UnLockPopWindowBean, type: Int) {
        form?.showUnlockPopup(data, type)
    }

    override fun showUserInfo(user: UserInfoBean) {
        form?.showUserInfo(user)
    }
}
