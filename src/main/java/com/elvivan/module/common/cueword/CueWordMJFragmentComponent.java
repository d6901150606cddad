package com.elvivan.module.common.cueword;

import internal.GeneratedEntryPoint;

import codegen.OriginatingElement;

import app.di.component.FragmentComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point Hilt uses to inject CueWordMJFragment fields from FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = CueWordMJFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CueWordMJFragmentComponent {
  void injectFragment(CueWordMJFragment fragment);
}
