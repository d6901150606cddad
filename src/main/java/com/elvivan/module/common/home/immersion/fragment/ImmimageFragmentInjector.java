/*
 * Declares the one method the fragment component uses to fill ImmimageFragment's injected members,
 * installed in FragmentComponent.
 */
package com.elvivan.module.common.home.immersion.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.FragmentComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
/** Originally created for {@link ImmimageFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ImmimageFragment.class)
public interface ImmimageFragmentInjector {
  void injectImmimageFragment(ImmimageFragment fragment);
}
