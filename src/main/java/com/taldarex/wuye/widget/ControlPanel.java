/*
 * Adds one centred image button to an artplayer control panel. A click toggles the attached
 * VideoView between playing and paused, and the state callbacks swap the icon so that pause shows
 * only while the video plays.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.VideoView;

/**
 * The controls over an attachment video: one centred button that starts or pauses it and shows
 * the play icon while the video is not playing.
 */
public class ControlPanel extends AbsControlPanel {
    private final ImageView playButton;

    public ControlPanel(Context context) {
        super(context);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        addView(playButton, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        playButton.setOnClickListener(v -> {
            VideoView target = getTarget();
            // With no attached video the tap does nothing.
            if (target == null) return;
            if (target.isCurrentPlaying()) {
                target.pause();
            } else {
                target.start();
            }
        });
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
        // Idle and error both fall back to the play icon, so a tap after a stop or a failure calls
        // start.
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void onStateError() {
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }
}
