package com.elvivan.module.common.home.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dylanc.activityresult.launcher.StartActivityLauncher;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;
import me.charity.core.event.MessageEvent;

/**
 * An MVP activity whose subclasses reach the view binding and the presenter as the plain fields
 * binding and presenter. Both are set once the base has inflated the binding and attached the
 * presenter, so they are usable from the end of onCreate on.
 */
public abstract class BaseMvpBindingActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>>
        extends BaseMvpActivity<VB, V, P> {

    protected VB binding;

    protected P presenter;

    protected StartActivityLauncher resultLauncher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = mBinding;
        presenter = mPresenter;
        resultLauncher = mStartActivityLauncher;
    }

    /** Posts the event on EventBus, sticky when isSticky. */
    protected void postEvent(MessageEvent messageEvent, boolean isSticky) {
        postEventBus(messageEvent, isSticky);
    }

    public Context getContext() {
        return this;
    }

    /** Whether the swipe-back gesture is off for this screen; the base has it on. */
    public boolean isSwipeBackDisabled() {
        return false;
    }
}
