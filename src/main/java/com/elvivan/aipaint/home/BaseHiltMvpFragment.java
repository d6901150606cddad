/*
 * Gives this MVP fragment base Hilt-style field injection. On attach it wraps the host context in
 * a FragmentComponentManager context, lazily builds one component manager, and injects the
 * fragment through the HomeFragmentInjector entry point once. getContext, the layout inflater and
 * the default ViewModel factory all go through that same manager and wrapper, so views and view
 * models see the wrapped context. An onAttach call has to come first: before it, getContext
 * returns null and no injection has happened.
 */
package com.elvivan.aipaint.home;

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

abstract class BaseHiltMvpFragment<VB extends ViewBinding,V extends MvpView, P extends BasePresenter2<V>> extends BaseMvpFragment<VB,V, P> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContext and then reused, so a later attach keeps the first wrapper; the
     * check in onAttach(Activity) depends on this.
     */
    private ContextWrapper hiltContext;
    /**
     * Set in initContext from FragmentGetContextFix; while true, getContext keeps returning the
     * wrapper even after the fragment's own context becomes null.
     */
    private boolean contextInjected;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private void initContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public Context getContext() {
        // Before the first attach both conditions hold (no base context, flag still false), so
        // null is returned instead of building a wrapper around a null context.
        if(super.getContext() == null && !contextInjected) {

            return null;
        }
        initContext();
        return hiltContext;
    }
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Second null check inside the lock stops two threads that both passed the first check
            // from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * Override point for a different manager; componentManager calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Ensures injection runs only once.

    private boolean injected = false;

    protected void injectOnce(){
        if(!injected){
            // The flag is set before the injection call, so a second attach never injects again,
            // even if the first injection threw.
            injected = true;
            // Both casts require the runtime instance to be a HomeFragment whose component
            // implements HomeFragmentInjector; for any other subclass this line throws
            // ClassCastException.
            HomeFragmentInjector bindings = (HomeFragmentInjector) generatedComponent();
            bindings.injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }



    @CallSuper
    @Override
    public  void onAttach(Context context) {
        // super runs first so super.getContext() is available to initContext, and injection runs
        // after the wrapper exists.
        super.onAttach(context);
        initContext();
        injectOnce();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that wraps the inflater's own, tied to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public  void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep the old wrapper, so this
        // throws IllegalStateException instead of continuing with the stale context.
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models from the default provider can be
        // Hilt-injected, with the default factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the component manager.
        return componentManager().generatedComponent();
    }

}
