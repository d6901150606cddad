package app.di.component;

import dagger.hilt.DefineComponent;

import scope.ActivityScope;

/**
 * Activity-level bindings; as a child of ApplicationComponent they can use its bindings.
 */
@DefineComponent(parent = ApplicationComponent.class)
@ActivityScope
public interface ActivityComponent {
}
