package app.di.component;

import dagger.hilt.DefineComponent;

import scope.ViewScope;

/**
 * Child of ActivityRetainedComponent, not ActivityComponent, so activity-scoped bindings are
 * unreachable.
 */
@DefineComponent(parent = ActivityRetainedComponent.class)
@ViewScope
public interface ViewComponent {
}
