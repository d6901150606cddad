/*
 * Base class that connects GuidePagePictureFragment to Hilt dependency injection. On the first
 * onAttach it wraps the host context in a component-aware ContextWrapper. It then gets the
 * component from a lazily created FragmentComponentManager and injects the fragment through
 * GuidePagePictureFragmentInjector, only once. getContext, the layout inflater and the default
 * ViewModel factory all go through this component, so views and view models can reach
 * fragment-scoped bindings.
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

abstract class Hilt_GuidePagePictureFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean fragmentGetContextFallback;

  /**
   * The wrapper and the fallback flag are computed together, once, from the first context seen;
   * later calls reuse both.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null and null is returned. The exception is when the
    // fix-disabled flag is set: then the wrapper from the earlier attach is handed back.
    if (super.getContext() == null && !fragmentGetContextFallback) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so both onAttach overloads, or a repeated attach, inject
      // at most once.
      injected = true;
      ((GuidePagePictureFragmentInjector) generatedComponent()).injectGuidePagePictureFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: the lock is taken only while the manager is
    // still null, so concurrent callers end up sharing one instance.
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
    // Cloning the inflater with a component wrapper lets views inflated by this fragment find the
    // Hilt component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a re-attach to an activity other than the one the stored wrapper belongs to. The
    // component and injected fields were built for that first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build view models that have injected dependencies.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
