/*
 * Dagger factory that builds a fresh QuadraticUploadPresenter through its no-argument constructor
 * on every get() call. The factory itself is a lazily created singleton.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadraticViewFactory implements Factory<QuadraticUploadPresenter> {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call, and class initialisation
     * makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final QuadraticViewFactory INSTANCE = new QuadraticViewFactory();
    }

    @Override
    public QuadraticUploadPresenter get() {
        return newInstance();
    }


    public static QuadraticViewFactory getInstance() {
        return QuadraticViewFactory.InstanceHolder.INSTANCE;
    }

    public static QuadraticUploadPresenter newInstance() {
        return new QuadraticUploadPresenter();
    }
}
