/*
 * Factory for SamePersonPresenter built on its empty constructor; get and newInstance create a
 * fresh presenter each time, and getInstance returns a single shared factory.
 */
package com.elvivan.module.common.sameperson.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SamePersonPresenterFactory implements Factory<SamePersonPresenter> {
  @Override
  public SamePersonPresenter get() {
    return newInstance();
  }

  public static SamePersonPresenterFactory getInstance() {
    return SamePersonFactoryHolder.INSTANCE;
  }

  public static SamePersonPresenter newInstance() {
    return new SamePersonPresenter();
  }

  /**
   * Holder idiom: INSTANCE is created lazily on the first getInstance call, and the JVM's class
   * initialisation makes that thread-safe.
   */
  private static final class SamePersonFactoryHolder {
    private static final SamePersonPresenterFactory INSTANCE = new SamePersonPresenterFactory();
  }
}
