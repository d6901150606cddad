package com.elvivan.module.common.base;

import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * MVP base of the screens that sit in the making flow (the MVP counterpart of
 * BaseNotifyBindingActivity).
 */
public abstract class BaseNotifyActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>>
        extends BaseMvpActivity<VB, V, P> {

    /** The page title, shown in the base's title bar. */
    protected void setToolbarTitle(String title) {
        setTitle(title);
    }
}
