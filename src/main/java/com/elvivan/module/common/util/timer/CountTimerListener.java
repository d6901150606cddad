package com.elvivan.module.common.util.timer;

/**
 * Callbacks of a CountTimer; every one is optional (bodies in CountTimerListenerDefaults).
 * Times are the milliseconds counted so far, except onStart's, which is the start time.
 */
public interface CountTimerListener {
    default void onStart(long until) {
        CountTimerListenerDefaults.onStart(this, until);
    }

    default void onPause(long currentTime) {
        CountTimerListenerDefaults.onPause(this, currentTime);
    }

    default void onResume(long currentTime) {
        CountTimerListenerDefaults.onResume(this, currentTime);
    }

    default void onTick(long currentTime) {
        CountTimerListenerDefaults.onTick(this, currentTime);
    }

    default void onFinish(long finishTime) {
        CountTimerListenerDefaults.onFinish(this, finishTime);
    }

    default void onCancel(long cancelTime) {
        CountTimerListenerDefaults.onCancel(this, cancelTime);
    }
}
