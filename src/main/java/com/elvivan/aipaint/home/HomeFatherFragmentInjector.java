/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements it
 * to inject a HomeFatherFragment's fields.
 */
package com.elvivan.aipaint.home;

import dagger.hilt.EntryPoint;
import app.di.component.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = HomeFatherFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFatherFragmentInjector {
    void injectHomeFatherFragment(HomeFatherFragment fatherFragment);
}
