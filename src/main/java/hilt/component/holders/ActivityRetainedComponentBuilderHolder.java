package hilt.component.holders;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * A dummy holder for the ActivityRetainedComponentBuilder via {@link HiltComponentMapping}.
 */
@DefineComponentClasses(
    builder = "dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder")
public class ActivityRetainedComponentBuilderHolder {}
