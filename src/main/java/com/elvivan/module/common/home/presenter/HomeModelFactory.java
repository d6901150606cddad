/*
 * Supplies NoOpPresenter instances through Dagger's Factory interface: one shared factory object
 * is held lazily in a nested holder class, and each get() call builds a new presenter with its
 * no-argument constructor.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModelFactory implements Factory<NoOpPresenter> {
  private static final class SingletonHolder {
    private static final HomeModelFactory INSTANCE = new HomeModelFactory();
  }

  public static HomeModelFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static NoOpPresenter newInstance() {
    return new NoOpPresenter();
  }

  @Override
  public NoOpPresenter get() {
    return newInstance();
  }
}
