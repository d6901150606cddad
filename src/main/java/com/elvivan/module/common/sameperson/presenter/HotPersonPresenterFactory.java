/*
 * Factory that builds HotPersonPresenter through its empty constructor; get and newInstance return
 * a new presenter on every call, while getInstance hands out one shared factory.
 */
package com.elvivan.module.common.sameperson.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotPersonPresenterFactory implements Factory<HotPersonPresenter> {
  @Override
  public HotPersonPresenter get() {
    return newInstance();
  }

  public static HotPersonPresenterFactory getInstance() {
    return HotPersonFactoryHolder.INSTANCE;
  }

  public static HotPersonPresenter newInstance() {
    return new HotPersonPresenter();
  }

  /**
   * Holder idiom: INSTANCE is created when getInstance first touches this class, and the JVM's
   * class initialisation makes that thread-safe.
   */
  private static final class HotPersonFactoryHolder {
    private static final HotPersonPresenterFactory INSTANCE = new HotPersonPresenterFactory();
  }
}
