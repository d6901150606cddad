package hilt.component.holders;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * A dummy holder for the ViewModelComponentBuilder.
 */
@DefineComponentClasses(builder = "dagger.hilt.android.internal.builders.ViewModelComponentBuilder")
public class ViewModelComponentBuilderHolder {}
