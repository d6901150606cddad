/*
 * Hilt entry point installed in FragmentComponent. Hilt_GuidePagePictureFragment casts its
 * component to this type and calls the method once, on first attach, to inject the fragment.
 */
package com.elvivan.aipaint.guide.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;
import app.di.component.FragmentComponent;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = GuidePagePictureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuidePagePictureFragmentInjector {
  void injectGuidePagePictureFragment(GuidePagePictureFragment guidePagePictureFragment);
}
