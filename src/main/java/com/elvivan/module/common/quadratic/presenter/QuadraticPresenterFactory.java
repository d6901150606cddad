/*
 * Dagger factory that builds a fresh QuadraticPresenter through its no-argument constructor on
 * every get() call. The factory itself is a lazily created singleton.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadraticPresenterFactory implements Factory<QuadraticPresenter> {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call, and class initialisation
     * makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final QuadraticPresenterFactory INSTANCE = new QuadraticPresenterFactory();
    }

    @Override
    public QuadraticPresenter get() {
        return newInstance();
    }


    public static QuadraticPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static QuadraticPresenter newInstance() {
        return new QuadraticPresenter();
    }
}
