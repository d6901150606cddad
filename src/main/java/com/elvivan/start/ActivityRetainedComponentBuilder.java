package com.elvivan.start;

import app.di.component.ActivityRetainedComponent;
import dagger.hilt.DefineComponent;

/**
 * Takes no instance arguments; build alone produces the ActivityRetainedComponent.
 */
@DefineComponent.Builder
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    ActivityRetainedComponent build();
}
