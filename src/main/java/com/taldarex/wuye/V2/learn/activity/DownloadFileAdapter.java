/*
 * Lists download entries in a RecyclerView as three row kinds, chosen by each DownloadBean's type:
 * a title row, an in-progress file row and a finished file row. setData supplies the list and
 * redraws it. onCreateViewHolder picks the holder from that type, and onBindViewHolder hands the
 * bean's task and the shared edit flag to the holder. Selection lives in the FileInfo kept in each
 * task's progress extra1: setIsSelectAll writes it and getSelectList reads it. unRegister walks
 * every task OkDownload holds and calls unRegister with that task's own progress tag.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.FileFinishHolder;
import com.taldarex.wuye.V2.learn.adapter.FileLoadingHolder;
import com.taldarex.wuye.V2.learn.bean.DownloadBean;
import com.taldarex.wuye.V2.learn.bean.FileInfo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DownloadFileAdapter extends RecyclerView.Adapter {
    private List<DownloadBean> mDownloadBeans;
    private FinishListener mFinishListener;
    /**
     * Reused by each getSelectList call, which clears it first, so a list returned earlier changes
     * on the next call.
     */
    private List<DownloadBean> selectList = new ArrayList<>();
    /**
     * Toggled by setEdit and passed to both file holders on every bind.
     */
    private boolean isEdit=false;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a title, 2 an in-progress file and 3 a finished file; any other value falls
        // through to the null return.
        switch (viewType){
            case 1:
                return new TitleHolder(getView(parent,R.layout.item_title));
            case 2:
                return new FileLoadingHolder(getView(parent,R.layout.item_mine_downloading_list));
            case 3:
                return new FileFinishHolder(getView(parent,R.layout.item_mine_download_list));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null entries are skipped, so nothing is bound for them.
        DownloadBean downloadBean = mDownloadBeans.get(position);
        if (downloadBean!=null){
            if (holder instanceof TitleHolder){
                ((TitleHolder) holder).tvTitle.setText(downloadBean.getTitle());
            }else if (holder instanceof FileLoadingHolder){
                ((FileLoadingHolder)holder).setDownloadTask(downloadBean.getTask(),isEdit,mFinishListener,this);
            }else if (holder instanceof FileFinishHolder){
                ((FileFinishHolder) holder).setDownloadTask(downloadBean.getTask(),isEdit);
            }
        }
    }

    private View getView(ViewGroup parent,int itemViewType){
        return LayoutInflater.from(parent.getContext()).inflate(itemViewType,parent,false);
    }
    @Override
    public int getItemCount() {
        // A list not yet set counts as zero rows, so the adapter can be attached before setData.
        return mDownloadBeans == null ? 0 : mDownloadBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Taken straight from the bean; it must be 1, 2 or 3 to match onCreateViewHolder.
        return mDownloadBeans.get(position).getType();
    }
    class TitleHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;

        TitleHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_download_title);
        }
    }
    public interface FinishListener{
        void callFinish();
    }
    public void setFinishListener(FinishListener finishListener){
        mFinishListener = finishListener;
    }

    public void unRegister() {
        Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
        for (DownloadTask task : taskMap.values()) {
            String tag = createTag(task);
            task.unRegister(tag);
        }
    }

    /**
     * Reads the manager's downloading records and restores them as tasks; it neither reads nor
     * changes mDownloadBeans.
     */
    public List<DownloadTask> getData() {
        return OkDownload.restore(DownloadManager.getInstance().getDownloading());
    }

    public void setData(List<DownloadBean> datas) {
        this.mDownloadBeans = datas;
        notifyDataSetChanged();
    }

    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

    /**
     * Needs setData to have run first. Rows without a task, such as titles, are skipped, and
     * extra1 must hold a FileInfo or the cast throws.
     */
    public void setIsSelectAll(boolean isSelectAll) {
        for (DownloadBean bean : mDownloadBeans) {
            //子项
            DownloadTask task = bean.getTask();
            if (task!=null){
                FileInfo fileInfo= (FileInfo) task.progress.extra1;
                fileInfo.isSelect=isSelectAll;
            }
        }
        notifyDataSetChanged();
    }
    public void setEdit(){
        isEdit=!isEdit;
        notifyDataSetChanged();
    }
    public List<DownloadBean> getSelectList(){
        selectList.clear();
        // A bean is collected only when it has a task whose FileInfo is marked selected; title
        // rows never qualify.
        for (DownloadBean bean : mDownloadBeans) {
            DownloadTask task = bean.getTask();
            if (task!=null){
                FileInfo fileInfo= (FileInfo) task.progress.extra1;
                if (fileInfo.isSelect){
                    selectList.add(bean);
                }
            }
        }
        return selectList;
    }
}
