package me.charity.core.base.mvp

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.hjq.toast.ToastUtils

/**
 * What a presenter may call on any view. The MVP bases (BaseMvpActivity, BaseMvpFragment,
 * BasePreloadActivity, BasePreloadFragment) each override one member of a group under their own
 * name; the defaults hand a call on around its group until it reaches the member the base
 * overrides.
 */
interface MvpView {

    // Loading popup with a text. BaseMvpActivity overrides showProgress, BasePreloadActivity and
    // BasePreloadFragment showMessage, BaseMvpFragment showMessageDialog.
    fun showLoading(msg: String = "") = showProgress(msg)

    fun showProgress(msg: String) = showMessage(msg)

    fun showMessage(msg: String) = showLoadingDialog(msg, true)

    fun showLoadingDialog(msg: String, isDismissOnPressed: Boolean) = showProgress(msg, isDismissOnPressed)

    fun showProgress(msg: String, isDismissOnPressed: Boolean) = showErrorDialog(msg, isDismissOnPressed)

    fun showErrorDialog(msg: String, isDismissOnPressed: Boolean) = showMessageDialog(msg, isDismissOnPressed)

    fun showMessageDialog(msg: String, isDismissOnPressed: Boolean) = showMessage(msg)

    // Closing it. The fragment bases override hideLoading, BaseMvpActivity hideProgress,
    // BasePreloadActivity dismissLoading2.
    fun hideLoading() = hideProgress()

    fun hideProgress() = dismissLoading2()

    fun dismissLoading2() {}

    fun showError(msg: String) = showMessage(msg)

    fun showToast(message: String) = ToastUtils.show(message)

    fun showTip(message: String) = ToastUtils.show(message)

    fun showMessageToast(message: String) = ToastUtils.show(message)

    fun showToastMessage(message: String) = ToastUtils.show(message)

    fun showTipMessage(message: String) = ToastUtils.show(message)

    fun showLongToast(message: String) = ToastUtils.show(message)

    fun onNetworkDisconnected() = showNoNetwork()

    fun showNoNetwork() = ToastUtils.show("网络连接已断开")

    fun showEmptyView() {}

    fun onComplete() {}

    // The context of the view. BaseMvpActivity overrides context, BaseMvpFragment and
    // BasePreloadActivity getViewContext, BasePreloadFragment getHostContext.
    fun getViewContext(): Context = context()

    fun context(): Context = getHostContext()

    fun getHostContext(): Context = getViewContext()

    // The lifecycle the presenters' requests are bound to (RxLife). BaseMvpActivity overrides
    // lifecycleOwner, the other bases getLifecycleOwner.
    fun getLifecycleOwner(): LifecycleOwner = lifecycleOwner()

    fun lifecycleOwner(): LifecycleOwner = this as LifecycleOwner

    fun getLifecycleProvider(): LifecycleOwner = getLifecycleOwner()

    fun lifecycleProvider(): LifecycleOwner = getLifecycleOwner()

    fun getLifeScope(): LifecycleOwner = getLifecycleOwner()

    fun scopeProvider(): LifecycleOwner = getLifecycleOwner()
}
