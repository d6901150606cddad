package com.elvivan.module.common.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SetUpActivity.class)
public interface SetUpActivity_GeneratedInjector {
  /**
   * The Hilt base casts its component to this type to inject SetUpActivity's fields.
   */
  void injectSetUpActivity(SetUpActivity instance);
}
