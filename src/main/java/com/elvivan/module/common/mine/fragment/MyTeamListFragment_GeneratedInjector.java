package com.elvivan.module.common.mine.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyTeamListFragment.class)
public interface MyTeamListFragment_GeneratedInjector {
  /**
   * The Hilt base casts its component to this type to inject MyTeamListFragment's fields.
   */
  void injectMyTeamListFragment(MyTeamListFragment instance);
}
