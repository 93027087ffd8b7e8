/*
 * Plays attached videos inside list rows with the artplayer VideoView. Each bind writes the row's
 * adapter position into the item's listPosition and passes the item as the view's data, and the
 * shared comparator uses that position to tell whether the item the MediaPlayerManager is playing
 * belongs to this row. When a row's view detaches while it is the current, playing view, a small
 * floating window is created with the same source and data so playback continues.
 */
package com.taldarex.wuye.V2.ehs.adapter;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.ehs.bean.AccessoryFileShowBean;
import com.taldarex.wuye.widget.ControlPanel;

import java.util.List;

import org.salient.artplayer.Comparator;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.OnWindowDetachedListener;
import org.salient.artplayer.VideoView;

/**
 * 查看视频Adapter
 */
public class AccessoryVideoAdapter extends BaseQuickAdapter<AccessoryFileShowBean, BaseViewHolder> {

    public AccessoryVideoAdapter(int layoutResId, List<AccessoryFileShowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoryFileShowBean item) {

        VideoView videoPlayer = helper.getView(R.id.videoView);
        String path = item.getSrcfile();
        // The comparator depends on this stamp; it is only refreshed when the row is bound again,
        // so after inserts or removals it may lag until the next bind.
        item.setListPosition(helper.getAdapterPosition());
        videoPlayer.setControlPanel(new ControlPanel(mContext));
        // All rows share one comparator instance, which reads the player's current data at call
        // time.
        videoPlayer.setComparator(mComparator);
        videoPlayer.setUp(path, VideoView.WindowType.LIST, item);
        videoPlayer.setOnWindowDetachedListener(new OnWindowDetachedListener() {

            @Override
            public void onDetached(VideoView fromVideoView) {
                // Both checks must hold: the detaching view is playing, and it is the view the
                // MediaPlayerManager currently tracks.
                if (fromVideoView.isCurrentPlaying()) {
                    if (fromVideoView == MediaPlayerManager.instance().getCurrentVideoView()) {
                        VideoView toVideoView = new VideoView(fromVideoView.getContext());
                        toVideoView.setUp(fromVideoView.getDataSourceObject(), VideoView.WindowType.TINY, fromVideoView.getData());
                        toVideoView.setControlPanel(new ControlPanel(fromVideoView.getContext()));
                        // Linking the parent lets the tiny window be tied back to the list view it
                        // was opened from.
                        toVideoView.setParentVideoView(fromVideoView);
                        // The floating window is a fixed 720 by 405 pixels, a 16:9 shape, not
                        // scaled to the screen.
                        int width = 720;
                        int height = 405;
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        // Pinned to the bottom-right corner with a 30 pixel right margin and a 100
                        // pixel bottom margin.
                        lp.setMargins(0, 0, 30, 100);
                        toVideoView.startTinyWindow(lp);
                    }
                }
            }
        });
    }

    /**
     * Matches the manager's current data to a row by listPosition. A null current data, a null
     * view, null view data, a type other than AccessoryFileShowBean or any exception gives false.
     * Example: playing item at position 2 and row item at position 2 give true, a row item at
     * position 3 gives false.
     */
    private Comparator mComparator = new Comparator() {
        @Override
        public boolean compare(VideoView item) {
            boolean result = false;
            try {

                Object dataSource = MediaPlayerManager.instance().getCurrentData();
                if (dataSource == null || item == null) {
                    return false;
                }
                Object data = item.getData();
                if (data == null) {
                    return false;
                }
                if (dataSource instanceof AccessoryFileShowBean && data instanceof AccessoryFileShowBean) {
                    AccessoryFileShowBean playingItem = (AccessoryFileShowBean) dataSource;
                    AccessoryFileShowBean rowItem = (AccessoryFileShowBean) data;
                    result = playingItem.getListPosition() == rowItem.getListPosition();
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    };
}
