package com.elvivan.module.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * MVP base of the screens that sit in the making flow: BaseNotifyBindingActivity (the result
 * receiver and its banner) with the presenter that BaseMvpActivity gives the other screens.
 */
public abstract class BaseNotifyActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>>
        extends BaseNotifyBindingActivity<VB> implements MvpView {

    /** Set by the graph (BaseActivityInjector) before onCreate. */
    @Inject
    public P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showProgress(String msg) {
        onShowLoadDialogWithTitle(msg);
    }

    @Override
    public void showProgress(String msg, boolean isDismissOnPressed) {
        showLoading(msg, isDismissOnPressed);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public LifecycleOwner lifecycleOwner() {
        return this;
    }

    /** The page title, shown in the base's title bar. */
    protected void setToolbarTitle(String title) {
        setTitle(title);
    }
}
