/*
 * Entry point in the fragment component that exposes the field-injection method
 * HiltMvpFragment.inject calls after casting the component to this interface.
 */
package com.elvivan.module.common.magic;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MagicListFatherFragment.class
)
public interface MagicListFatherFragment_GeneratedInjector {
  void injectMagicListFatherFragment(MagicListFatherFragment fragment);
}
