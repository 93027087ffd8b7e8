// Stand-in for org.salient.artplayer.exo.ExoPlayer (ArtPlayer 0.6.x, ExoPlayer engine): media playback is a device function, so this keeps the player state and decodes nothing.
package org.salient.artplayer.exo;

import android.content.Context;

import org.salient.artplayer.AbsMediaPlayer;

public class ExoPlayer extends AbsMediaPlayer {
    private Object mDataSource;
    private boolean mPrepared, mPlaying;

    /**
     * The context is ignored here. ArtPlayer builds its ExoPlayer instance from it.
     */
    public ExoPlayer(Context context) { }

    @Override public void setDataSource(Context context, Object dataSource) { mDataSource = dataSource; mPrepared = false; mPlaying = false; }
    @Override public void prepare() { if (mDataSource == null) throw new IllegalStateException("no data source"); mPrepared = true; }
    @Override public void start() { if (!mPrepared) throw new IllegalStateException("not prepared"); mPlaying = true; }
    @Override public void pause() { mPlaying = false; }
    @Override public void release() { mDataSource = null; mPrepared = false; mPlaying = false; }
    @Override public boolean isPlaying() { return mPlaying; }
}
