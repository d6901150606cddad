/*
 * Hilt builder that creates ApplicationComponent with no bound instances.
 */
package hilt.builders;

import dagger.hilt.DefineComponent;

import app.di.component.ApplicationComponent;

@DefineComponent.Builder
public interface ApplicationComponentBuilder {
    ApplicationComponent build();
}
