/*
 * Hilt entry point in the fragment component. Hilt_StyleListSDFragment casts its component to this
 * type to inject StyleListSDFragment once on attach.
 */
package com.elvivan.module.common.home.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import app.di.component.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StyleListSDFragment.class)
public interface StyleListSDFragmentInjector {
  void injectFragment(StyleListSDFragment fragment);
}
