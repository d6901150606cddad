/*
 * Holds the empty bodies that CountTimerListener's default methods delegate to, so an implementer
 * overrides only the callbacks it needs. Each method receives the listener it serves and ignores
 * it, along with the time; the class is a static holder and is never instantiated.
 */
package com.elvivan.module.common.util.timer;

/**
 * The default bodies of CountTimerListener's callbacks: they do nothing.
 */
public final class CountTimerListenerDefaults {

    private CountTimerListenerDefaults() {
    }

    public static void onStart(CountTimerListener listener, long until) {
    }

    public static void onPause(CountTimerListener listener, long currentTime) {
    }

    public static void onResume(CountTimerListener listener, long currentTime) {
    }

    public static void onTick(CountTimerListener listener, long currentTime) {
    }

    public static void onFinish(CountTimerListener listener, long finishTime) {
    }

    public static void onCancel(CountTimerListener listener, long cancelTime) {
    }
}
