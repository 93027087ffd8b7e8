// Stand-in for org.salient.artplayer.OnWindowDetachedListener (ArtPlayer 0.6.x): told when a list VideoView leaves the window.
package org.salient.artplayer;

public interface OnWindowDetachedListener {
    void onDetached(VideoView videoView);
}
