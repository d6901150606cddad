/*
 * View-scoped Hilt component nested under FragmentComponent, so views inside fragments can reach
 * fragment-scoped bindings.
 */
package app.di.component;

import dagger.hilt.DefineComponent;

import dagger.hilt.android.scopes.ViewScoped;

@DefineComponent(parent = FragmentComponent.class)
@ViewScoped
public interface ViewWithFragmentComponent extends dagger.hilt.android.components.ViewWithFragmentComponent {
}
