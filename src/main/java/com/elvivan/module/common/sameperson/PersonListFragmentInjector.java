/*
 * Hilt entry point installed in the fragment component; its inject method lets the component
 * supply the dependencies a PersonListFragment declares.
 */
package com.elvivan.module.common.sameperson;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PersonListFragment.class)
@InstallIn(FragmentComponent.class)
public interface PersonListFragmentInjector {
  void inject(PersonListFragment initializer);
}
