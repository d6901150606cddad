package com.elvivan.aipaint.service;

import thirdinit.ThirdPartyInitializer;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * The app module's own SDK set-up, run on the IntentService worker thread, off the main thread, as
 * the video module's InitThirdIntentService does for its SDKs.
 */
public class InitThirdOriginIntentService extends IntentService {

    public InitThirdOriginIntentService() {
        super("ThirdOriginInitService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            Context context = this.getApplicationContext();
            ThirdPartyInitializer.init(context);
        }
    }
}
