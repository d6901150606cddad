package com.elvivan.start;

import com.elvivan.aipaint.AIPaintApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The app's Hilt root, named by AppRootEntry and RootHolder. AIPaintApp is the app itself; this
 * holds the component manager that builds the graph from DaggerAppComponent and injects the app
 * once, before AIPaintApp starts, so activities, fragments and services find their components
 * through the Application.
 */
public class App extends AIPaintApp implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(App.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The route tables must be in place before AIPaintApp's start runs ARouter.init.
        RouteTables.register(this);
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((ComponentDefinitions.SingletonComponent) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
        }
    }
}
