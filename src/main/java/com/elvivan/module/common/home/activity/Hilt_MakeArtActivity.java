package com.elvivan.module.common.home.activity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.HiltMvpActivity;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * Hilt base for {@link MakeArtActivity}, as Hilt's build step would give it: the screen holds its
 * activity component, so the Hilt form it hosts (MakeArtFragment) can attach and be injected.
 */
public abstract class Hilt_MakeArtActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>>
    extends HiltMvpActivity<VB, V, P> {

  @Override
  protected void inject(Object component) {
    ((MakeArtActivity_GeneratedInjector) component).injectMakeArtActivity(UnsafeCasts.unsafeCast(this));
  }
}
