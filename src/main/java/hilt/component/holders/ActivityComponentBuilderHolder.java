package hilt.component.holders;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * A dummy holder for the ActivityComponentBuilder via {@link HiltComponentMapping}.
 */
@DefineComponentClasses(builder = "dagger.hilt.android.internal.builders.ActivityComponentBuilder")
public class ActivityComponentBuilderHolder {}
