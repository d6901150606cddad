/*
 * Entry point that BaseHiltMvpFragment.injectOnce casts the fragment component to before injecting
 * a HomeFragment's fields.
 */
package com.elvivan.aipaint.home;

import dagger.hilt.EntryPoint;
import app.di.component.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = HomeFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
