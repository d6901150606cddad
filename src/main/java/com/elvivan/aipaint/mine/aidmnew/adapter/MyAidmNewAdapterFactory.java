package com.elvivan.aipaint.mine.aidmnew.adapter;

import dagger.internal.i111IIllII_2;
import dagger.internal.i11I1li_2;
import dagger.internal.ilIII1_2;
import dagger.internal.l11lII1l_2;

@i111IIllII_2
@ilIII1_2
@l11lII1l_2
public final class MyAidmNewAdapterFactory implements i11I1li_2<MyAidmNewAdapter> {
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
