/*
 * Constants for a capture scene picker: prop types numbered 1 to 10, a matching icon table, a
 * default scale, an on switch and a preference key, all static final with no behavior.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import com.elvivan.implement_module_norbezo.R;

public class CaptureSceneConfig {

    public final static boolean CAPTURE_ENABLED = true;

    public final static int TYPE_2D = 1;
    public final static int TYPE_3D = 2;
    public final static int TYPE_FORWARD = 3;
    public final static int TYPE_BACK = 4;
    public final static int TYPE_EYE = 5;
    public final static int TYPE_MOUTH = 6;
    public final static int TYPE_HEAD = 7;
    public final static int TYPE_HAND = 8;
    public final static int TYPE_FAKE_FACE = 9;
    public final static int TYPE_ANIMOJI = 10;


    /**
     * Ten drawables in the order of the TYPE constants, so a type's icon is at index type minus
     * one; for example, TYPE_EYE (5) is at index 4.
     */
    public final static int[] PROP_ICONS = {
            R.drawable.prop_2d,
            R.drawable.prop_3d,
            R.drawable.prop_forword,
            R.drawable.prop_back,
            R.drawable.prop_eye,
            R.drawable.prop_mouth,
            R.drawable.prop_head,
            R.drawable.prop_hand,
            R.drawable.prop_fake_face,
            R.drawable.prop_animoji,
    };


    public final static float DEFAULT_SCALE = 0.82f;



    public final static String PREF_KEY = "captureScene_sp_key";


}
