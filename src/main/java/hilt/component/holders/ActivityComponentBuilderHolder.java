package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy holder for the ActivityComponentBuilder via {@link HiltComponentMapping}.
 */
@HiltComponentMapping(builder = "dagger.hilt.android.internal.builders.ActivityComponentBuilder")
public class ActivityComponentBuilderHolder {}
