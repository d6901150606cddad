/*
 * Base class of CueWordMJFragment that adds Hilt field injection to BaseMvpFragment. The first
 * attach wraps the host context in a ContextWrapper tied to this fragment. injectOnce then casts
 * the lazily created component to CueWordMJFragmentComponent and injects the fragment. getContext
 * and onGetLayoutInflater return contexts built through
 * FragmentComponentManager.createContextWrapper, and the default ViewModel factory is wrapped so
 * Hilt can supply ViewModels. A later attach is allowed only to the same activity.
 */
package com.elvivan.module.common.cueword;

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

abstract class CueWordMJHiltBaseFragment<VB extends ViewBinding,V extends MvpView,P extends BasePresenter2<V>>  extends BaseMvpFragment<VB,V,P>  implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasHostContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper is made on the first call only; the fix-flag value is read at the same moment and
   * is not updated afterwards.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null whenever the host has no context, unless the fix flag was found disabled; in
    // that case the cached wrapper keeps being returned.
    if (super.getContext() == null && !hasHostContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy creation under a lock: the volatile read lets callers skip the lock once the manager
    // exists, and the inner check keeps it to one manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    // Set before injecting, so a second attach callback during the same attach does nothing.
    if (!injected) {
      injected = true;
      ((CueWordMJFragmentComponent) generatedComponent()).injectFragment(UnsafeCasts.<CueWordMJFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Reattaching to a different activity would leave the cached wrapper pointing at the old one,
    // so the check fails with this message instead.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels for this fragment can be provided through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
