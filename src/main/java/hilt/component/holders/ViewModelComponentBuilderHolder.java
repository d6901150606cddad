package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy holder for the ViewModelComponentBuilder.
 */
@HiltComponentMapping(builder = "dagger.hilt.android.internal.builders.ViewModelComponentBuilder")
public class ViewModelComponentBuilderHolder {}
