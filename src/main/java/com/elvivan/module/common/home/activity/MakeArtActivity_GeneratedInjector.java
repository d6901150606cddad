package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MakeArtActivity.class)
public interface MakeArtActivity_GeneratedInjector {
  /**
   * The Hilt base casts its component to this type to inject MakeArtActivity's fields.
   */
  void injectMakeArtActivity(MakeArtActivity instance);
}
