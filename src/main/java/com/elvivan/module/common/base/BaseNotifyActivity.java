package com.elvivan.module.common.base;

import android.os.Bundle;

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

    /** The binding and presenter under the names the making-flow screens use; set in onCreate. */
    protected ViewBinding binding;
    public P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = mBinding;
        presenter = mPresenter;
    }
}
