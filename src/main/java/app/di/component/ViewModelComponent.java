package app.di.component;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ViewModelScoped;

/**
 * Child of ActivityRetainedComponent, so a ViewModel's bindings never reach an Activity, which can
 * be recreated while the ViewModel lives on.
 */
@DefineComponent(parent = ActivityRetainedComponent.class)
@ViewModelScoped
public interface ViewModelComponent extends dagger.hilt.android.components.ViewModelComponent {
}
