/*
 * Runs a countdown on the main looper. start fixes an end time on the elapsed-realtime clock and
 * posts tick, which works out the time left from that end time on every run, reports it and
 * reposts itself until it reaches zero. pause stores the time left, and resume rebuilds the end
 * time from it, so time spent paused is not counted. An ON_DESTROY event from the lifecycle passed
 * to the constructor cancels the timer.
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
 * Counts down millisInFuture in steps of countDownInterval on the main thread, and is cancelled
 * when its lifecycle is destroyed. start() again restarts from the full time.
 */
public class CountDownTimer implements LifecycleEventObserver {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownListener listener;
    private long stopTimeInFuture;
    private long millisLeft;
    private boolean running = false;
    private boolean paused = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Time left comes from the clock rather than from counting ticks, so late callbacks do
            // not add up to drift.
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            // The listener may have cancelled the timer during onTick.
            if (running) {
                // The last wait is cut to the time left. With 10000 ms and a 3000 ms step, ticks
                // report about 10000, 7000, 4000 and 1000; a 1000 ms wait then reaches the end and
                // onFinish runs.
                handler.postDelayed(this, Math.min(countDownInterval, left));
            }
        }
    };

    public CountDownTimer(Lifecycle lifecycle, long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        lifecycle.addObserver(this);
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Clears any pending tick, so calling start on a running timer still leaves a single tick
        // loop.
        handler.removeCallbacks(tick);
        running = true;
        paused = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        if (listener != null) {
            listener.onStart(stopTimeInFuture);
        }
        handler.post(tick);
    }

    public void pause() {
        if (!running || paused) {
            return;
        }
        paused = true;
        handler.removeCallbacks(tick);
        // Read from the clock before the callback, so the stored remainder matches what onPause
        // reports.
        millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onPause(millisLeft);
        }
    }

    public void resume() {
        if (!running || !paused) {
            return;
        }
        paused = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft;
        if (listener != null) {
            listener.onResume(millisLeft);
        }
        handler.post(tick);
    }

    public void cancel() {
        // Pending ticks are removed even when the timer is not running.
        handler.removeCallbacks(tick);
        if (!running) {
            return;
        }
        running = false;
        // A paused timer has no live end time, so its saved remainder is reported; the value is
        // clamped to 0 in case the end has already passed.
        long left = paused ? millisLeft : stopTimeInFuture - SystemClock.elapsedRealtime();
        paused = false;
        if (listener != null) {
            listener.onCancel(Math.max(left, 0));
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
