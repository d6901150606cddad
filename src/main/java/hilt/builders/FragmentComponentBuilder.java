/*
 * Hilt builder for FragmentComponent. The Fragment given to fragment() is bound with
 * @BindsInstance, so code inside the built component can inject it.
 */
package hilt.builders;

import androidx.fragment.app.Fragment;

import dagger.hilt.DefineComponent;

import app.di.component.FragmentComponent;
import dagger.BindsInstance;

@DefineComponent.Builder
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);

    FragmentComponent build();
}
