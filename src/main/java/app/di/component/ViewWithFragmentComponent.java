package app.di.component;

import dagger.hilt.DefineComponent;

import scope.ViewScope;

/**
 * Shares ViewScope with ViewComponent but sits under FragmentComponent instead.
 */
@DefineComponent(parent = FragmentComponent.class)
@ViewScope
public interface ViewWithFragmentComponent {
}
