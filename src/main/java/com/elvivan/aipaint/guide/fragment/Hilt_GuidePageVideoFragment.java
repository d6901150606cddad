/*
 * Base class that connects GuidePageVideoFragment to Hilt dependency injection. Attaching creates
 * a component-aware ContextWrapper around the host context. It then injects the fragment once
 * through GuidePageVideoFragmentInjector, using a component from a lazily built
 * FragmentComponentManager. Context lookups, inflated views and default view models are all routed
 * through that component, so they can reach fragment-scoped bindings.
 */
package com.elvivan.aipaint.guide.fragment;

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

import me.charity.core.base.fragment.BaseBindingFragment;

public abstract class Hilt_GuidePageVideoFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean fragmentGetContextFallback;

  /**
   * Computes the wrapper and the fallback flag once, from the first context; every later call
   * keeps them.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null once detached, unless the fix-disabled flag is set; in that case the previously
    // built wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFallback) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so the two onAttach overloads and any later attach trigger
      // injection only once.
      injected = true;
      ((GuidePageVideoFragmentInjector) generatedComponent()).injectGuidePageVideoFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over the volatile field means only the first caller builds the
    // manager, even across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this cloned inflater see the component wrapper as their context and can
    // reach the fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if the fragment is attached again to a different activity than the one its stored
    // wrapper came from.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create view models with injected dependencies, using the default factory as the
    // base.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
