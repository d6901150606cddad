/*
 * Supplies HomeService instances through Dagger's Factory interface: one shared factory sits in a
 * lazy nested holder, and each get() call builds a new HomeService with its no-argument
 * constructor.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeServiceFactory implements Factory<HomeService> {
  private static final class SingletonHolder {
    private static final HomeServiceFactory INSTANCE = new HomeServiceFactory();
  }

  public static HomeServiceFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static HomeService newInstance() {
    return new HomeService();
  }

  @Override
  public HomeService get() {
    return newInstance();
  }
}
