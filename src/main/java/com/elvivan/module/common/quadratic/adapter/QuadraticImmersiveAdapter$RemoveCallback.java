/*
 * Runs when the remove-confirmation popup reports its choice. On confirmation it removes the user
 * image at the position captured at long-press time and blocks the adapter's action button for
 * half a second.
 */
package com.elvivan.module.common.quadratic.adapter;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

class QuadraticImmersiveAdapter$RemoveCallback implements Function1<Boolean, Unit> {
    QuadraticImmersiveAdapter$RemoveCallback(QuadraticImmersiveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    final QuadraticImmersiveAdapter adapter;
    final int position;
    @Override
    public Unit invoke(Boolean removeConfirm) {
        // A false choice leaves the list and the removing flag untouched.
        if (!removeConfirm) return null;
        adapter.removing = true;
        adapter.userImageAdapter.removeUserImage(position);
        // The reset is posted to the main looper 500 ms later, so during that window the action
        // button only shows a toast; each confirmation posts its own reset.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() {
                adapter.removing = false;
            }
        }, 500);
        return null;
    }
}
