/*
 * Lists the user's file downloads in one recycler view, under one tab, or under two tabs (learn
 * and task) for company users. Each reload rebuilds the rows from OkGo's stored downloading and
 * finished records: a title row (type 1), downloading rows (type 2) and finished rows (type 3).
 * Video thumbnails for finished files are read on a worker thread and then added on the main
 * thread. An edit mode pauses all downloads and shows a bottom bar for selecting and deleting
 * rows; leaving it with the title button resumes them.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileDownloader;
import com.taldarex.wuye.Utils.LearnUtil;
import com.taldarex.wuye.Utils.MainThreadPostUtils;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.learn.bean.DownloadBean;
import com.taldarex.wuye.V2.learn.bean.FileInfo;
import com.taldarex.wuye.widget.CommonToast;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MineDownloadActivity extends TaldarexBaseActivity implements XExecutor.OnAllTaskEndListener {
    private MagicIndicator mMagicIndicator;
    private View mIvBack;
    private View mTvRightText;
    private View mTvSelectAll;
    private OkDownload okDownload;
    private DownloadFileAdapter mAdapter;
    private RecyclerView rlv_download_done;
    private TextView taldarex_right_title;
    private LinearLayout ll_bottom;
    private TextView tvSelectAll;
    private View mTvDelete;
    /**
     * Read once in initTab and kept for the life of the activity; resetDownloadTask uses it to
     * decide whether to filter tasks by tab.
     */
    private boolean isCompanyUser;
    /**
     * Replaced by a fresh list on every setDate, so its identity also marks which reload is
     * current.
     */
    private List<DownloadBean> mDownloadBeans;
    List<DownloadTask> mCurrentLoadingTasks;
    List<DownloadTask> mCurrentFinishTasks;
    /**
     * Tab whose content is loaded; starts at 0, matching the first tab shown.
     */
    private int mProPosition;
    /**
     * Tab index that resetDownloadTask filters by; set on every tab click, even a repeat click.
     */
    private int mCurrentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindView must run first because initTab uses mMagicIndicator, and initTab must run
        // before initView because setDate reads the isCompanyUser value that initTab sets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_download);
        bindView(getWindow().getDecorView());
        initTab();
        initView();
    }

    private void initTab() {
        final List<String> titleList = new ArrayList<>();
        isCompanyUser = LearnUtil.isCompanyUser();
        if (isCompanyUser) {
            titleList.add(StringUtil.getStringId(R.string.learn_class));
            titleList.add(StringUtil.getStringId(R.string.task_class));
        } else {
            titleList.add(StringUtil.getStringId(R.string.mine_downlad));
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                // Unselected titles use colorWhite2 and the selected one uses white.
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.colorWhite2));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPosition = index;
                        // A click on the tab already loaded does nothing more, so it does not
                        // trigger a second reload.
                        if (mProPosition == index) {
                            return;
                        }
                        // No ViewPager drives this indicator, so selection and scroll position are
                        // pushed to it by hand before the list is rebuilt for the new tab.
                        mMagicIndicator.onPageSelected(index);
                        mMagicIndicator.onPageScrolled(index, 0, 0);
                        MineDownloadActivity.this.setDate();
                        mProPosition = index;
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the titles without an indicator bar.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
    }

    private void initView() {
        FileDownloader.getInstance().saveDownloadDB();
        // The right title text doubles as the edit-mode flag: onClickView compares it against
        // R.string.edit.
        taldarex_right_title.setText(R.string.edit);
        okDownload = OkDownload.getInstance();
        mDownloadBeans = new ArrayList<>();
        mAdapter = new DownloadFileAdapter();
        rlv_download_done.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before setDate because setAdapter hands it the rows.
        rlv_download_done.setAdapter(mAdapter);
        setDate();
        // Rows the adapter reports as finished trigger a full reload, so they move from the
        // downloading section to the finished one.
        mAdapter.setFinishListener(new DownloadFileAdapter.FinishListener() {
            @Override
            public void callFinish() {
                MineDownloadActivity.this.setDate();
            }
        });
        okDownload.addOnAllTaskEndListener(this);
    }

    private void setDate() {
        // The loading dialog is dismissed in setAdapter, which with finished tasks runs only after
        // the background thumbnail pass posts back.
        this.showAtDialog();
        mDownloadBeans = new ArrayList<>();
        resetDownloadTask();
        if (mCurrentLoadingTasks.size() > 0) {
            addDownloadTitle(StringUtil.getStringId(R.string.downloading, Integer.valueOf(mCurrentLoadingTasks.size())));
            for (DownloadTask downloadTask : mCurrentLoadingTasks) {
                addDownloadTask(downloadTask, 2);
            }
        }
        if (mCurrentFinishTasks.size() > 0) {
            // The finished-section title goes in before the finished rows are appended, so it
            // stays above them.
            addDownloadTitle(StringUtil.getStringId(R.string.download_completes_, Integer.valueOf(mCurrentFinishTasks.size())));
            // These references are captured so the posted callback can tell whether a newer
            // setDate has since replaced mDownloadBeans.
            final List<DownloadBean> beans = mDownloadBeans;
            final List<DownloadTask> finishTasks = mCurrentFinishTasks;
            // Reading video frames can be slow, so it runs off the main thread; the thread writes
            // each FileInfo.bitmap, and non-video files get null. For example, with 2 downloading
            // and 3 finished tasks the list holds title, 2 type-2 rows and a title (4 beans) until
            // the callback appends 3 type-3 rows, giving 7.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (DownloadTask downloadTask : finishTasks) {
                        FileInfo fileInfo = (FileInfo) downloadTask.progress.extra1;
                        if (videFormat(fileInfo.name)) {
                            Bitmap bitmap = getFirstFrameDrawable(fileInfo.filePath);
                            fileInfo.bitmap = bitmap;
                        } else {
                            fileInfo.bitmap = null;
                        }
                    }
                    MainThreadPostUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // A newer reload, from a tab switch, delete or finish callback, has
                            // replaced the list; this stale result is dropped, and the newer call
                            // fills and shows its own list.
                            if (beans != mDownloadBeans) {
                                return;
                            }
                            for (DownloadTask downloadTask : finishTasks) {
                                addDownloadTask(downloadTask, 3);
                            }
                            setAdapter();
                        }
                    });
                }
            }).start();
        } else {
            setAdapter();
        }
    }

    /**
     * Both lists are restored from the download database on every call, so each reload reflects
     * the current stored state rather than cached tasks.
     */
    private void resetDownloadTask() {
        List<DownloadTask> finishTasks = OkDownload.restore(DownloadManager.getInstance().getFinished());
        List<DownloadTask> downloadTasks = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        if (isCompanyUser) {
            // Tab 0 shows tasks whose FileInfo.type is "learn_type"; any other tab shows
            // "sas_type".
            if (mCurrentPosition == 0) {
                mCurrentFinishTasks = getByType(finishTasks, "learn_type");
                mCurrentLoadingTasks = getByType(downloadTasks, "learn_type");
            } else {
                mCurrentFinishTasks = getByType(finishTasks, "sas_type");
                mCurrentLoadingTasks = getByType(downloadTasks, "sas_type");
            }
        } else {
            mCurrentFinishTasks = finishTasks;
            mCurrentLoadingTasks = downloadTasks;
        }
    }

    /**
     * Keeps the input order and returns a new list; TextUtils.equals makes a null FileInfo.type
     * simply fail to match.
     */
    private List<DownloadTask> getByType(List<DownloadTask> tasks, String type) {
        List<DownloadTask> tasksOfType = new ArrayList<>();
        for (DownloadTask downloadTask : tasks) {
            FileInfo fileInfo = (FileInfo) downloadTask.progress.extra1;
            if (!TextUtils.equals(fileInfo.type, type)) {
                continue;
            } else {
                tasksOfType.add(downloadTask);
            }
        }
        return tasksOfType;
    }

    private void setAdapter() {
        mAdapter.setData(mDownloadBeans);
        this.dismissAtDialog();
    }

    /**
     * The type value decides how the adapter renders the row: 2 for downloading and 3 for
     * finished.
     */
    private void addDownloadTask(DownloadTask task, int type) {
        DownloadBean downloadBean = new DownloadBean();
        downloadBean.setTask(task);
        downloadBean.setType(type);
        mDownloadBeans.add(downloadBean);
    }

    private void addDownloadTitle(String title) {
        DownloadBean downloadBean = new DownloadBean();
        downloadBean.setTitle(title);
        downloadBean.setType(1);
        mDownloadBeans.add(downloadBean);
    }

    /**
     * The suffix check is case-sensitive, so "clip.mp4" counts as video but "CLIP.MP4" does not
     * and gets no thumbnail.
     */
    private boolean videFormat(String fileName) {
        return fileName.endsWith(".mp4") || fileName.endsWith(".ogg") || fileName.endsWith(".webm") || fileName.endsWith(".rmvb") || fileName.endsWith(".avi") || fileName.endsWith(".wmv") || fileName.endsWith(".flv") || fileName.endsWith(".mov");
    }

    /**
     * Returns null when the source cannot be opened or no frame is found; the retriever is
     * released in every case. getFrameAtTime with no argument lets the platform choose the frame.
     */
    private Bitmap getFirstFrameDrawable(String filePath) {
        Bitmap bitmap = null;
        Log.d("FilePath2:",filePath);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(filePath);
            bitmap = mmr.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    private void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvDelete:
                List<DownloadBean> selectList = mAdapter.getSelectList();
                // With nothing selected, a toast explains and edit mode stays on.
                if (selectList.size() == 0) {
                    CommonToast.getInstance(R.string.delete_tip).show();
                } else {
                    deleteFile(selectList);
                    // The list is rebuilt after deletion, and edit mode is then closed.
                    this.setDate();
                    resetUnChoice();
                }
                break;
            case R.id.tvSelectAll:
                // Select-all state is kept only in the button text: it toggles between the
                // select-all and select-none labels.
                if (tvSelectAll.getText().equals(StringUtil.getStringId(R.string.select_all))) {
                    mAdapter.setIsSelectAll(true);
                    tvSelectAll.setText(R.string.select_no_all);
                } else {
                    mAdapter.setIsSelectAll(false);
                    tvSelectAll.setText(R.string.select_all);
                }
                break;
            case R.id.tv_right_text:
                // Entering edit mode pauses every download, and leaving it starts them all;
                // setEdit is called in both branches.
                if (taldarex_right_title.getText().equals(StringUtil.getStringId(R.string.edit))) {
                    taldarex_right_title.setText(R.string.cancel);
                    ll_bottom.setVisibility(View.VISIBLE);
                    okDownload.pauseAll();
                } else {
                    taldarex_right_title.setText(R.string.edit);
                    ll_bottom.setVisibility(View.GONE);
                    okDownload.startAll();
                }
                mAdapter.setEdit();
                break;
        }
    }

    private void resetUnChoice() {
        ll_bottom.setVisibility(View.GONE);
        taldarex_right_title.setText(R.string.edit);
        mAdapter.setEdit();
    }

    /**
     * Beans whose task is null are skipped; each other selected task is removed with remove(true).
     */
    private void deleteFile(List<DownloadBean> selectDowndloadBean) {
        if (selectDowndloadBean.size() > 0) {
            for (DownloadBean downloadBean : selectDowndloadBean) {
                DownloadTask task = downloadBean.getTask();
                if (task != null) {
                    task.remove(true);
                }
            }
        }
    }

    @Override
    public void onAllTaskEnd() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the listener registration made in initView.
        okDownload.removeOnAllTaskEndListener(this);
        mAdapter.unRegister();
    }

    private void bindView(View rootView) {
        // taldarex_right_title and mTvRightText look up the same view id, as do tvSelectAll and
        // mTvSelectAll, so each of those views is held by two fields.
        taldarex_right_title = rootView.findViewById(R.id.tv_right_text);
        ll_bottom = rootView.findViewById(R.id.ll_bottom);
        tvSelectAll = rootView.findViewById(R.id.tvSelectAll);
        rlv_download_done = rootView.findViewById(R.id.recycler_download);
        mMagicIndicator = rootView.findViewById(R.id.magic_indicator_download);
        mIvBack = rootView.findViewById(R.id.iv_back);
        mTvRightText = rootView.findViewById(R.id.tv_right_text);
        mTvSelectAll = rootView.findViewById(R.id.tvSelectAll);
        mTvDelete = rootView.findViewById(R.id.tvDelete);
        mIvBack.setOnClickListener(v -> onClickView(v));
        mTvRightText.setOnClickListener(v -> onClickView(v));
        mTvSelectAll.setOnClickListener(v -> onClickView(v));
        mTvDelete.setOnClickListener(v -> onClickView(v));
    }
}
