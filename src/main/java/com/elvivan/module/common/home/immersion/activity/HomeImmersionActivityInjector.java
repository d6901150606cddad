/*
 * Declares the one call through which the component fills HomeImmersionActivity's injected
 * members, installed in ActivityRetainedComponent.
 */
package com.elvivan.module.common.home.immersion.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.ActivityRetainedComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityRetainedComponent.class)
/** Originally created for {@link HomeImmersionActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeImmersionActivity.class)
public interface HomeImmersionActivityInjector {
  void injectActivity(HomeImmersionActivity activity);
}
