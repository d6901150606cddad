/*
 * Hilt base for SplashActivity with the same pieces as the main one: a lazily created component
 * manager, one-time injection through SplashActivityEntryPoint when the context arrives, and
 * Hilt's view-model factory. It also copies the base's presenter and binding into its own fields
 * after onCreate. Its layout mode follows isFullScreen.
 */
package com.elvivan.aipaint.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

abstract class SplashActivityHiltBase<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to every thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so repeated context callbacks inject only once.
     */
    private boolean injected = false;
    /** The names SplashActivity reads for the base's mPresenter and mBinding, set once onCreate has both. */
    protected P presenter;
    protected VB binding;

    /**
     * The listener is added in the constructor so it is registered before androidx dispatches
     * context availability during onCreate.
     */
    SplashActivityHiltBase() {super();  registerContextListener();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied after super.onCreate returns; until then presenter and binding are still null.
        presenter = mPresenter;
        binding = mBinding;
    }

    /** A full-screen page has no title bar: its binding root is the whole content view. */
    public boolean isFullScreen() { return false; }
    /**
     * False unless a subclass overrides isFullScreen.
     */
    @Override protected boolean isCustomLayout() { return isFullScreen(); }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once a manager is set; the second, under componentLock,
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set before the injection call, so a reentrant call cannot inject a second time.
            injected = true;
            ((SplashActivityEntryPoint) generatedComponent()).injectSplashActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt view models get their dependencies, with other view
        // models left to the base factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
