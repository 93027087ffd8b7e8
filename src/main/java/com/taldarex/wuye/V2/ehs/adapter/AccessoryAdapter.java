/*
 * Shows attachments as up to three kinds of section rows, one per item type: 0 for files, 1 for
 * videos and 2 for pictures, each with its own layout. Binding a section puts a new child adapter
 * over the current matching list into that row's nested RecyclerView, so the child rows come from
 * whichever list is set when convert runs. The setters replace a list and call
 * notifyDataSetChanged, which makes convert run again and attach a fresh child adapter over the
 * new list. tagName, when set, is prefixed to each section's title.
 */
package com.taldarex.wuye.V2.ehs.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.ehs.bean.AccessoryFileShowBean;
import com.taldarex.wuye.V2.ehs.bean.TypeLayoutBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件查看Adapter
 */
public class AccessoryAdapter extends BaseMultiItemQuickAdapter<TypeLayoutBean, BaseViewHolder> {

    /**
     * These fields only hold the child adapter from the most recent bind of each section; convert
     * replaces them on every bind.
     */
    private AccessoryVideoAdapter accessoryVideoAdapter;
    private AccessoryPictureAdapter accessoryPictureAdapter;
    private AccessoryFileAdapter accessoryFileAdapter;

    private String tagName ;
    /**
     * Start as empty lists, so a section bound before its setter is called shows no entries
     * instead of failing.
     */
    private List<AccessoryFileShowBean> files;
    private List<AccessoryFileShowBean> videos;
    private List<AccessoryFileShowBean> pictures;

    public AccessoryAdapter(List<TypeLayoutBean> data) {
        super(data);
        files = new ArrayList<>();
        videos = new ArrayList<>();
        pictures = new ArrayList<>();
        // The numbers here must match what TypeLayoutBean.getItemType returns for the matching
        // case in convert.
        addItemType(0, R.layout.item_accessory_file_layout);
        addItemType(1, R.layout.item_accessory_video_layout);
        addItemType(2, R.layout.item_accessory_picture_layout);
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeLayoutBean item) {
        switch (item.getItemType()) {
            case 0: //文件
                // With a null or empty tagName the title is left as the layout defines it.
                if (!TextUtils.isEmpty(tagName))
                    helper.setText(com.czt.saas.R.id.type_name_tv, tagName + I18Utils.INSTANCE.getString(mContext, R.string.app_abjl));
                RecyclerView fileRecyclerView = helper.getView(com.czt.saas.R.id.file_recyclerview);
                accessoryFileAdapter = new AccessoryFileAdapter(R.layout.item_accessory_file, files);
                // The cast needs mContext to be an Activity, otherwise it throws
                // ClassCastException; the file adapter uses it to build its loading dialog.
                accessoryFileAdapter.setActivity((Activity) mContext);
                fileRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                fileRecyclerView.setAdapter(accessoryFileAdapter);
                break;
            case 1: //视频
                if (!TextUtils.isEmpty(tagName))
                    helper.setText(com.czt.saas.R.id.type_name_tv, tagName + I18Utils.INSTANCE.getString(mContext, R.string.app_abjm));
                RecyclerView videoRecyclerView = helper.getView(R.id.video_recyclerview);
                accessoryVideoAdapter = new AccessoryVideoAdapter(R.layout.item_accessory_video, videos);
                videoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                videoRecyclerView.setAdapter(accessoryVideoAdapter);
                break;
            case 2: //图片
                if (!TextUtils.isEmpty(tagName))
                    helper.setText(com.czt.saas.R.id.type_name_tv, tagName + I18Utils.INSTANCE.getString(mContext, R.string.app_abby));
                RecyclerView pictureRecyclerView = helper.getView(R.id.picture_recyclerview);
                accessoryPictureAdapter = new AccessoryPictureAdapter(R.layout.item_accessory_picture, pictures);
                // Pictures are laid out three per row.
                pictureRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                pictureRecyclerView.setAdapter(accessoryPictureAdapter);
                break;
        }
    }

    /**
     * May be called before or after the file section has been bound. The sections are rebound so
     * that convert builds a fresh child adapter over the new list.
     */
    public void setFiles(List<AccessoryFileShowBean> files) {
        this.files = files;
        // This rebinds every section row, not only the one whose list changed, so all child
        // adapters are rebuilt.
        notifyDataSetChanged();
    }

    /**
     * Same rule as setFiles: may be called before or after the video section has been bound.
     */
    public void setVideos(List<AccessoryFileShowBean> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    /**
     * Same rule as setFiles: may be called before or after the picture section has been bound.
     */
    public void setPictures(List<AccessoryFileShowBean> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }
}
