package com.elvivan.implement_module_norbezo.service;

import thirdinit.ThirdPartyInitializer;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsStreamingContext;

/**
 * Runs SDK setup on the IntentService worker thread, off the main thread, one queued intent at a
 * time.
 */
public class InitThirdIntentService extends IntentService {

    private void initSdks(Context context)
    {
        ThirdPartyInitializer.init(context);
        //initializes the streaming context. The licensePath argument is the path to a file in the assets folder.
        NvsStreamingContext.init(context, "assets:/21953-1016-d213f6669f5030a6c3806a8f7759d4d8.lic", 327681);
        // Set up the NvsEffectSdkContext.
        NvsEffectSdkContext.init(context, "assets:/21953-1016-d213f6669f5030a6c3806a8f7759d4d8.lic", 24);
    }

    public InitThirdIntentService() {
        super("ThirdInitService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent skips setup entirely, so nothing is initialised for that start.
        if(intent != null) {
            // The application context outlives this service, which stops itself once its queue
            // empties.
            Context context = this .getApplicationContext();
            initSdks(context);
        }
    }
}
