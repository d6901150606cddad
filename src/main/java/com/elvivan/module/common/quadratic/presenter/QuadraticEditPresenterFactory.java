/*
 * Dagger factory that returns a new QuadraticEditPresenter on every get call. The factory itself
 * is one instance held in a nested holder class, created on the first getInstance call and shared
 * after that.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadraticEditPresenterFactory implements Factory<QuadraticEditPresenter> {

    private static final class InstanceHolder {
        private static final QuadraticEditPresenterFactory INSTANCE = new QuadraticEditPresenterFactory();
    }

    public static QuadraticEditPresenterFactory getInstance() {
        return QuadraticEditPresenterFactory.InstanceHolder.INSTANCE;
    }

    public static QuadraticEditPresenter createPresenter(){
        return new QuadraticEditPresenter();
    }

    @Override
    public QuadraticEditPresenter get() {
        return createPresenter();
    }
}
