package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy component holder for the ActivityRetainedComponent.
 */
@HiltComponentMapping(component = "dagger.hilt.android.components.ActivityRetainedComponent")
public class ActivityRetainedComponentHolder {}
