package app.di.component;

import dagger.hilt.DefineComponent;

import scope.FragmentScope;

/**
 * Child of ActivityRetainedComponent; ViewWithFragmentComponent is built on top of this.
 */
@DefineComponent(parent = ActivityRetainedComponent.class)
@FragmentScope
public interface FragmentComponent {
}
