package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy holder for the ActivityRetainedComponentBuilder via {@link HiltComponentMapping}.
 */
@HiltComponentMapping(
    builder = "dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder")
public class ActivityRetainedComponentBuilderHolder {}
