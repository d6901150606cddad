package hilt.component.holders;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * A dummy component holder for the SingletonComponent.
 */
@DefineComponentClasses(component = "dagger.hilt.components.SingletonComponent")
public class SingletonComponentHolder {}
