/*
 * Provides SmsLoginPresenter objects to Dagger; the factory is a shared stateless singleton and
 * get never reuses a presenter.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPresenterFactory implements Factory<SmsLoginPresenter> {
  private static final class SingletonHolder {
    private static final ThirdPresenterFactory INSTANCE = new ThirdPresenterFactory();
  }

  public static ThirdPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * No arguments are passed because the presenter is built with its no-argument constructor.
   */
  public static SmsLoginPresenter createPresenter() {
    return new SmsLoginPresenter();
  }

  @Override
  public SmsLoginPresenter get() {
    return createPresenter();
  }
}
