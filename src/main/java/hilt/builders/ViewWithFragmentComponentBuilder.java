/*
 * Hilt builder for ViewWithFragmentComponent. The View passed to view() is bound into the graph
 * with @BindsInstance and is injectable once build() creates the component.
 */
package hilt.builders;

import android.view.View;

import dagger.hilt.DefineComponent;

import app.di.component.ViewWithFragmentComponent;
import dagger.BindsInstance;

@DefineComponent.Builder
public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    ViewWithFragmentComponentBuilder view(@BindsInstance View view);

    ViewWithFragmentComponent build();
}
