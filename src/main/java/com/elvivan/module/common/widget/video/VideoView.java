package com.elvivan.module.common.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import player.VodPlayerHolder;

/**
 * A video view backed by a TXVodPlayer: the player renders into a TXCloudVideoView that fills
 * this layout, under a thumbnail image shown until playback is asked for. The player is handed in
 * with setTXVodPlayer; play, pause, resume and release go to it.
 */
public class VideoView extends FrameLayout {

    private final TXCloudVideoView cloudVideoView;
    private final ImageView thumbView;
    private TXVodPlayer vodPlayer;
    private boolean loop;
    private boolean mute;
    private int renderMode = -1;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cloudVideoView = new TXCloudVideoView(context);
        addView(cloudVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        thumbView = new ImageView(context);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbView.setVisibility(GONE);
        addView(thumbView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Attaches the player (releasing one attached before) and applies the settings made so far. */
    public void setTXVodPlayer(TXVodPlayer player) {
        if (vodPlayer != null && vodPlayer != player) {
            release();
        }
        vodPlayer = player;
        player.setPlayerView(cloudVideoView);
        player.setLoop(loop);
        player.setMute(mute);
        if (renderMode >= 0) {
            player.setRenderMode(renderMode);
        }
    }

    public void setTXVodPlayer(VodPlayerHolder holder) {
        setTXVodPlayer(holder.getPlayer());
    }

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        if (vodPlayer != null) {
            vodPlayer.setRenderMode(renderMode);
        }
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (vodPlayer != null) {
            vodPlayer.setLoop(loop);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (vodPlayer != null) {
            vodPlayer.setMute(mute);
        }
    }

    /** Shows the image at url over the video surface until playback starts. */
    public void setThumb(String url) {
        thumbView.setVisibility(VISIBLE);
        Glide.with(this).load(url).into(thumbView);
    }

    /** Plays the video at url with the attached player. */
    public void startPlay(String url) {
        if (vodPlayer != null && vodPlayer.startVodPlay(url) == 0) {
            thumbView.setVisibility(GONE);
        }
    }

    public void pause() {
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    public void resume() {
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    /** Stops playback and lets go of the player. */
    public void release() {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
            vodPlayer.setPlayerView(null);
            vodPlayer = null;
        }
    }
}
