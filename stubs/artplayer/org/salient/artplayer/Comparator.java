// Stand-in for org.salient.artplayer.Comparator (ArtPlayer 0.6.x): tells whether a VideoView shows what the player is playing.
package org.salient.artplayer;

public interface Comparator {
    boolean compare(VideoView videoView);
}
