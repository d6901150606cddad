/*
 * Holds the empty bodies that CountDownListener's default methods delegate to, so an implementer
 * overrides only the callbacks it needs. Each method receives the listener it serves and ignores
 * it, along with the time.
 */
package com.elvivan.module.common.util.timer;

/**
 * The default bodies of CountDownListener's callbacks: they do nothing.
 */
public final class CountDownListenerDefaults {

    private CountDownListenerDefaults() {
    }

    public static void onStart(CountDownListener listener, long until) {
    }

    public static void onPause(CountDownListener listener, long currentTime) {
    }

    public static void onResume(CountDownListener listener, long currentTime) {
    }

    public static void onTick(CountDownListener listener, long millisUntilFinished) {
    }

    public static void onFinish(CountDownListener listener) {
    }

    public static void onCancel(CountDownListener listener, long cancelTime) {
    }
}
