/*
 * Hilt activity-scoped component placed under ApplicationComponent, extending Hilt's standard
 * activity component.
 */
package app.di.component;

import dagger.hilt.DefineComponent;

import dagger.hilt.android.scopes.ActivityScoped;

@DefineComponent(parent = ApplicationComponent.class)
@ActivityScoped
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
