/*
 * A mutable holder for the settings of one file list: the target RecyclerView, its FileDoc items,
 * the delete flag, an item cap (default 9), the offered selection kinds and grid versus horizontal
 * layout. FileListViewConfig.initFileListView(FileConfig) reads every getter once and also copies
 * maxNum into its own limit used for batch adds.
 */
package com.taldarex.base.doc.fileConfig;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.doc.bean.FileDoc;

import java.util.List;

/**
 * 配置信息
 */
public class FileConfig {
    /**
     * 是否可以删除点线文件数据
     */
    private boolean deleteEnable;
    /**
     * 文件信息
     */
    private List<FileDoc> fileBeans;
    /**
     * 最大数量
     */
    private int maxNum =9;
    /**
     * 文件类型
     */
    private  List<FileSelectEnum> enums;
    /**
     * 是否是网格
     */
    private boolean isGrid = true;

    /**
     * When this is null, initFileListView returns without touching anything; a null fileBeans list
     * does the same.
     */
    private RecyclerView fileRecyclerView;

    public RecyclerView getFileRecyclerView() {
        return fileRecyclerView;
    }

    public void setFileRecyclerView(RecyclerView fileRecyclerView) {
        this.fileRecyclerView = fileRecyclerView;
    }

    public List<FileDoc> getFileBeans() {
        return fileBeans;
    }

    public void setFileBeans(List<FileDoc> fileBeans) {
        this.fileBeans = fileBeans;
    }

    public boolean isDeleteEnable() {
        return deleteEnable;
    }

    public void setDeleteEnable(boolean deleteEnable) {
        this.deleteEnable = deleteEnable;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public List<FileSelectEnum> getEnums() {
        return enums;
    }

    /**
     * A null list here is turned into an empty one by the add-click listener, so no kinds are
     * offered.
     */
    public void setEnums(List<FileSelectEnum> enums) {
        this.enums = enums;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

}
