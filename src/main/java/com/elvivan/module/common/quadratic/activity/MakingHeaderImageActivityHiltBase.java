package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * Base class that sets up Hilt injection for {@link MakingHeaderImageActivity}.
 */
public abstract class MakingHeaderImageActivityHiltBase<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> extends BaseMvpActivity<VB,V,P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first check in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Main-thread flag that stops the context listener from injecting a second time.
   */
  private boolean injected = false;

  MakingHeaderImageActivityHiltBase() {
    // Registering here, before onCreate, makes injection run as soon as a context is available and
    // before subclass code reads injected fields.
    registerOnContextListener();
  }

  /**
   * Injects the dependencies of this activity, once.
   */
  protected void inject() {
    if (!injected) {
      // Flipped first, so a re-entrant or failed inject is not attempted again.
      injected = true;
      ((MakingHeaderImageActivityComponent) generatedComponent()).inject((MakingHeaderImageActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Creates and returns the {@link ActivityComponentManager}.
   *
   * <p>This is available to subclasses for overriding.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      // The lock ensures createComponentManager runs at most once per activity instance.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models resolve through this wrapper. Everything else falls back to the default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
