package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy component holder for the ViewWithFragmentComponent.
 */
@HiltComponentMapping(component = "dagger.hilt.android.components.ViewWithFragmentComponent")
public class ViewWithFragmentComponentHolder {}
