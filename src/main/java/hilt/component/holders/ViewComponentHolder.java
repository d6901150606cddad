package hilt.component.holders;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * A dummy component holder for the ViewComponent.
 */
@DefineComponentClasses(component = "dagger.hilt.android.components.ViewComponent")
public class ViewComponentHolder {}
