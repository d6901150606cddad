package com.elvivan.aipaint.guide.fragment;

import hilt.GeneratedEntryPoint;

import codegen.OriginatingElement;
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
