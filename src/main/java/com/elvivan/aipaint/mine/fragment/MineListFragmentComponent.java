/*
 * Hilt entry point installed in the fragment component, with a single method that generated code
 * calls to field-inject a MineListFragment.
 */
package com.elvivan.aipaint.mine.fragment;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MineListFragment.class)
public interface MineListFragmentComponent {
    void injectMineListFragment(MineListFragment fragment);
}
