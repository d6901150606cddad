/*
 * Hilt builder for ServiceComponent. The Service passed to service() becomes an injectable binding
 * of the component that build() returns.
 */
package hilt.builders;

import android.app.Service;

import dagger.hilt.DefineComponent;

import app.di.component.ServiceComponent;
import dagger.BindsInstance;

@DefineComponent.Builder
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    ServiceComponentBuilder service(@BindsInstance Service service);

    ServiceComponent build();
}
