package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy component holder for the ServiceComponent.
 */
@HiltComponentMapping(component = "dagger.hilt.android.components.ServiceComponent")
public class ServiceComponentHolder {}
