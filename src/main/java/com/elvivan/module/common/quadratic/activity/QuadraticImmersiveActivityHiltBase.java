/*
 * Gives QuadraticImmersiveActivity Hilt member injection. A context-available listener added in
 * the constructor calls inject, which casts the lazily built component to
 * QuadraticImmersiveActivityComponent and injects the activity once. The component manager is
 * created on first use under a lock, and the default ViewModel factory is wrapped by Hilt's. After
 * onCreate, the inherited binding and presenter are also exposed through two fields.
 */
package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * Base class that sets up Hilt injection for {@link QuadraticImmersiveActivity}.
 */
abstract class QuadraticImmersiveActivityHiltBase<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> extends BaseNotifyActivity<VB,V,P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Set by the first inject call and never reset, so one instance is injected at most once.
   */
  private boolean injected = false;

  /**
   * The binding and presenter under the names QuadraticImmersiveActivity uses; set in onCreate.
   */
  protected ViewBinding binding;
  protected P presenter;

  /**
   * The copies are taken only after super.onCreate returns, so overrides called from inside
   * super.onCreate still see both fields as null, and a later change to mBinding or mPresenter is
   * not reflected here.
   */
  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = mBinding;
    presenter = mPresenter;
  }

  /**
   * Adding the listener before any lifecycle call ensures it is in place when the activity's
   * context becomes available.
   */
  QuadraticImmersiveActivityHiltBase() {
    registerOnContextListener();
  }

  /**
   * Injects the dependencies of this activity, once.
   */
  protected void inject() {
    // The flag is set before injecting, so a later call does not retry if injection throws;
    // unsafeCast assumes this instance really is a QuadraticImmersiveActivity.
    if (!injected) {
      injected = true;
      ((QuadraticImmersiveActivityComponent) generatedComponent()).inject((QuadraticImmersiveActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Creates and returns the {@link ActivityComponentManager}.
   *
   * <p>This is available to subclasses for overriding.
   */
  protected ActivityComponentManager createComponentManager() {
    // componentManager calls this at most once per instance, from inside its lock.
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: once the manager exists, calls return the field without taking the
   * lock.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  private void registerOnContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Goes through componentManager, so calling this first also creates the manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Hilt's activity factory wraps the inherited default factory instead of replacing it.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
