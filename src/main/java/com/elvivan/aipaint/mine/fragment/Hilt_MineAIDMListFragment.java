package com.elvivan.aipaint.mine.fragment;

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
import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.base.mvp.MvpView;

/**
 * Base class that wires dependency injection into the fragment and wraps its context with the
 * fragment component.
 */
public abstract class Hilt_MineAIDMListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>, T> extends BasePreloadFragment<VB, V, P, T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean injected;
    private boolean injectStarted = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: volatile lets other threads see a fully built manager without
        // taking the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initComponentContext() {
        // Built once on first attach; later attaches keep this wrapper, which is why
        // onAttach(Activity) checks the activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag set in initComponentContext is true.
        // Otherwise it returns the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models get a factory that wraps the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to one run per instance.
        if (!this.injectStarted) {
            this.injectStarted = true;
            ((MineAIDMListFragmentComponent) generatedComponent()).injectMineAIDMListFragment((MineAIDMListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment's component, not just the activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // False only when a wrapper already exists and belongs to another activity. A retained
        // fragment would keep the stale wrapper.
        if (!(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity)) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
