/*
 * Entry point in the fragment component whose method HiltPreloadMvpFragment.inject calls to inject
 * a MagicListFragment's fields.
 */
package com.elvivan.module.common.magic;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MagicListFragment.class
)
public interface MagicListFragment_GeneratedInjector {
  void injectMagicListFragment(MagicListFragment fragment);
}
