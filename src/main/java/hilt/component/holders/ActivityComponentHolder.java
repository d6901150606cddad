package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy component holder for the ActivityComponent.
 */
@HiltComponentMapping(component = "dagger.hilt.android.components.ActivityComponent")
public class ActivityComponentHolder {}
