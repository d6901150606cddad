package app.di.component;

import dagger.hilt.DefineComponent;

import scope.ActivityRetainedScope;

/**
 * Sibling of ActivityComponent; both are direct children of ApplicationComponent.
 */
@DefineComponent(parent = ApplicationComponent.class)
@ActivityRetainedScope
public interface ActivityRetainedComponent {
}
