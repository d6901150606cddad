package app.di.component;

import dagger.hilt.DefineComponent;

/**
 * Child of base.SingletonComponent; activity and retained components hang off this.
 */
@DefineComponent(parent = base.SingletonComponent.class)
@scope.ApplicationScope
public interface ApplicationComponent {
}
