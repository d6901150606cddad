/*
 * Dagger factory yielding SplashPresenter; getInstance always returns the same factory, and get
 * builds a new presenter each time.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecondPresenterFactory implements Factory<SplashPresenter> {
  private static final class SingletonHolder {
    private static final SecondPresenterFactory INSTANCE = new SecondPresenterFactory();
  }

  public static SecondPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SplashPresenter createPresenter() {
    return new SplashPresenter();
  }

  /**
   * Delegates to the static createPresenter, so both paths produce presenters identically.
   */
  @Override
  public SplashPresenter get() {
    return createPresenter();
  }
}
