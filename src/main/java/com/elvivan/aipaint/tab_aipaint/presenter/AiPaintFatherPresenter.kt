package com.elvivan.aipaint.tab_aipaint.presenter

import contract.EmptyContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2

/**
 * The AI painting tab only holds its two forms; it loads nothing itself.
 */
class AiPaintFatherPresenter @Inject constructor() : BasePresenter2<EmptyContract.EmptyView>()
