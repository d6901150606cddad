/*
 * Collects feedback text and screenshot paths and hands both to the presenter, which answers
 * through onContainsBannedWords or onSubmitSuccess. Each gallery pick adds one path and updates
 * the button text with the new count. A successful submission closes the screen; a banned-word
 * reply keeps it open, so the text can be edited.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityFeedbackBinding
import com.elvivan.module.common.mine.presenter.FeedbackPresenter
import com.elvivan.module.common.util.PictureSelectorUtil
import com.hjq.toast.ToastUtils
import contract.FeedbackContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseMvpActivity

/**
 * 意见反馈: the user's question or suggestion with screenshots, checked for contraband words first.
 */
@Route(path = "/mine/FeedbackActivity")
@AndroidEntryPoint
class FeedbackActivity : BaseMvpActivity<ActivityFeedbackBinding, FeedbackContract.View, FeedbackPresenter>(), FeedbackContract.View {

    /**
     * Paths build up across picks; nothing here removes one, and a path picked twice is stored
     * twice.
     */
    private val screenshots = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.mine_feedback))
        setOnClickListener(mBinding.addScreenshot, mBinding.btnSubmit)
    }

    override fun onClick(view: View) {
        if (view == mBinding.addScreenshot) {
            PictureSelectorUtil.startGallery(this) { path ->
                screenshots.add(path)
                mBinding.addScreenshot.text = getString(R.string.mine_screenshot_count, screenshots.size)
            }
            return
        }
        // Any other clicked view, which here is only the submit button, sends the trimmed text as
        // it is, even when it is empty.
        mPresenter.checkContent(mBinding.inputContent.text.toString().trim(), screenshots)
    }

    override fun onContainsBannedWords() {
        ToastUtils.show("内容包含违禁词，请修改后再提交")
    }

    override fun onSubmitSuccess() {
        ToastUtils.show("反馈已提交")
        finish()
    }
}
