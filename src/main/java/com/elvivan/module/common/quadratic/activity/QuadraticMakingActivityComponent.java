/*
 * Hilt entry point, installed in ActivityRetainedComponent, that QuadraticMakingActivityHiltBase
 * casts its component to in order to inject QuadraticMakingActivity.
 */
package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.codegen.OriginatingElement;

import app.di.component.ActivityRetainedComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = QuadraticMakingActivity.class
)
@InstallIn(
    ActivityRetainedComponent.class
)
public interface QuadraticMakingActivityComponent {
  void inject(QuadraticMakingActivity activity);
}
