/*
 * Supplies GuideIndicatorAdapter instances through a Dagger Factory. get and the static
 * newGuideIndicatorAdapter build a new adapter on every call, while create always returns one
 * shared factory.
 */
package com.elvivan.aipaint.guide.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuideIndicatorAdapterFactory implements Factory<GuideIndicatorAdapter> {
  @Override
  public GuideIndicatorAdapter get() {
    return newGuideIndicatorAdapter();
  }

  public static GuideIndicatorAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuideIndicatorAdapter newGuideIndicatorAdapter() {
    return new GuideIndicatorAdapter();
  }

  /**
   * Holder-class idiom: the JVM builds INSTANCE lazily, exactly once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final GuideIndicatorAdapterFactory INSTANCE = new GuideIndicatorAdapterFactory();
  }
}
