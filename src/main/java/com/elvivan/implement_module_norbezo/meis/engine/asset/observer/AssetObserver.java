package com.elvivan.implement_module_norbezo.meis.engine.asset.observer;

import asset.IAsset;

/**
 * Both callbacks do nothing by default, so a subclass overrides only the events it needs.
 */
public abstract class AssetObserver {
    /**
     * Called when an {@link IAsset} has been added.
     */
    public void onAssetInserted(IAsset asset) {
    }

    /**
     * Called when an {@link IAsset} has been removed.
     */
    public void onAssetRemoved(IAsset asset) {
    }
}
