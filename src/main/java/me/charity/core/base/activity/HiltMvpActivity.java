package me.charity.core.base.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * The part of Hilt's generated activity base that is the same for every MVP screen: the screen
 * holds its activity component (so the Hilt fragments it hosts can attach) and is injected once,
 * when its context is available. Each screen's Hilt_ base names only its graph's inject method.
 */
public abstract class HiltMvpActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>>
    extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

  private final HiltActivityComponent component = new HiltActivityComponent(this, this::inject);

  /** Runs the graph's inject method for the screen. */
  protected abstract void inject(Object component);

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
