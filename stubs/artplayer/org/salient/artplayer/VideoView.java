// Stand-in for org.salient.artplayer.VideoView (ArtPlayer 0.6.x): a video surface with its control panel and data; playback itself is a device function (see exo.ExoPlayer).
package org.salient.artplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    public enum WindowType { NORMAL, LIST, FULLSCREEN, TINY }

    private Object mDataSource, mData;
    private WindowType mWindowType = WindowType.NORMAL;
    private AbsControlPanel mControlPanel;
    private Comparator mComparator;
    private OnWindowDetachedListener mDetachedListener;
    private VideoView mParent;

    public VideoView(Context context) { this(context, null); }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setUp(Object dataSource) { setUp(dataSource, WindowType.NORMAL, null); }

    public void setUp(Object dataSource, WindowType windowType, Object data) {
        mDataSource = dataSource;
        mWindowType = windowType;
        mData = data;
    }

    public Object getDataSourceObject() { return mDataSource; }
    public Object getData() { return mData; }
    public WindowType getWindowType() { return mWindowType; }

    public void setControlPanel(AbsControlPanel panel) {
        if (mControlPanel != null) removeView(mControlPanel);
        mControlPanel = panel;
        if (panel != null) {
            panel.setTarget(this);
            addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public AbsControlPanel getControlPanel() { return mControlPanel; }
    public void setComparator(Comparator comparator) { mComparator = comparator; }
    public Comparator getComparator() { return mComparator; }
    public void setOnWindowDetachedListener(OnWindowDetachedListener l) { mDetachedListener = l; }
    public void setParentVideoView(VideoView parent) { mParent = parent; }
    public VideoView getParentVideoView() { return mParent; }

    /** Plays this view's source; resumes it if this view already holds the player. */
    public void start() {
        MediaPlayerManager m = MediaPlayerManager.instance();
        if (m.getCurrentVideoView() == this && m.getMediaPlayer() != null) m.resume();
        else m.play(this);
    }

    public void pause() { if (isCurrentPlaying()) MediaPlayerManager.instance().pause(); }

    /** Whether the player is playing this view's item (by the comparator when one is set). */
    public boolean isCurrentPlaying() {
        MediaPlayerManager m = MediaPlayerManager.instance();
        boolean same = mComparator != null ? mComparator.compare(this) : m.getCurrentVideoView() == this;
        return same && m.isPlaying();
    }

    /** Floats this view over the activity's content with the given size and place; it takes over the playing source. */
    public void startTinyWindow(FrameLayout.LayoutParams lp) {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) return;
        mWindowType = WindowType.TINY;
        ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
        content.addView(this, lp);
        MediaPlayerManager.instance().takeOver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWindowType == WindowType.LIST && mDetachedListener != null) mDetachedListener.onDetached(this);
    }
}
