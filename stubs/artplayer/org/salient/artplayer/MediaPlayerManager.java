// Stand-in for org.salient.artplayer.MediaPlayerManager (ArtPlayer 0.6.x): the one shared player, the VideoView it plays for, pause, back press and release.
package org.salient.artplayer;

import android.content.Context;
import android.view.ViewGroup;

import org.salient.artplayer.exo.ExoPlayer;

public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    private AbsMediaPlayer mPlayer;
    private VideoView mCurrent;

    public static MediaPlayerManager instance() { return INSTANCE; }

    public void setMediaPlayer(AbsMediaPlayer player) {
        if (mPlayer != null && mPlayer != player) mPlayer.release();
        mPlayer = player;
    }

    public AbsMediaPlayer getMediaPlayer() { return mPlayer; }

    public VideoView getCurrentVideoView() { return mCurrent; }

    /** The data of the VideoView being played, or null. */
    public Object getCurrentData() { return mCurrent != null ? mCurrent.getData() : null; }

    public boolean isPlaying() { return mPlayer != null && mPlayer.isPlaying(); }

    /** Plays the view's source from the start; the previous view goes idle. */
    void play(VideoView view) {
        if (mPlayer == null) mPlayer = new ExoPlayer(view.getContext());
        if (mCurrent != null && mCurrent != view && mCurrent.getControlPanel() != null) mCurrent.getControlPanel().onStateIdle();
        mCurrent = view;
        AbsControlPanel panel = view.getControlPanel();
        mPlayer.setDataSource(view.getContext(), view.getDataSourceObject());
        if (panel != null) panel.onStatePreparing();
        try {
            // Preparing is synchronous here, so the prepared and playing states follow at once.
            // The ExoPlayer engine prepares asynchronously and reports readiness later.
            mPlayer.prepare();
        } catch (RuntimeException e) {
            if (panel != null) panel.onStateError();
            return;
        }
        if (panel != null) panel.onStatePrepared();
        resume();
    }

    /** Hands the playing source over to another view (a tiny window) without restarting it. */
    void takeOver(VideoView view) {
        mCurrent = view;
        if (view.getControlPanel() != null) {
            if (isPlaying()) view.getControlPanel().onStatePlaying();
            else view.getControlPanel().onStatePaused();
        }
    }

    void resume() {
        if (mPlayer == null || mCurrent == null) return;
        mPlayer.start();
        if (mCurrent.getControlPanel() != null) mCurrent.getControlPanel().onStatePlaying();
    }

    public void pause() {
        if (!isPlaying()) return;
        mPlayer.pause();
        if (mCurrent != null && mCurrent.getControlPanel() != null) mCurrent.getControlPanel().onStatePaused();
    }

    /** Closes a full-screen or tiny window if one shows; true when it did. */
    public boolean backPress() {
        if (mCurrent == null || (mCurrent.getWindowType() != VideoView.WindowType.FULLSCREEN && mCurrent.getWindowType() != VideoView.WindowType.TINY)) return false;
        VideoView window = mCurrent;
        removeWindow(window);
        VideoView parent = window.getParentVideoView();
        if (parent != null && parent.isAttachedToWindow()) takeOver(parent);
        else releasePlayer();
        return true;
    }

    /** Stops the player and closes any window VideoView. */
    public void releasePlayerAndView(Context context) {
        if (mCurrent != null && (mCurrent.getWindowType() == VideoView.WindowType.FULLSCREEN || mCurrent.getWindowType() == VideoView.WindowType.TINY)) removeWindow(mCurrent);
        releasePlayer();
    }

    private void releasePlayer() {
        if (mPlayer != null) mPlayer.release();
        if (mCurrent != null && mCurrent.getControlPanel() != null) mCurrent.getControlPanel().onStateIdle();
        mCurrent = null;
    }

    private static void removeWindow(VideoView window) {
        if (window.getParent() instanceof ViewGroup) ((ViewGroup) window.getParent()).removeView(window);
    }
}
