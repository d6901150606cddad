/*
 * Plays one looping video whose path is the work's image field. Playback starts in onResume and
 * pauses in onPause, so it follows the fragment's resumed state, and it is stopped when the view
 * is destroyed. Taps on the video and on the play icon both go through onClick to the static
 * onClick_aroundBody and then to clickBody, which toggles playback and sets the icon from the
 * result.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.view.View
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.FragmentImmVideoBinding
import com.elvivan.module.common.home.presenter.NoOpPresenter
import contract.NoOpContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.ex.setGone
import org.aspectj.lang.JoinPoint

/**
 * 沉浸页中的一个视频作品：可见时播放，点击暂停或继续。
 */
@AndroidEntryPoint
class ImmVideoFragment :
    Hilt_ImmVideoFragment<FragmentImmVideoBinding, NoOpContract.View, NoOpPresenter>(),
    NoOpContract.View {

    override fun initView() {
        // Without a work in the arguments, neither the path nor the click listeners are set.
        val data = arguments?.getSerializable("data") as? HomeRecycleViewBean ?: return
        binding.videoView.setVideoPath(data.image)
        // Looping is turned on per player once it is prepared.
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        binding.videoView.setOnClickListener { onClick(it) }
        binding.imagePlay.setOnClickListener { onClick(it) }
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
        // The play icon is hidden on every resume.
        binding.imagePlay.setGone(true)
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDestroyView() {
        binding.videoView.stopPlayback()
        // The presenter is released before the base class tears down the view.
        mPresenter.release()
        super.onDestroyView()
    }

    @SingleClick
    override fun onClick(v: View) {
        onClick_aroundBody(this, v, null)
    }

    private fun clickBody() {
        val videoView = binding.videoView
        if (videoView.isPlaying) {
            videoView.pause()
        } else {
            videoView.start()
        }
        // The icon follows isPlaying as read after the toggle: hidden while playing, shown while
        // paused.
        binding.imagePlay.setGone(videoView.isPlaying)
    }

    companion object {
        @JvmStatic
        fun onClick_aroundBody(fragment: ImmVideoFragment, view: View, joinPoint: JoinPoint?) {
            fragment.clickBody()
        }
    }
}
