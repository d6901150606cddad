package me.charity.core.base.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * Writes the presenter field of the list fragment base (BasePreloadFragment.mPresenter); the
 * subclasses' members injectors call it before their own fields.
 */
@DaggerGenerated
public final class BasePresenterFragment_MembersInjector {
    private BasePresenterFragment_MembersInjector() {
    }

    @InjectedFieldSignature("me.charity.core.base.fragment.BasePreloadFragment.mPresenter")
    public static <VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>, T> void injectPresenter(
            BasePreloadFragment<VB, V, P, T> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
