/*
 * Hilt builder for ActivityComponent. The Activity passed to activity() is bound into the graph,
 * where it becomes injectable once build() runs.
 */
package hilt.builders;

import android.app.Activity;

import dagger.hilt.DefineComponent;

import app.di.component.ActivityComponent;
import dagger.BindsInstance;

@DefineComponent.Builder
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    ActivityComponentBuilder activity(@BindsInstance Activity activity);

    ActivityComponent build();
}
