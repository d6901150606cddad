/*
 * Declares the entry point that the activity component implements, so Hilt_GuidePageActivity can
 * cast the component and inject a GuidePageActivity.
 */
package com.elvivan.aipaint.guide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuidePageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuidePageActivity_GeneratedInjector {
  void injectGuidePageActivity(GuidePageActivity guidePageActivity);
}
