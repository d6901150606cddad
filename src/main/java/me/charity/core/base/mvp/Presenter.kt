/*
 * Contract a presenter follows to bind to and release its view.
 */
package me.charity.core.base.mvp

interface Presenter<V : MvpView> {
    fun attachView(view: V)
    fun detachView()
}
