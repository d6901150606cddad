package me.charity.core.base.fragment;

import androidx.viewbinding.ViewBinding;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * Sets the presenter field that BaseMvpFragment marks with @Inject; DaggerAppComponent hands each
 * fragment its new presenter through this.
 */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    public static <VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> void injectPresenter(
            BaseMvpFragment<VB, V, P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
