package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy component holder for the ViewComponent.
 */
@HiltComponentMapping(component = "dagger.hilt.android.components.ViewComponent")
public class ViewComponentHolder {}
