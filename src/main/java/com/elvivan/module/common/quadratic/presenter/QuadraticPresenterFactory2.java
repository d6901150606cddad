/*
 * Factory whose get returns a new QuadraticShopPresenter on each call. The factory itself is one
 * instance kept in a nested holder class, created on the first getInstance call and shared after
 * that.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadraticPresenterFactory2 implements Factory<QuadraticShopPresenter> {

    private static final class InstanceHolder {
        private static final QuadraticPresenterFactory2 INSTANCE = new QuadraticPresenterFactory2();
    }

    public static QuadraticPresenterFactory2 getInstance() {
        return QuadraticPresenterFactory2.InstanceHolder.INSTANCE;
    }

    public static QuadraticShopPresenter createPresenter(){
        return new QuadraticShopPresenter();
    }

    @Override
    public QuadraticShopPresenter get() {
        return createPresenter();
    }
}
