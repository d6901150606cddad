/*
 * Dagger members injector that fills the injected fields of a MineAIDMListFragment from the two
 * providers it receives at construction. Each injectMembers call takes a fresh value from each
 * provider. The presenter goes through the base fragment's injector, and the adapter is written
 * straight into the fragment's field by the static helper.
 */
package com.elvivan.aipaint.mine.fragment;

import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter;
import com.elvivan.aipaint.mine.presenter.AidmListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.charity.core.base.fragment.BasePresenterFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MineAIDMListFragment_MembersInjector implements MembersInjector<MineAIDMListFragment> {
    private final Provider<AidmListPresenter> presenterProvider;

    private final Provider<MyAIDMAdapter> adapterProvider;

    public MineAIDMListFragment_MembersInjector(Provider<AidmListPresenter> presenterProvider,
            Provider<MyAIDMAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MineAIDMListFragment> create(
            Provider<AidmListPresenter> presenterProvider,
            Provider<MyAIDMAdapter> adapterProvider) {
        return new MineAIDMListFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(MineAIDMListFragment instance) {
        // The presenter field is set through BasePresenterFragment's injector, and the adapter
        // field is set here afterwards.
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectMyAIDMAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.elvivan.aipaint.mine.fragment.MineAIDMListFragment.mMyAIDMAdapter")
    public static void injectMyAIDMAdapter(MineAIDMListFragment instance, MyAIDMAdapter myAIDMAdapter) {
        // This is a direct assignment, so the field must be non-private and the caller must be in
        // this package.
        instance.mMyAIDMAdapter = myAIDMAdapter;
    }
}
