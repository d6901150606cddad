package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WebViewActivity.class)
public interface WebViewActivity_GeneratedInjector {
  /**
   * The Hilt base casts its component to this type to inject WebViewActivity's fields.
   */
  void injectWebViewActivity(WebViewActivity instance);
}
