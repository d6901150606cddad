/*
 * Declares the one method the fragment component uses to fill ImmVideoFragment's injected members,
 * installed in FragmentComponent.
 */
package com.elvivan.module.common.home.immersion.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.FragmentComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
/** Originally created for {@link ImmVideoFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ImmVideoFragment.class)
public interface ImmVideoFragmentInjector {
  void injectImmVideoFragment(ImmVideoFragment fragment);
}
