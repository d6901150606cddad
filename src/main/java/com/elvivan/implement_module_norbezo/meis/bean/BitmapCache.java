/*
 * Keeps one shared list of Bitmaps behind a lazily created singleton, reached through getInstance
 * or the double-checked getInstanceSafe; callers then copy, replace, insert into or clear that
 * list.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class BitmapCache {
    private static BitmapCache instance = null;

    private ArrayList<Bitmap> bitmaps = null;

    private BitmapCache() {
        bitmaps = new ArrayList<>();
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public static BitmapCache getInstanceSafe(){
        if(instance == null){
            synchronized (BitmapCache.class){
                if(instance == null){
                    instance = new BitmapCache();
                }
            }

        }
        return instance;
    }

    /**
     * Builds a new list with the same Bitmap references in the same order, so changing the copy's
     * entries leaves the cache alone, but the images stay shared.
     */
    public ArrayList<Bitmap> copyBitmaps() {
        ArrayList<Bitmap> copy = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            copy.add(bitmap);
        }
        return copy;
    }

    public boolean replaceBitmap(int index, Bitmap bitmap) {
        if (bitmaps != null && bitmaps.size() > index) {
            bitmaps.set(index, bitmap);
            return true;
        }
        return false;
    }

    public boolean insertBitmap(int index, Bitmap bitmap) {
        // index may equal size, which appends: with three entries, index 3 adds at the end and 4
        // returns false.
        if (bitmaps != null && bitmaps.size() >= index) {
            bitmaps.add(index, bitmap);
            return true;
        }
        return false;
    }

    public void clear() {
        bitmaps.clear();
    }

    public ArrayList<Bitmap> getBitmaps(){
        return bitmaps;
    }

    public void setBitmaps(ArrayList<Bitmap> bitmaps){
        this.bitmaps = bitmaps;
    }

}
