/*
 * Broadcast receiver that only writes an error-level log line when a broadcast reaches it; it
 * reads neither the context nor the intent.
 */
package me.charity.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;

public class TaskReceiver extends BroadcastReceiver {
    public TaskReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("TaskReceiver:onReceive");
    }
}
