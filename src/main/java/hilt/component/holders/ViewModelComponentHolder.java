package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy component holder for the ViewModelComponent.
 */
@HiltComponentMapping(component = "dagger.hilt.android.components.ViewModelComponent")
public class ViewModelComponentHolder {}
