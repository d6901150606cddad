/*
 * Supplies HomePresenter objects to Dagger, with a fresh presenter from each get call and one
 * shared factory instance.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * The nested class delays creating INSTANCE until getInstance first touches it, and class
   * initialization runs only once.
   */
  private static final class SingletonHolder {
    private static final HomePresenterFactory INSTANCE = new HomePresenterFactory();
  }

  public static HomePresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static HomePresenter createPresenter() {
    return new HomePresenter();
  }

  @Override
  public HomePresenter get() {
    return createPresenter();
  }
}
