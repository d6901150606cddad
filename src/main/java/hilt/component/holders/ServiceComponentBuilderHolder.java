package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy holder for the ServiceComponentBuilder via {@link HiltComponentMapping}.
 */
@HiltComponentMapping(builder = "dagger.hilt.android.internal.builders.ServiceComponentBuilder")
public class ServiceComponentBuilderHolder {}
