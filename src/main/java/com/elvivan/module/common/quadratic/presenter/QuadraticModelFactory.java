/*
 * Dagger factory that builds a fresh QuadraticListPresenter through its no-argument constructor on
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
public final class QuadraticModelFactory implements Factory<QuadraticListPresenter> {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call, and class initialisation
     * makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final QuadraticModelFactory INSTANCE = new QuadraticModelFactory();
    }

    @Override
    public QuadraticListPresenter get() {
        return newInstance();
    }


    public static QuadraticModelFactory getInstance() {
        return QuadraticModelFactory.InstanceHolder.INSTANCE;
    }

    public static QuadraticListPresenter newInstance() {
        return new QuadraticListPresenter();
    }
}
