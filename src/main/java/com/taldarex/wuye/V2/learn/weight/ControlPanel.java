/*
 * Video control overlay with a single centred button whose icon follows the player's state: pause
 * while playing, play when paused, idle or failed. Clicks and the prepared state are passed on to
 * a StartOrPauseListener when one is set. onProgressUpdate is declared on that listener, but this
 * class does not call it.
 */
package com.taldarex.wuye.V2.learn.weight;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.VideoView;

/**
 * The controls over a course video: one centred start/pause button. The screen is told of each
 * start and pause click and when the video is prepared, so it can run its learn-time rules.
 */
public class ControlPanel extends AbsControlPanel {
    private final ImageView playButton;
    private StartOrPauseListener mListener;

    public interface StartOrPauseListener {
        void onStartClick();

        void onPauseClick();

        void onProgressUpdate(int progress, long position, long duration);

        void onPrepare();
    }

    public ControlPanel(Context context) {
        super(context);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        addView(playButton, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        playButton.setOnClickListener(v -> {
            VideoView target = getTarget();
            // A click while playing always pauses the video here and then tells the listener.
            // Otherwise, when a listener is set, only the listener is told and starting is left to
            // it; without a listener the video starts directly. So a listener must call start
            // itself, or the video stays stopped.
            if (target != null && target.isCurrentPlaying()) {
                target.pause();
                if (mListener != null) mListener.onPauseClick();
            } else if (mListener != null) {
                mListener.onStartClick();
            } else if (target != null) {
                target.start();
            }
        });
    }

    public void setStartOrPauseListener(StartOrPauseListener listener) {
        mListener = listener;
    }

    @Override
    public void onStatePrepared() {
        // Fires only when a listener is already set; a listener set after the prepare misses it.
        if (mListener != null) mListener.onPrepare();
    }

    @Override
    public void onStatePlaying() {
        playButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    @Override
    public void onStatePaused() {
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void onStateIdle() {
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void onStateError() {
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }
}
