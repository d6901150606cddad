/*
 * Holds one decoded image and paints a centred crop of it onto a SurfaceHolder's canvas, with the
 * crop shaped to the screen's aspect ratio. loadBitmap decodes the file at
 * AdSwitchChecker.getWallpaperPath(). The surface callbacks paint through drawBitmapToSurface, and
 * surfaceDestroyed recycles the bitmap. The isRecycled check in the draw path keeps a recycled
 * bitmap from being painted before the next successful load.
 */
package com.elvivan.module.common.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.util.AdSwitchChecker;

public class LiveWallpaperView extends SurfaceView implements SurfaceHolder.Callback {
    private Context context;
    private Bitmap bitmap;
    private Paint paint;
    private LruCache<String, Bitmap> bitmapCache;
    private int displayMode;

    public LiveWallpaperView(Context context) {
        super(context);
        LogUtils.d("\u6211\u7684\u58c1\u7eb8", "22222222");
        this.context = context;
        // 初始化其他成员变量
        displayMode = 0;
        initPaint();


    }


    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
    }

    /**
     * The rectangle from getBitmapShowRect is the source region; it is scaled into a destination
     * covering the whole canvas, whatever the canvas's own proportions. A null canvas means the
     * surface is unavailable, so nothing is drawn or unlocked.
     */
    private void drawBitmapToSurface(SurfaceHolder holder) {
        // 检查 bitmap 是否已回收
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            Rect dstBound = getBitmapShowRect();
            Rect imageRect = new Rect();
            imageRect.top = 0;
            imageRect.left = 0;
            imageRect.bottom = canvas.getHeight();
            imageRect.right = canvas.getWidth();
            canvas.drawBitmap(bitmap, dstBound, imageRect, paint);
            holder.unlockCanvasAndPost(canvas);
        }
    }
    /**
     * Picks the largest centred region of the bitmap that has the screen's width-to-height ratio.
     * Example: a 1080x1920 screen gives 0.5625; a 2000x2000 bitmap has ratio 1, so the first
     * branch keeps the full height, with showWidth 1125, left 437 after truncation and right 1562.
     */
    private Rect getBitmapShowRect() {
        float w = ScreenUtils.getScreenWidth();
        float h = ScreenUtils.getScreenHeight();
        float screenScale = (1.0f * w) / h;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float bitmapWidthF = bitmapWidth;
        float bitmapHeightF = bitmapHeight;
        Rect rect = new Rect();
        // 看bitmap是否比屏幕更高或更宽，且能够缩放匹配
        if ((1.0f * bitmapWidthF / bitmapHeightF) > screenScale) {
            // bitmap更宽
            float showWidth = bitmapHeightF * screenScale;
            int bitmapLeft = (int) ((bitmapWidthF - showWidth) / 2);
            rect.left = bitmapLeft;
            rect.top = 0;
            rect.right = bitmapLeft + (int) showWidth;
            rect.bottom = bitmapHeight;
        } else {
            // bitmap更高
            float showHeight = bitmapWidthF / screenScale;
            int bitmapTop = (int) ((bitmapHeightF - showHeight) / 2);
            rect.left = 0;
            rect.top = bitmapTop;
            rect.right = bitmapWidth;
            rect.bottom = bitmapTop + (int) showHeight;
        }

        return rect;
    }
    /**
     * If the file is missing or decodeFile returns null, the previous bitmap stays in place. The
     * file is decoded at full size.
     */
    public void loadBitmap() {
        String path = AdSwitchChecker.getWallpaperPath();
        if (FileUtils.isFileExists(path)) {
            Bitmap cachedBitmap = BitmapFactory.decodeFile(path);
            if (cachedBitmap != null) {
                bitmap = cachedBitmap;
            }
        }
    }
    /**
     * The field still refers to the recycled bitmap afterwards, which is why drawBitmapToSurface
     * checks isRecycled.
     */
    public void recycleBitmap() {
        try {
            if (bitmap != null) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawBitmapToSurface(holder);
        LogUtils.d("\u6211\u7684\u58c1\u7eb8", "surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The engine forwards surface events to this view directly, so the view does not stay
        // registered on the holder.
        holder.removeCallback(this);
        drawBitmapToSurface(holder);
        LogUtils.d("\u6211\u7684\u58c1\u7eb8", "surfaceCreated");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.d("\u6211\u7684\u58c1\u7eb8", "surfaceDestroyed");
        recycleBitmap();
    }

    /**
     * The holder is not stored; this only loads the bitmap, and each later draw uses the holder
     * its caller passes.
     */
    public void attachSurface(SurfaceHolder surfaceHolder) {
        loadBitmap();
    }
}
