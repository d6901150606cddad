package app.di.component;

import dagger.hilt.DefineComponent;

import scope.ServiceScope;

/**
 * Child of base.SingletonComponent, so ApplicationComponent bindings are not visible here.
 */
@DefineComponent(parent = base.SingletonComponent.class)
@ServiceScope
public interface ServiceComponent {
}
