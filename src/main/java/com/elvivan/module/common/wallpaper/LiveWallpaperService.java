/*
 * Serves a live wallpaper that paints one still image from the path given by
 * AdSwitchChecker.getWallpaperPath(). onCreateEngine builds a WallpaperEngine, whose constructor
 * loads the bitmap into a LiveWallpaperView and posts one draw on a Handler. The view is never
 * shown; it only holds the bitmap and paints it onto the engine's SurfaceHolder. Surface and
 * visibility callbacks compare the stored path with the current one and reload only on a change,
 * and destroying the surface recycles the bitmap, so draws are skipped until the next successful
 * load.
 */
package com.elvivan.module.common.wallpaper;

import android.content.Context;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.util.AdSwitchChecker;

public class LiveWallpaperService extends WallpaperService {
    private static final long UPDATE_INTERVAL_MS = 3000L;
    private Context serviceContext;
    private WallpaperEngine engine;

    @Override
    public Engine onCreateEngine() {
        LogUtils.d("\u6211\u7684\u58c1\u7eb8", "onCreateEngine", "create");
        serviceContext = this;
        engine = new WallpaperEngine();
        return engine;
    }

    private class WallpaperEngine extends Engine {
        /**
         * Last path this engine has seen; onSurfaceChanged and onVisibilityChanged compare it with
         * the current path to decide whether to reload.
         */
        private String wallpaperPath = "";

        private final SurfaceHolder surfaceHolder;
        private LiveWallpaperView wallpaperView;
        private Handler handler;
        private Runnable drawRunnable;
        private Thread workerThread;

        public WallpaperEngine() {
            super();
            LogUtils.d("\u6211\u7684\u58c1\u7eb8", "111111111");
            // Reading the path here means a later surface change redraws only if the path changed
            // after construction.
            wallpaperPath = AdSwitchChecker.getWallpaperPath();
            surfaceHolder = getSurfaceHolder();
            wallpaperView = new LiveWallpaperView(LiveWallpaperService.this.getBaseContext());
            wallpaperView.attachSurface(surfaceHolder);
            // The Handler uses the looper of the constructing thread, so drawRunnable runs after
            // the constructor returns; if the surface is not ready by then, lockCanvas can return
            // null and that draw is skipped.
            handler = new Handler();

            // 创建绘制Runnable对象
            createDrawRunnable();

            // 启动绘制更新任务
            handler.post(drawRunnable);


            setOffsetNotificationsEnabled(true);
        }


        /**
         * Removing pending callbacks stops an already-posted drawRunnable from painting again
         * after this direct draw. The view ignores the format and size passed to surfaceChanged
         * and draws only through the holder.
         */
        private void redrawView() {
            LogUtils.d("\u6211\u7684\u58c1\u7eb8", "drawView", "wallpapering");
            if (wallpaperView == null) {
                return;
            }

            handler.removeCallbacks(drawRunnable);
            wallpaperView.surfaceChanged(surfaceHolder, 1, wallpaperView.getWidth(), wallpaperView.getHeight());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            LogUtils.d("\u6211\u7684\u58c1\u7eb8", "onDestroy", "change");
            if (handler != null) {
                handler.removeCallbacks(drawRunnable);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            LogUtils.d("\u6211\u7684\u58c1\u7eb8", "onSurfaceChanged", "change");
            // Redraws only when the stored path differs from the current one, reloading the
            // bitmap first.
            if (!wallpaperPath.equals(AdSwitchChecker.getWallpaperPath())) {
                wallpaperPath = AdSwitchChecker.getWallpaperPath();
                if (null != wallpaperView) {
                    wallpaperView.loadBitmap();
                }
                redrawView();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            LogUtils.d("\u6211\u7684\u58c1\u7eb8", "onSurfaceCreated", "create");
            // The image is drawn twice here, once through redrawView and once through the view's
            // surfaceCreated, both with the bitmap already loaded.
            redrawView();
            if (null != wallpaperView) {
                wallpaperView.surfaceCreated(holder);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            LogUtils.d("\u6211\u7684\u58c1\u7eb8", "onSurfaceDestroyed", "change");
            if (handler != null) {
                handler.removeCallbacks(drawRunnable);
            }
            // After this recycle, draws return early until loadBitmap decodes a new image.
            if (null != wallpaperView) {
                wallpaperView.surfaceDestroyed(holder);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            LogUtils.d("\u6211\u7684\u58c1\u7eb8", "onVisibilityChanged", "change");
            // When the path is unchanged, a visibility change does nothing, whether the wallpaper
            // is being shown or hidden.
            if (wallpaperPath.equals(AdSwitchChecker.getWallpaperPath())) {
                return;
            }
            wallpaperPath = AdSwitchChecker.getWallpaperPath();
            if (handler == null) {
                return;
            }

            if (visible) {
                if (null != wallpaperView) {
                    wallpaperView.loadBitmap();
                }
                handler.post(drawRunnable);
            } else {
                handler.removeCallbacks(drawRunnable);
            }
        }

        private void createDrawRunnable() {
            drawRunnable = new Runnable() {
                @Override
                public void run() {
                    redrawView();
                }
            };
        }
    }
}
