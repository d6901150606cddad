package com.elvivan.module.common.mine.fragment;

import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets MyTeamListFragment's injected list adapter. The presenter goes through the base
 * fragment's injector first.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyTeamListFragmentInjector {
  private MyTeamListFragmentInjector() {
  }

  /**
   * Writes the field directly, so mMyTeamListAdapter must stay public.
   */
  @InjectedFieldSignature("com.elvivan.module.common.mine.fragment.MyTeamListFragment.mMyTeamListAdapter")
  public static void injectAdapter(MyTeamListFragment instance, MyTeamListAdapter adapter) {
    instance.mMyTeamListAdapter = adapter;
  }
}
