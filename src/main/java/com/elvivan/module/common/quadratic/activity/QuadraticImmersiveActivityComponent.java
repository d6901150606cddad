package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = QuadraticImmersiveActivity.class
)
@InstallIn(
    ActivityComponent.class
)
public interface QuadraticImmersiveActivityComponent {
  /**
   * The Hilt base calls this through generatedComponent() to fill this activity's injected fields.
   */
  void inject(QuadraticImmersiveActivity activity);
}
