/*
 * Hilt base that MyTeamListFragment extends. inject casts the component to the generated injector
 * interface and itself to MyTeamListFragment, so only that subclass may extend it.
 */
package com.elvivan.module.common.mine.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;
import me.charity.core.base.fragment.HiltMvpFragment;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/** Hilt base for MyTeamListFragment. */
public abstract class Hilt_MyTeamListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> extends HiltMvpFragment<VB, V, P> {

  @Override
  protected void inject(Object component) {
    ((MyTeamListFragment_GeneratedInjector) component).injectMyTeamListFragment((MyTeamListFragment) UnsafeCasts.unsafeCast(this));
  }
}
