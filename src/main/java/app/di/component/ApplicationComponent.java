package app.di.component;

import dagger.hilt.DefineComponent;

/**
 * Child of SingletonComponent; activity and retained components hang off this.
 */
@DefineComponent(parent = dagger.hilt.components.SingletonComponent.class)
@javax.inject.Singleton
public interface ApplicationComponent {
}
