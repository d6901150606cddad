package hilt.component.holders;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * A dummy component holder for the ServiceComponent.
 */
@DefineComponentClasses(component = "dagger.hilt.android.components.ServiceComponent")
public class ServiceComponentHolder {}
