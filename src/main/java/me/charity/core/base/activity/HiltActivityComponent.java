package me.charity.core.base.activity;

import androidx.activity.ComponentActivity;
import androidx.core.util.Consumer;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * What Hilt's generated activity bases hold: the activity's component manager, and the screen's
 * injection, run once when its context is available (during onCreate, before subclass code reads
 * injected fields).
 */
final class HiltActivityComponent {

  private final ComponentActivity activity;

  /**
   * Volatile so a manager created on one thread is fully visible to others that read it without
   * taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltActivityComponent(ComponentActivity activity, Consumer<Object> inject) {
    this.activity = activity;
    // The flag is set before injecting, so repeated callbacks inject at most once. If injection
    // throws, it is not retried.
    activity.addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        inject.accept(manager().generatedComponent());
      }
    });
  }

  ActivityComponentManager manager() {
    // Double-checked locking: the lock is taken only while the manager is unset, and the second
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(activity);
        }
      }
    }
    return componentManager;
  }
}
