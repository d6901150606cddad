/*
 * Factory for MagicListPresenter. create returns one shared factory, built lazily through a holder
 * class the first time it is used, while get and newInstance build a new presenter on every call
 * because no scope is declared.
 */
package com.elvivan.module.common.magic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagicListPresenter_Factory implements Factory<MagicListPresenter> {
  @Override
  public MagicListPresenter get() {
    return newInstance();
  }

  public static MagicListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MagicListPresenter newInstance() {
    return new MagicListPresenter();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MagicListPresenter_Factory INSTANCE = new MagicListPresenter_Factory();
  }
}
