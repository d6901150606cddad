package com.elvivan.module.common.util.timer;

/**
 * Callbacks of a CountDownTimer; every one is optional (bodies in CountDownListenerDefaults).
 * Times are the milliseconds left, except onStart's, which is the end time.
 */
public interface CountDownListener {
    default void onStart(long until) {
        CountDownListenerDefaults.onStart(this, until);
    }

    default void onPause(long currentTime) {
        CountDownListenerDefaults.onPause(this, currentTime);
    }

    default void onResume(long currentTime) {
        CountDownListenerDefaults.onResume(this, currentTime);
    }

    default void onTick(long millisUntilFinished) {
        CountDownListenerDefaults.onTick(this, millisUntilFinished);
    }

    default void onFinish() {
        CountDownListenerDefaults.onFinish(this);
    }

    default void onCancel(long cancelTime) {
        CountDownListenerDefaults.onCancel(this, cancelTime);
    }
}
