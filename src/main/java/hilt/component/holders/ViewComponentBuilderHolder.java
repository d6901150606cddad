package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy component holder for the ViewComponentBuilder.
 */
@HiltComponentMapping(builder = "dagger.hilt.android.internal.builders.ViewComponentBuilder")
public class ViewComponentBuilderHolder {}
