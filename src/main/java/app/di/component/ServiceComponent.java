package app.di.component;

import dagger.hilt.DefineComponent;

import dagger.hilt.android.scopes.ServiceScoped;

/**
 * Child of SingletonComponent, so ApplicationComponent bindings are not visible here.
 */
@DefineComponent(parent = dagger.hilt.components.SingletonComponent.class)
@ServiceScoped
public interface ServiceComponent extends dagger.hilt.android.components.ServiceComponent {
}
