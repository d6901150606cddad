package hilt.component.holders;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * A dummy component holder for the FragmentComponent.
 */
@DefineComponentClasses(component = "dagger.hilt.android.components.FragmentComponent")
public class FragmentComponentHolder {}
