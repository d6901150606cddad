package me.charity.core.base.mvp

/**
 * The presenters' base: BasePresenter under the name that the presenters and screens use.
 */
open class BasePresenter2<V : MvpView> : BasePresenter<V>()
