package com.elvivan.aipaint.gallery;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;
import me.charity.core.base.fragment.HiltMvpFragment;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/** Base of GalleryFragment: its Hilt injection, and the names GalleryFragment reads. */
abstract class BaseFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> extends HiltMvpFragment<VB, V, P> {

  /** The name GalleryFragment reads for the base's mPresenter, set once injection has run. */
  protected P presenter;

  @Override
  protected void inject(Object component) {
    ((com.elvivan.start.ComponentDefinitions.FragmentComponent) component).inject((GalleryFragment) UnsafeCasts.unsafeCast(this));
    presenter = mPresenter;
  }

  protected VB getViewBinding() {
    return binding;
  }
}
