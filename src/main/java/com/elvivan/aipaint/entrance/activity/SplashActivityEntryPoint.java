/*
 * The Hilt activity component implements this entry point; SplashActivityHiltBase calls its method
 * to inject a SplashActivity instance's fields.
 */
package com.elvivan.aipaint.entrance.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
public interface SplashActivityEntryPoint {
    void injectSplashActivity(SplashActivity instance);
}
