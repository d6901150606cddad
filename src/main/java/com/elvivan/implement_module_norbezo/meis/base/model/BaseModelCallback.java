package com.elvivan.implement_module_norbezo.meis.base.model;

/**
 * Common type of the callbacks a model hands its results to (image.callback.*).
 */
public interface BaseModelCallback {

}
