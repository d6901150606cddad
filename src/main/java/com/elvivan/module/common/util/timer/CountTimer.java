/*
 * Counts elapsed time on the main looper. elapsed() adds the time banked before the last pause to
 * the time since startTime, and tick reports that sum every interval. pause banks the running
 * segment and resume starts a new segment from now, so paused time is left out. stop ends with
 * onFinish and cancel with onCancel, each carrying the time counted; ON_DESTROY of the owner's
 * lifecycle calls cancel.
 */
package com.elvivan.module.common.util.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Counts up on the main thread, one tick every interval, until cancelled or stopped; its owner's
 * destruction cancels it.
 */
public class CountTimer implements LifecycleEventObserver {

    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountTimerListener listener;
    private long startTime;
    private long elapsedBeforePause;
    private boolean running = false;
    private boolean paused = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTick(elapsed());
            }
            // The listener may have cancelled the timer during onTick.
            if (running && !paused) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public CountTimer(LifecycleOwner owner, long interval) {
        this.interval = interval;
        owner.getLifecycle().addObserver(this);
    }

    public void setListener(CountTimerListener listener) {
        this.listener = listener;
    }

    private long elapsed() {
        // Example: run for 5000 ms, pause (5000 banked), resume, and 2000 ms later this gives
        // 7000.
        return paused ? elapsedBeforePause : elapsedBeforePause + SystemClock.elapsedRealtime() - startTime;
    }

    public void start() {
        handler.removeCallbacks(tick);
        running = true;
        paused = false;
        elapsedBeforePause = 0;
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onStart(startTime);
        }
        // The first onTick comes one interval after start rather than at once.
        handler.postDelayed(tick, interval);
    }

    public void pause() {
        if (!running || paused) {
            return;
        }
        // Must run before paused is set: once paused is true, elapsed() returns only the banked
        // time and the segment since startTime would be lost.
        elapsedBeforePause = elapsed();
        paused = true;
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.onPause(elapsedBeforePause);
        }
    }

    public void resume() {
        if (!running || !paused) {
            return;
        }
        paused = false;
        // The banked time stays in elapsedBeforePause; only the new segment starts here.
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onResume(elapsedBeforePause);
        }
        handler.postDelayed(tick, interval);
    }

    /**
     * Ends the count normally: onFinish with the time counted.
     */
    public void stop() {
        if (!running) {
            return;
        }
        // Read before paused is cleared, so a paused timer reports its banked time and not the
        // banked time plus the pause.
        long time = elapsed();
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
        if (listener != null) {
            listener.onFinish(time);
        }
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        if (!running) {
            return;
        }
        // Same order as stop: the time is read while paused still holds.
        long time = elapsed();
        running = false;
        paused = false;
        if (listener != null) {
            listener.onCancel(time);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
            source.getLifecycle().removeObserver(this);
        }
    }
}
