package com.elvivan.implement_module_norbezo.meis.engine.asset.bean;

import com.elvivan.implement_module_norbezo.meis.engine.bean.AssetItem;

import java.io.Serializable;

/**
 * One asset (effect package) of the editor's asset store, as reported to asset observers.
 */
public class AssetEntity extends AssetItem implements Serializable {

}
