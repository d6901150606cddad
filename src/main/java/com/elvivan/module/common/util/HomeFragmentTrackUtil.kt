/*
 * Process-wide singleton that ties page tracking to one bound activity. bindActivity must run
 * first: it stores the activity, observes its lifecycle and sets the root page node and thread
 * node. onPageChanged turns the current page name into page_from. ON_DESTROY clears the reference,
 * after which every call here does nothing until the next bind.
 */
package com.elvivan.module.common.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.TrackNode
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.putThreadTrackNode
import com.dylanc.tracker.trackNode
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.track.TrackConstants

object HomeFragmentTrackUtil : LifecycleEventObserver {
    /**
     * While this is null, onPageChanged only updates the two names and both track methods post
     * nothing.
     */
    private var mMainActivity: AppCompatActivity? = null
    @JvmStatic
    var trackPageName = "community"
    @JvmStatic
    var trackPageFrom = "community"

    /**
     * Activity绑定 - 监听Activity生命周期
     * 设置Tracker的页面参数与追踪节点
     */
    @JvmStatic
    fun bindActivity(activity: AppCompatActivity) {
        // Binding again replaces the stored activity.
        this.mMainActivity = activity
        mMainActivity?.lifecycle?.addObserver(this)
        mMainActivity?.let {
            it.trackNode = (activity.PageTrackNode(
                TrackConstants.referrerKeyMap,
                "page_name" to "community"
            ))
            it.putThreadTrackNode(CustomTrackNode())
        }
    }

    /**
     * 页面切换 - 更新Tracker的page_from与page_name
     */
    @JvmStatic
    fun onPageChanged(pageName: String) {
        // With the initial names, onPageChanged("mine") gives page_from "community" and page_name
        // "mine". A later call with "works" then gives page_from "mine".
        this.trackPageFrom = trackPageName
        this.trackPageName = pageName
        mMainActivity?.let {
            it.trackNode = (TrackNode(
                "page_from" to trackPageFrom,
                "page_name" to trackPageName
            ))
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            mMainActivity?.lifecycle?.removeObserver(this)
            mMainActivity = null
        }
    }

    /**
     * 跟踪普通事件
     */
    @JvmStatic
    fun trackEvent(eventId: String) {
        mMainActivity?.let {
            // Unlike trackCommunityShow, this passes the CustomTrackNode class to postTrack.
            it.postTrack(eventId, CustomTrackNode::class.java)
        }
    }

    /**
     * 跟踪社区展示事件
     */
    @JvmStatic
    fun trackCommunityShow() {
        mMainActivity?.let {
            it.postTrack("community_show")
        }
    }
}
