package com.elvivan.module.common.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EquityCodeCenterActivity.class)
public interface EquityCodeCenterActivity_GeneratedInjector {
  /**
   * The Hilt base casts its component to this type to inject EquityCodeCenterActivity's fields.
   */
  void injectEquityCodeCenterActivity(EquityCodeCenterActivity instance);
}
