/*
 * Hilt entry point, installed in the app's ActivityRetainedComponent, through which a
 * MakingHeaderImageActivity receives its member injection.
 */
package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.codegen.OriginatingElement;

import app.di.component.ActivityRetainedComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MakingHeaderImageActivity.class
)
@InstallIn(
    ActivityRetainedComponent.class
)
public interface MakingHeaderImageActivityComponent {
  /**
   * Fills the injected members of the given activity.
   */
  void inject(MakingHeaderImageActivity activity);
}
