/*
 * Dagger factory for AgreementPresenter; one stateless factory is shared, while every get call
 * constructs a separate presenter.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FourthPresenterFactory implements Factory<AgreementPresenter> {
  private static final class SingletonHolder {
    private static final FourthPresenterFactory INSTANCE = new FourthPresenterFactory();
  }

  public static FourthPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Static, so callers can build an AgreementPresenter without going through the factory instance.
   */
  public static AgreementPresenter createPresenter() {
    return new AgreementPresenter();
  }

  @Override
  public AgreementPresenter get() {
    return createPresenter();
  }
}
