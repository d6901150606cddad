package com.elvivan.aipaint.mine.aidmnew.adapter;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAidmNewAdapterFactory implements Factory<MyAidmNewAdapter> {
  @Override
  public MyAidmNewAdapter get() {
    // Each call builds a new adapter; only the factory itself is shared.
    return newInstance();
  }

  /**
   * Always returns the same factory, created lazily and thread-safely by the holder-class idiom on
   * first access.
   */
  public static MyAidmNewAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAidmNewAdapter newInstance() {
    return new MyAidmNewAdapter();
  }

  private static final class InstanceHolder {
    private static final MyAidmNewAdapterFactory INSTANCE = new MyAidmNewAdapterFactory();
  }
}
