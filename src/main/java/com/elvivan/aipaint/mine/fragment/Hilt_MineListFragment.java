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
 * Gives the fragment dependency injection and a component-wrapped context.
 */
abstract class Hilt_MineListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter2<V>, T> extends BasePreloadFragment<VB, V, P, T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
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
        // Double-checked locking; volatile ensures other threads never see a half-built manager.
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
        // Set once, on the first attach; later attaches keep the original wrapper, checked in
        // onAttach(Activity).
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null while detached, except when the flag set in initComponentContext is true; then the
        // wrapper is still returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from a factory wrapping the default one.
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
        // Guards against double injection, since both onAttach overloads reach here.
        if (!this.injectStarted) {
            this.injectStarted = true;
            ((MineListFragmentComponent) generatedComponent()).injectMineListFragment((MineListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Cloning with the wrapper makes inflated views resolve this fragment's component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails only if a wrapper exists for some other activity; a retained fragment would keep
        // that stale wrapper.
        if (!(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity)) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * The list hooks the mine list fragments override, which BasePreloadFragment does not declare:
     * the list is set up here, before the base's listeners use it.
     */
    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
    }

    public void initRecyclerView() {
    }

    public void onDataEmpty() {
    }

    public void onNoMoreData() {
    }

    public void onEmptyClick() {
    }

    public void autoRefreshOnce() {
    }

    /** The list loads its first page when it is first shown. */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        autoRefreshOnce();
    }
}
