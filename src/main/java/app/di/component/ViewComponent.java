/*
 * Hilt view-scoped component parented directly by ActivityRetainedComponent instead of an activity
 * component.
 */
package app.di.component;

import dagger.hilt.DefineComponent;

import dagger.hilt.android.scopes.ViewScoped;

@DefineComponent(parent = ActivityRetainedComponent.class)
@ViewScoped
public interface ViewComponent extends dagger.hilt.android.components.ViewComponent {
}
