/*
 * Shows videos picked for attaching, each in a list-mode artplayer VideoView with a delete button
 * registered as a child click for the owner to handle. Each bind writes the row's adapter position
 * into the item's listPosition and passes the item as the view's data, so the shared comparator
 * can match the playing item to this row. If a row detaches while its view is the one playing in
 * the MediaPlayerManager, a small floating window continues playback.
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
 * 添加视频Adapter
 */
public class AccessoryVideoAddAdapter extends BaseQuickAdapter<AccessoryFileShowBean, BaseViewHolder> {

    public AccessoryVideoAddAdapter(int layoutResId, List<AccessoryFileShowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoryFileShowBean item) {

        // Registered first so the delete button reaches the owner's item-child-click listener
        // regardless of the video setup below.
        helper.addOnClickListener(R.id.btn_delete);

        VideoView videoPlayer = helper.getView(R.id.videoView);
        String path = item.getSrcfile();
        // The comparator relies on this stamp; it is only refreshed on a rebind, so after removing
        // an entry the stored positions may lag until rows are bound again.
        item.setListPosition(helper.getAdapterPosition());
        videoPlayer.setControlPanel(new ControlPanel(mContext));
        // One comparator instance is shared by all rows and reads the player's current data each
        // time it is called.
        videoPlayer.setComparator(mComparator);
        videoPlayer.setUp(path, VideoView.WindowType.LIST, item);
        videoPlayer.setOnWindowDetachedListener(new OnWindowDetachedListener() {
            @Override
            public void onDetached(VideoView fromVideoView) {
                // The floating window is only opened when the detaching view is playing and is
                // also the manager's current view.
                if (fromVideoView.isCurrentPlaying()) {
                    if (fromVideoView == MediaPlayerManager.instance().getCurrentVideoView()) {
                        VideoView toVideoView = new VideoView(fromVideoView.getContext());
                        toVideoView.setUp(fromVideoView.getDataSourceObject(), VideoView.WindowType.TINY, fromVideoView.getData());
                        toVideoView.setControlPanel(new ControlPanel(fromVideoView.getContext()));
                        // The tiny window keeps a link to the list view it continues from.
                        toVideoView.setParentVideoView(fromVideoView);
                        // A fixed 720 by 405 pixel window, a 16:9 shape, not scaled to the screen
                        // size.
                        int width = 720;
                        int height = 405;
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        // Placed at the bottom-right corner with 30 pixels of right margin and 100
                        // pixels of bottom margin.
                        lp.setMargins(0, 0, 30, 100);
                        toVideoView.startTinyWindow(lp);
                    }
                }
            }
        });
    }

    /**
     * Returns true only when the manager's current data and the view's data are both
     * AccessoryFileShowBean with the same listPosition. A null on either side, another data type
     * or any exception returns false. Example: playing position 1 against a row at position 1
     * gives true, against position 0 gives false.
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
