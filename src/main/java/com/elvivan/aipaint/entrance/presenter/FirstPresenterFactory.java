/*
 * Dagger factory that hands out DeviceLoginPresenter objects; the factory holds no state, and each
 * get call returns a newly built presenter.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstPresenterFactory implements Factory<DeviceLoginPresenter> {
  /**
   * Holder idiom: the shared instance is created once, on the first getInstance call, by class
   * initialization.
   */
  private static final class SingletonHolder {
    private static final FirstPresenterFactory INSTANCE = new FirstPresenterFactory();
  }

  public static FirstPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DeviceLoginPresenter createPresenter() {
    return new DeviceLoginPresenter();
  }

  @Override
  public DeviceLoginPresenter get() {
    return createPresenter();
  }
}
