package me.charity.core.base.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated activity base for a screen on BaseBindingActivity: the screen holds its activity
 * component (so the Hilt fragments it hosts can attach) and is injected once, when its context is
 * available. A screen the graph injects names its inject method; one that only hosts Hilt
 * fragments has nothing to inject.
 */
public abstract class HiltBindingActivity<VB extends ViewBinding>
    extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {

  private final HiltActivityComponent component = new HiltActivityComponent(this, this::inject);

  /** Runs the graph's inject method for the screen. */
  protected void inject(Object component) {
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return component.manager();
  }

  @Override
  public final Object generatedComponent() {
    return component.manager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so injectable view models are built from the component. Others
    // still go through the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
