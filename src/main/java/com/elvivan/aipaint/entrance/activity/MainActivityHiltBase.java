/*
 * Hilt base for MainActivity. It lazily builds one activity component manager and injects the
 * activity through MainActivityEntryPoint once the context is available. It also supplies Hilt's
 * view-model factory, so subclasses need not call inject.
 */
package com.elvivan.aipaint.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

public abstract class MainActivityHiltBase<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>> extends BaseNotifyActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation publishes a fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps inject from running twice if the context callback repeats.
     */
    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before androidx dispatches context
     * availability during onCreate.
     */
    MainActivityHiltBase() {super();  registerContextListener();
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a reentrant call during injection cannot inject again.
            injected = true;
            ((MainActivityEntryPoint) generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read skips the lock once a manager is set; the second check inside the lock
        // stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt view models receive dependencies; other view models fall
        // back to the base factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
