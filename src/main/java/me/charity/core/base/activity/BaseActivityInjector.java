package me.charity.core.base.activity;

import androidx.viewbinding.ViewBinding;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * Sets the presenter field that the MVP activity bases mark with @Inject; DaggerAppComponent hands
 * each activity its new presenter through this.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    public static <VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> void injectPresenter(
            BaseMvpActivity<VB, V, P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static <VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>, T> void injectPresenter(
            BasePreloadActivity<VB, V, P, T> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static <VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> void injectPresenter(
            com.elvivan.module.common.base.BaseNotifyActivity<VB, V, P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
