package com.elvivan.aipaint.home.presenter

import contract.HomeFatherContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2

/**
 * The home tab holder only switches its two pages; it loads nothing itself.
 */
class HomeFatherPresenter @Inject constructor() : BasePresenter2<HomeFatherContract.View>(), HomeFatherContract.Presenter
