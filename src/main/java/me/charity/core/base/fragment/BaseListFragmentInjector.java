package me.charity.core.base.fragment;

import androidx.viewbinding.ViewBinding;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * Sets the presenter field that the list fragment base (BasePreloadFragment) marks with @Inject;
 * DaggerAppComponent hands each list fragment its new presenter through this.
 */
public final class BaseListFragmentInjector {
    private BaseListFragmentInjector() {
    }

    public static <VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>, T> void injectPresenter(
            BasePreloadFragment<VB, V, P, T> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
