package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy holder for the ViewWithFragmentComponentBuilder.
 */
@HiltComponentMapping(
    builder = "dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder")
public class ViewWithFragmentComponentBuilderHolder {}
