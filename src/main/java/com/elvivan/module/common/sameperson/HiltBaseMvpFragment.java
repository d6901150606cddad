/*
 * Supplies the injection step of a Hilt MVP fragment base for SamePersonFragment.
 */
package com.elvivan.module.common.sameperson;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;
import me.charity.core.base.fragment.HiltMvpFragment;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * Base class that sets up Hilt injection for {@link SamePersonFragment}.
 */
abstract class HiltBaseMvpFragment<
    VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>>
    extends HiltMvpFragment<VB, V, P> {

  /**
   * The component must be a SamePersonFragmentInjector or the cast throws; this fragment is passed
   * on cast unchecked to SamePersonFragment.
   */
  @Override
  protected void inject(Object component) {
    ((SamePersonFragmentInjector) component).inject(UnsafeCasts.<SamePersonFragment>unsafeCast(this));
  }
}
