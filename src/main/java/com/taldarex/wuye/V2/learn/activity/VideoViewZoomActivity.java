/*
 * Shows one video over the whole screen. onCreate binds the layout, gives the player its control
 * panel and starts playback of the path from the intent. Back is offered to the player first, and
 * onDestroy frees the player, so playback ends with the screen.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.os.Bundle;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.databinding.ActivityVideoViewZoomBinding;
import com.taldarex.wuye.widget.ControlPanel;

import org.salient.artplayer.MediaPlayerManager;

/**
 * Plays one video (a local file or URL in the "path" extra) over the whole screen; leaving the
 * screen stops it.
 */
public class VideoViewZoomActivity extends TaldarexBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoViewZoomBinding binding = ActivityVideoViewZoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The control panel is attached before setUp and start, so it is in place when playback
        // begins.
        binding.videoView.setControlPanel(new ControlPanel(this));
        // Reads the extra named path; if it is missing, null is passed to the player.
        binding.videoView.setUp(getIntent().getStringExtra("path"));
        binding.videoView.start();
    }

    @Override
    public void onBackPressed() {
        // A true result means the player handled back itself, so the activity stays open; only
        // otherwise does the screen close.
        if (MediaPlayerManager.instance().backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The player and its view are released before the superclass tears the activity down, so
        // playback stops when the screen closes.
        MediaPlayerManager.instance().releasePlayerAndView(this);
        super.onDestroy();
    }
}
