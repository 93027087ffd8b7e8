package com.taldarex.wuye.V2.fileConfig;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.V2.works.work_order.bean.FileBean;

import java.util.List;

/**
 * What FileListViewConfig shows: the list view, its files, the ways to add one, whether files can
 * be deleted and how many are allowed.
 */
public class FileConfig {
    private RecyclerView fileRecyclerView;
    /**
     * The list is held as given, not copied, so changes the caller makes show up here.
     */
    private List<FileBean> fileBeans;
    private List<FileSelectEnum> enums;
    private boolean deleteEnable;
    /**
     * Allowed number of files, 9 unless set. Nothing in this class limits fileBeans to it.
     */
    private int maxNum = 9;

    public RecyclerView getFileRecyclerView() { return fileRecyclerView; }
    public void setFileRecyclerView(RecyclerView fileRecyclerView) { this.fileRecyclerView = fileRecyclerView; }
    public List<FileBean> getFileBeans() { return fileBeans; }
    public void setFileBeans(List<FileBean> fileBeans) { this.fileBeans = fileBeans; }
    public List<FileSelectEnum> getEnums() { return enums; }
    public void setEnums(List<FileSelectEnum> enums) { this.enums = enums; }
    public boolean isDeleteEnable() { return deleteEnable; }
    public void setDeleteEnable(boolean deleteEnable) { this.deleteEnable = deleteEnable; }
    public int getMaxNum() { return maxNum; }
    public void setMaxNum(int maxNum) { this.maxNum = maxNum; }
}
