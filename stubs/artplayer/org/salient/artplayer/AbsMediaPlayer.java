// Stand-in for org.salient.artplayer.AbsMediaPlayer (ArtPlayer 0.6.x): the player engine behind MediaPlayerManager.
package org.salient.artplayer;

import android.content.Context;

public abstract class AbsMediaPlayer {
    public abstract void setDataSource(Context context, Object dataSource);
    public abstract void prepare();
    public abstract void start();
    public abstract void pause();
    public abstract void release();
    public abstract boolean isPlaying();
}
