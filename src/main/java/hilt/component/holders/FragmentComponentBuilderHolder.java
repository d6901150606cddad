package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy holder for the FragmentComponentBuilder via {@link HiltComponentMapping}.
 */
@HiltComponentMapping(builder = "dagger.hilt.android.internal.builders.FragmentComponentBuilder")
public class FragmentComponentBuilderHolder {}
