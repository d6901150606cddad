/*
 * Hilt fragment-scoped component parented by ActivityRetainedComponent rather than
 * ActivityComponent, so activity-scoped bindings are not reachable from it.
 */
package app.di.component;

import dagger.hilt.DefineComponent;

import dagger.hilt.android.scopes.FragmentScoped;

@DefineComponent(parent = ActivityRetainedComponent.class)
@FragmentScoped
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
