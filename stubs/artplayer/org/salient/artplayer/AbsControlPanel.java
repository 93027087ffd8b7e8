// Stand-in for org.salient.artplayer.AbsControlPanel (ArtPlayer 0.6.x): the controls laid over a VideoView; told each player state change.
package org.salient.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AbsControlPanel extends FrameLayout {
    protected VideoView mTarget;

    public AbsControlPanel(Context context) { super(context); }

    public AbsControlPanel(Context context, AttributeSet attrs) { super(context, attrs); }

    public VideoView getTarget() { return mTarget; }
    public void setTarget(VideoView target) { mTarget = target; }

    public void onStateIdle() { }
    public void onStatePreparing() { }
    public void onStatePrepared() { }
    public void onStatePlaying() { }
    public void onStatePaused() { }
    public void onStateError() { }
}
