package hilt.component.holders;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * A dummy component holder for the ActivityRetainedComponent.
 */
@DefineComponentClasses(component = "dagger.hilt.android.components.ActivityRetainedComponent")
public class ActivityRetainedComponentHolder {}
