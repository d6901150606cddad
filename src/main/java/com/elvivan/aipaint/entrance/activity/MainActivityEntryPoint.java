/*
 * The Hilt activity component implements this entry point; MainActivityHiltBase calls its method
 * to inject a MainActivity instance's fields.
 */
package com.elvivan.aipaint.entrance.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivityEntryPoint {
    void injectMainActivity(MainActivity instance);
}
