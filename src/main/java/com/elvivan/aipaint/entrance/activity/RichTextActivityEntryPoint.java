/*
 * The Hilt activity component implements this entry point, and its one method injects dependencies
 * into a RichTextActivity instance's fields.
 */
package com.elvivan.aipaint.entrance.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RichTextActivity.class
)
public interface RichTextActivityEntryPoint {
    void injectRichTextActivity(RichTextActivity instance);
}
