/*
 * Hilt builder for ViewComponent. The View passed to view() is bound into the graph before build()
 * creates the component.
 */
package hilt.builders;

import android.view.View;

import dagger.hilt.DefineComponent;

import app.di.component.ViewComponent;
import dagger.BindsInstance;

@DefineComponent.Builder
public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    ViewComponentBuilder view(@BindsInstance View view);

    ViewComponent build();
}
