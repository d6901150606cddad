/*
 * Hilt entry point in the fragment component. Hilt_MakeArtFragment casts its component to this
 * type to inject MakeArtFragment once on attach.
 */
package com.elvivan.module.common.home.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import app.di.component.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MakeArtFragment.class)
public interface MakeArtFragmentInjector {
  void injectFragment(MakeArtFragment fragment);
}
