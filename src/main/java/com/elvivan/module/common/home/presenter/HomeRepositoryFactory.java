/*
 * Supplies FaceVideoDownloadPresenter instances through Dagger's Factory interface. A single
 * shared factory is kept in a lazily loaded nested holder, and each get() call returns a new
 * presenter built with its no-argument constructor.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryFactory implements Factory<FaceVideoDownloadPresenter> {
  private static final class SingletonHolder {
    private static final HomeRepositoryFactory INSTANCE = new HomeRepositoryFactory();
  }

  public static HomeRepositoryFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static FaceVideoDownloadPresenter newInstance() {
    return new FaceVideoDownloadPresenter();
  }

  @Override
  public FaceVideoDownloadPresenter get() {
    return newInstance();
  }
}
