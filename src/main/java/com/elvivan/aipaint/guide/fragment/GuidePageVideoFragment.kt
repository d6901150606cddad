/*
 * Plays one guide page's video muted and looping, and shows a title image when the page bean
 * provides one. The router injects the page bean and position; initView sets up the player and
 * starts the video URL. onVisible seeks to zero the first time the page becomes visible and
 * resumes playback on later visits, and onDestroyView releases the player. The isFirst flag is the
 * only state these callbacks share.
 */
package com.elvivan.aipaint.guide.fragment

import android.text.TextUtils
import android.view.View
import com.elvivan.module.common.bean.GuidePageBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.aipaint.databinding.FragmentGuidePageVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.fragment.BaseBindingFragment
import me.charity.core.ex.loadImage
import player.AppVodPlayer

@Route(path = "/guide/GuidePageVideoFragment")
@AndroidEntryPoint
class GuidePageVideoFragment : BaseBindingFragment<FragmentGuidePageVideoBinding>() {

    /**
     * Stays null when the route carries no bean; every read of it goes through a safe call.
     */
    @JvmField
    @Autowired(name = "guidePageBean")
    var mGuidePageBean: GuidePageBean? = null

    @JvmField
    @Autowired(name = "guidePosition")
    var mGuidePosition = -1

    /**
     * Cleared by the first onVisible, so later visits resume playback instead of seeking back to
     * zero.
     */
    var isFirst = true

    override fun initView() {
        binding.videoView.apply {
            setTXVodPlayer(AppVodPlayer(requireContext()))
            setRenderMode(0)
            setMute(true)
            setLoop(true)
            setThumb(mGuidePageBean?.thumbUrl)
            LogUtils.d("视频开启", "initView")
            startPlay(mGuidePageBean?.videoUrl)
        }
        // The title field is used as an image source and is loaded only when it is non-null and
        // non-empty.
        if (!TextUtils.isEmpty(mGuidePageBean?.title)) {
            binding.imageTitle.loadImage(mGuidePageBean?.title)
        }
    }

    /**
     * 首次可见时从头播放，之后恢复播放
     */
    override fun onVisible() {
        if (isFirst) {
            binding.videoView.apply {
                LogUtils.d("视频开启", "onVisible")
                vodPlayer?.seek(0)
            }
            isFirst = false
        } else {
            binding.videoView.resume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.release()
    }

    override fun lazyInit() {
        LogUtils.d("视频开启", "lazyInit")
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
        }
    }
}
