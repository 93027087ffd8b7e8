/*
 * Shows documents, videos and pictures read-only through one AccessoryAdapter that holds three
 * section rows. onViewCreated builds the adapter before any data arrives, so setData must be
 * called after it. setData hands each group to the adapter and refreshes once at the end.
 */
package com.taldarex.wuye.V2.ehs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.ehs.adapter.AccessoryAdapter;
import com.taldarex.wuye.V2.ehs.bean.AccessoryFileShowBean;
import com.taldarex.wuye.V2.ehs.bean.BilldocDetailBean;
import com.taldarex.wuye.V2.ehs.bean.TypeLayoutBean;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.exo.ExoPlayer;

public class AccessoryShowFragment extends Fragment {

    private RecyclerView recyclerView;

    private AccessoryAdapter accessoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_accessory_layout, container, false);
        bindView(rootView);
        return rootView;
    }

    /**
     * Builds the adapter through initView, then releases any player the manager holds for this
     * activity and sets a new ExoPlayer for the video section.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        MediaPlayerManager.instance().releasePlayerAndView(getActivity());
        MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(getActivity()));
    }

    /**
     * fileTypeBean, videoTypeBean and pictureTypeBean take types 0, 1 and 2, and their order in
     * the list sets the order of the rows.
     */
    public void initView() {
        List<TypeLayoutBean> typeLayoutBeanList = new ArrayList<>();
        TypeLayoutBean fileTypeBean = new TypeLayoutBean(0);
        TypeLayoutBean videoTypeBean = new TypeLayoutBean(1);
        TypeLayoutBean pictureTypeBean = new TypeLayoutBean(2);
        typeLayoutBeanList.add(fileTypeBean);
        typeLayoutBeanList.add(videoTypeBean);
        typeLayoutBeanList.add(pictureTypeBean);
        accessoryAdapter = new AccessoryAdapter(typeLayoutBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(accessoryAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Hands each group to the adapter by its billdocType text and ignores other types. One
     * notifyDataSetChanged after the loop refreshes all sections together.
     */
    public void setData(List<BilldocDetailBean> list) {
        for (BilldocDetailBean billdocDetailBean : list) {
            String billdocType = billdocDetailBean.getBilldocType();
            switch (billdocType) {
                case "视频":
                    List<AccessoryFileShowBean> videoData = billdocDetailBean.getDetail();
                    accessoryAdapter.setVideos(videoData);
                    break;
                case "文档":
                    List<AccessoryFileShowBean> fileData = billdocDetailBean.getDetail();
                    accessoryAdapter.setFiles(fileData);
                    break;
                case "图片":
                    List<AccessoryFileShowBean> pictureData = billdocDetailBean.getDetail();
                    accessoryAdapter.setPictures(pictureData);
                    break;
            }
        }
        accessoryAdapter.notifyDataSetChanged();
    }

    /**
     * Only the single RecyclerView is looked up here; initView configures it.
     */
    private void bindView(View rootView) {
        // The id is read from the com.czt.saas R class, not from com.taldarex.wuye.R.
        recyclerView = rootView.findViewById(com.czt.saas.R.id.mRecyclerView);
    }
}
