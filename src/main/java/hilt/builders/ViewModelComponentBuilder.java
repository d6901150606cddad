/*
 * Hilt builder for ViewModelComponent. Dagger requires both bound instances, the
 * ViewModelLifecycle and the SavedStateHandle, to be supplied through their setters before
 * build(), and both then become injectable inside the component.
 */
package hilt.builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.ViewModelLifecycle;

import app.di.component.ViewModelComponent;
import dagger.BindsInstance;

@DefineComponent.Builder
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);

    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

    ViewModelComponent build();
}
