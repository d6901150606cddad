package me.charity.core.base.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * The part of Hilt's generated activity base that is the same for every MVP screen: the screen
 * holds its activity component (so the Hilt fragments it hosts can attach) and is injected once,
 * when its context is available. Each screen's Hilt_ base names only its graph's inject method.
 */
public abstract class HiltMvpActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>>
    extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so a manager created on one thread is fully visible to others that read it without
   * taking the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected HiltMvpActivity() {
    super();
    // Registered in the constructor so injection runs once a context is available, which is during
    // onCreate, before subclass code reads injected fields.
    addContextListener();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is unset, and the second
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNecessary() {
    // The flag is set before injecting, so repeated callbacks inject at most once. If injection
    // throws, it is not retried.
    if (!injected) {
      injected = true;
      inject(generatedComponent());
    }
  }

  /** Runs the graph's inject method for the screen. */
  protected abstract void inject(Object component);

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNecessary();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so injectable view models are built from the component. Others
    // still go through the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
