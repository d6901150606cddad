/*
 * Hooks dependency injection into the MVP fragment base. Both onAttach overloads call initContext
 * and then injectOnce, which injects this fragment through its component at most once. The
 * component manager is built lazily under a lock, and getContext and the layout inflater hand out
 * a context wrapper made by FragmentComponentManager. Injection casts this fragment to
 * HomeFatherFragment and its component to HomeFatherFragmentInjector, so a subclass that is not a
 * HomeFatherFragment fails with ClassCastException on attach.
 */
package com.elvivan.aipaint.home;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

abstract class HiltMvpFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> extends BaseMvpFragment<VB, V, P>
    implements GeneratedComponentManagerHolder {

  /**
   * Copied from FragmentGetContextFix when the wrapper is built; while false, getContext returns
   * null whenever the base fragment has no context.
   */
  private boolean contextInjected;

  private ContextWrapper hiltContext;

  /**
   * Volatile so the unlocked first check in componentManager sees a manager fully published by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private void initContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return hiltContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden in order to provide a custom
   * {@link FragmentComponentManager} instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  protected void injectOnce() {
    // Set before injecting; both onAttach overloads call this, so the flag stops the second call
    // from injecting again.
    if (!injected) {
      injected = true;
      ((HomeFatherFragmentInjector) this.generatedComponent()).injectHomeFatherFragment(
          (HomeFatherFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component wrapper so the views it inflates get that wrapper
    // as their context rather than the plain one.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to an activity other than the one the existing wrapper was built for fails here,
    // because the wrapper and the injected state belong to the first attach.
    Preconditions.checkState(
        hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
