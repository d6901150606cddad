package me.charity.core.base.mvp;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.toast.ToastUtils;

/**
 * What a presenter may call on any view. The MVP bases (BaseMvpActivity, BaseMvpFragment,
 * BasePreloadActivity, BasePreloadFragment) each override one member of a group under their own
 * name; the defaults hand a call on around its group until it reaches the member the base
 * overrides.
 */
public interface MvpView {

    // Loading popup with a text. BaseMvpActivity overrides showProgress, BasePreloadActivity and
    // BasePreloadFragment showMessage, BaseMvpFragment showMessageDialog.
    default void showLoading() {
        showLoading("");
    }

    default void showLoading(String msg) {
        showProgress(msg);
    }

    default void showProgress(String msg) {
        showLoadingDialog(msg, true);
    }

    /** A message to the user; the preload bases show it in their loading popup instead. */
    default void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    default void showLoadingDialog(String msg, boolean isDismissOnPressed) {
        showProgress(msg, isDismissOnPressed);
    }

    default void showProgress(String msg, boolean isDismissOnPressed) {
        showErrorDialog(msg, isDismissOnPressed);
    }

    default void showErrorDialog(String msg, boolean isDismissOnPressed) {
        showMessageDialog(msg, isDismissOnPressed);
    }

    default void showMessageDialog(String msg, boolean isDismissOnPressed) {
        showMessage(msg);
    }

    // Closing it. The fragment bases override hideLoading, BaseMvpActivity hideProgress,
    // BasePreloadActivity dismissLoading2.
    default void hideLoading() {
        hideProgress();
    }

    default void hideProgress() {
        dismissLoading2();
    }

    default void dismissLoading2() {
    }

    /** A failed request or a refused input: its message, as a toast. */
    default void showError(String msg) {
        ToastUtils.show(msg);
    }

    default void showToast(String message) {
        ToastUtils.show(message);
    }

    default void showTip(String message) {
        ToastUtils.show(message);
    }

    default void showMessageToast(String message) {
        ToastUtils.show(message);
    }

    default void showToastMessage(String message) {
        ToastUtils.show(message);
    }

    default void showTipMessage(String message) {
        ToastUtils.show(message);
    }

    default void showLongToast(String message) {
        ToastUtils.show(message);
    }

    default void onNetworkDisconnected() {
        showNoNetwork();
    }

    default void showNoNetwork() {
        ToastUtils.show("网络连接已断开");
    }

    default void showEmptyView() {
    }

    default void showErrorView() {
    }

    default void onComplete() {
    }

    // The context of the view. BaseMvpActivity overrides context, BaseMvpFragment and
    // BasePreloadActivity getViewContext, BasePreloadFragment getHostContext. (getContext is left
    // to the contracts that need it: a fragment has it already.)
    default Context getViewContext() {
        return context();
    }

    default Context context() {
        return getHostContext();
    }

    default Context getHostContext() {
        return getViewContext();
    }

    // The lifecycle the presenters' requests are bound to (RxLife). BaseMvpActivity overrides
    // lifecycleOwner, the other bases getLifecycleOwner.
    default LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner();
    }

    default LifecycleOwner lifecycleOwner() {
        return (LifecycleOwner) this;
    }

    default LifecycleOwner getLifecycleProvider() {
        return getLifecycleOwner();
    }

    default LifecycleOwner lifecycleProvider() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getLifeScope() {
        return getLifecycleOwner();
    }

    default LifecycleOwner scopeProvider() {
        return getLifecycleOwner();
    }
}
