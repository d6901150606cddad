package hilt.component.holders;

import componentmeta.HiltComponentMapping;

/**
 * A dummy component holder for the SingletonComponent.
 */
@HiltComponentMapping(component = "dagger.hilt.components.SingletonComponent")
public class SingletonComponentHolder {}
