/*
 * Injects ImmimageFragment's dependencies when it attaches and routes its Context and inflater
 * through its FragmentComponentManager. Whichever onAttach runs first wraps the host context once
 * and calls injectIfNecessary. That method lazily builds the manager with double-checked locking
 * and casts its component to ImmimageFragmentInjector. The wrapper, the context-fix flag and the
 * injected flag are per-instance and never cleared. So the Activity overload refuses a second
 * attach to another activity.
 */
package com.elvivan.module.common.home.immersion.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

public abstract class Hilt_ImmimageFragment<
    VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>>
    extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {

  /**
   * Wrapper over the first host context, handed out by getContext in its place.
   */
  private ContextWrapper contextWrapper;

  /**
   * Result of isFragmentGetContextFixDisabled, read together with the wrapper. It is false until
   * the wrapper exists.
   */
  private boolean fragmentGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContextWrapper() {
    // Only the first call builds anything, so a changed host context is ignored later.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, for example before onAttach, this returns null.
    // When the flag is true it wraps regardless.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Checking once outside the lock keeps the common path lock-free. Checking again inside
      // ensures only one manager is created.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Flipped before injecting, so even if injection fails it is never retried.
      injected = true;
      ((ImmimageFragmentInjector) generatedComponent()).injectImmimageFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The super call sets the base context that initializeContextWrapper reads. When an activity
    // hosts the fragment, it also triggers onAttach(Activity), leaving the next two calls with
    // nothing to do.
    super.onAttach(context);
    initializeContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Only an unwrapped fragment, or one re-attaching to the same activity, passes this check.
    // Anything else throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectIfNecessary();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-provided ViewModels come from Hilt's fragment factory, and others from the fragment's
    // default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
