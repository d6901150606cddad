package hilt.component.holders;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * A dummy component holder for the ActivityComponent.
 */
@DefineComponentClasses(component = "dagger.hilt.android.components.ActivityComponent")
public class ActivityComponentHolder {}
