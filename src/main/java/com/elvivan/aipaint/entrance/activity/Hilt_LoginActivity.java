/*
 * Supplies LoginActivity's injection step: it casts the given component to
 * LoginActivityEntryPoint, throwing ClassCastException otherwise, and hands this activity to
 * injectLoginActivity.
 */
package com.elvivan.aipaint.entrance.activity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.HiltMvpActivity;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

public abstract class Hilt_LoginActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>>
    extends HiltMvpActivity<VB, V, P> {

  @Override
  protected void inject(Object component) {
    ((LoginActivityEntryPoint) component).injectLoginActivity(UnsafeCasts.unsafeCast(this));
  }
}
