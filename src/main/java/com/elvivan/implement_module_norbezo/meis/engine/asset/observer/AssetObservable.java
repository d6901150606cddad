package com.elvivan.implement_module_norbezo.meis.engine.asset.observer;

import android.database.Observable;

import com.blankj.utilcode.util.ThreadUtils;

public class AssetObservable extends Observable<AssetObserver> {
    /**
     * Hands the observer loop to ThreadUtils.runOnUiThread as a Runnable instead of calling observers
     * directly here.
     */
    public void notifyAssetInserted(com.elvivan.implement_module_norbezo.meis.engine.asset.bean.AssetEntity asset) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Runs from last to first, so an observer that unregisters itself inside its
                // callback does not make the loop skip the next one.
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    mObservers.get(i).onAssetInserted(asset);
                }
            }
        });
    }

    /**
     * Invokes {@link AssetObserver#onAssetRemoved} on
     * each registered observer.
     *
     * @param asset The asset that was removed
     */
    public void notifyAssetRemoved(com.elvivan.implement_module_norbezo.meis.engine.asset.bean.AssetEntity asset) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    mObservers.get(i).onAssetRemoved(asset);
                }
            }
        });
    }
}
