/*
 * Hilt component scoped to the retained activity lifetime, with ApplicationComponent as its
 * parent, extending Hilt's standard retained component.
 */
package app.di.component;

import dagger.hilt.DefineComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;

@DefineComponent(parent = ApplicationComponent.class)
@ActivityRetainedScoped
public interface ActivityRetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
