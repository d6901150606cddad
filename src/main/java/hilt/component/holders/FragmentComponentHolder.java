package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy component holder for the FragmentComponent.
 */
@HiltComponentMapping(component = "dagger.hilt.android.components.FragmentComponent")
public class FragmentComponentHolder {}
