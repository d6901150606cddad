package com.elvivan.module.common.home.presenter

import contract.NoOpContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2

/**
 * 不做任何操作的Presenter
 */
class NoOpPresenter @Inject constructor() : 
    BasePresenter2<NoOpContract.View>(),
    NoOpContract.Presenter 
{
    override fun release(){
        // Not need to do anything here
    }
}
