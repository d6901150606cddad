package com.elvivan.implement_module_norbezo.meis.videoclip.presenter

import contract.VideoClipContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2

/**
 * 视频裁剪在本机完成，不请求服务端。
 */
class VideoClipPresenter @Inject constructor() : BasePresenter2<VideoClipContract.View>(), VideoClipContract.Presenter
