/*
 * Entry-point interface in FragmentComponent whose single method injects dependencies into a
 * CueWordFragment; CueWordHiltBaseFragment calls it once per instance when the fragment attaches.
 */
package com.elvivan.module.common.cueword;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import app.di.component.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = CueWordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CueWordFragmentComponent {
  void injectFragment(CueWordFragment fragment);
}
