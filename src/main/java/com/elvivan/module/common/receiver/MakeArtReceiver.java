/*
 * Broadcast receiver that turns art-making broadcasts into calls on a single MakeArtListener,
 * chosen by exact match of the intent's action against the ACTION_ strings. Success, failure and
 * start are passed straight through. Normal success reads a serializable bean from the "data"
 * extra, and the time action reads an int from "make_time", which defaults to 0. With no listener
 * set, matching broadcasts are dropped.
 */
package com.elvivan.module.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

public class MakeArtReceiver extends BroadcastReceiver {
    public static String ACTION_MAKEART_SUCCESS = "receiver_action_makeart_success";
    public static String ACTION_MAKEART_FAILED = "receiver_action_makeart_failed";
    public static String ACTION_MAKEART_START = "receiver_action_makeart_start";
    public static String ACTION_MAKEART_TIME = "receiver_action_makeart_time";
    public static String ACTION_MAKEART_NORMALSUCCESS = "receiver_action_makeart_normalsuccess";
    /**
     * onReceive has no branch for this action, so intents carrying it are ignored by this
     * receiver.
     */
    public static String ACTION_GOTO_MAINPAGE = "receiver_action_goto_mainpage";

    public static final int STATE_WAITING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_TIMEOUT = 4;

    /**
     * These two share the values 1 and 2 with STATE_WAITING and STATE_SUCCESS, so they form a
     * separate scale from the four constants above.
     */
    public static int STATE_PROCESSING = 1;
    public static int STATE_NORMAL_SUCCESS = 2;


    private MakeArtListener listener;
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null) return;
        String action = intent.getAction();
        if(action.equals(ACTION_MAKEART_SUCCESS)) {
            if(listener != null) listener.onMakeArtSuccess(intent);
        }else if(action.equals(ACTION_MAKEART_FAILED)) {
            if(listener != null) listener.onMakeArtFailed(intent);
        }else if(action.equals(ACTION_MAKEART_NORMALSUCCESS)) {
            if(listener != null) {
                HomeRecycleViewBean data = (HomeRecycleViewBean) intent.getSerializableExtra("data");
                listener.onNormalSuccess(data);
            }
        }
        else if(action.equals(ACTION_MAKEART_TIME)) {
            if(listener != null) {
                int time = intent.getIntExtra("make_time" , 0);
                listener.onMakeTime(time);
            }
        }
        else if(action.equals(ACTION_MAKEART_START)) {
            if(listener != null) listener.onMakeArtStart();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops delivery.
     */
    public void setListener(MakeArtListener listener) {
        this.listener = listener;
    }

    public interface MakeArtListener {
        void onMakeArtSuccess(Intent data);

        void onNormalSuccess(HomeRecycleViewBean data);

        void onMakeArtFailed(Intent data);

        void onMakeArtStart();

        void onMakeTime(int time);
    }
}
