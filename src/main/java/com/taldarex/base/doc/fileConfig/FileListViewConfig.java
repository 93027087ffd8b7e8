/*
 * Sets up a RecyclerView of FileDoc entries and appends newly picked files to it. initFileListView
 * builds a PhotographAdapter in one of two modes: editable, with add and delete tiles and a cap,
 * or read-only. It then picks a three-column grid or a horizontal list. A tap on the add tile goes
 * to MyItemAddClickListener, which stores that adapter in currUpdateAdapter, asks
 * permissionRequest for camera and storage access, and on approval opens fileSelectUI. Picked
 * files come back through an addItemResult overload, which checks each path with checkPaths before
 * appending to currUpdateAdapter's data. Nothing is added until an add tap has set
 * currUpdateAdapter, and no picker opens unless setPermissionRequest was called first.
 */
package com.taldarex.base.doc.fileConfig;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.R;
import com.taldarex.base.doc.adapter.AddDeleteItemAdapter;
import com.taldarex.base.doc.adapter.AddDeleteItemBuilder;
import com.taldarex.base.doc.adapter.PhotographAdapter;
import com.taldarex.base.doc.bean.FileDoc;
import com.taldarex.base.doc.decoration.PicItemDecoration;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.RequestPermissionsListener;
import com.taldarex.base.util.CommonToast;
import com.taldarex.base.util.I18Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件选择，配置信息
 */
public class FileListViewConfig {
    /**
     * 权限请求
     */
    private IPermissionRequest permissionRequest;
    /**
     * 图片压缩质量，默认为70
     */
    private int quality = 70;
    /**
     * 最大数量 默认为9
     */
    private int maxCount = 9;
    private final Context context; //上下文
    /**
     * Turns request codes and result intents into file paths. Replacing it through setFileSelect
     * also rebuilds fileSelectUI around it.
     */
    private FileSelect fileSelect; //文件选择
    private FileSelectUI fileSelectUI;//文件选择UI

    /**
     * 当前待刷新的适配器
     */
    private AddDeleteItemAdapter<FileDoc> currUpdateAdapter;

    /**
     * Wires a FileSelectImpl to a dialog UI and passes the default quality of 70 to it.
     */
    public FileListViewConfig(FragmentActivity context) {
        this.context = context;
        this.fileSelect = new FileSelectImpl(context);
        this.fileSelect.setQuality(quality);
        this.fileSelectUI = new FileSelectDialogUI(fileSelect);
    }

    public void setAddFileListener(AddFileListener listener) {
        // fileSelect is null only after setFileSelect(null); the listener is then dropped.
        if (fileSelect != null) {
            fileSelect.setAddFileListener(listener);
        }
    }

    /**
     * A FileSelect set later through setFileSelect does not receive this value.
     */
    public void setQuality(int quality) {
        this.quality = quality;
        if (fileSelect != null) {
            fileSelect.setQuality(quality);
        }
    }

    public void setPermissionRequest(IPermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    /**
     * 设置文件选择，并重建对应的选择UI
     */
    public void setFileSelect(FileSelect fileSelect) {
        this.fileSelect = fileSelect;
        this.fileSelectUI = new FileSelectDialogUI(fileSelect);
    }

    /**
     * Call after setFileSelect, because setFileSelect replaces the UI with a new dialog UI.
     */
    public void setFileSelectUI(FileSelectUI fileSelectUI) {
        this.fileSelectUI = fileSelectUI;
    }


    /**
     * Defaults: only TAKE_PHOTO is offered, at most 9 items, grid layout.
     */
    public void initFileListView(RecyclerView recyclerView, List<? extends FileDoc> fileBeans, boolean isDelete) {
        List<FileSelectEnum> enums = new ArrayList<>();
        enums.add(FileSelectEnum.TAKE_PHOTO);
        initFileListView(recyclerView, fileBeans, isDelete, enums, 9);
    }

    public void initFileListView(RecyclerView recyclerView, List<? extends FileDoc> fileBeans, boolean isDelete, boolean isGrid) {
        List<FileSelectEnum> enums = new ArrayList<>();
        enums.add(FileSelectEnum.TAKE_PHOTO);
        initFileListView(recyclerView, fileBeans, isDelete, enums, 9, isGrid);
    }

    public void initFileListView(FileConfig config) {
        // The assignment inside the argument list updates this.maxCount, the limit
        // addItemResult(List) checks; the other public overloads leave it at its current value.
        initFileListView(config.getFileRecyclerView(), config.getFileBeans(), config.isDeleteEnable(), config.getEnums(), this.maxCount = config.getMaxNum(),config.isGrid());
    }


    private void initFileListView(RecyclerView recyclerView, List<? extends FileDoc> fileBeans, boolean isDelete, List<FileSelectEnum> enums, int maxCount) {
        initFileListView(recyclerView, fileBeans, isDelete, enums, maxCount, true);
    }

    private void initFileListView(RecyclerView recyclerView, List<? extends FileDoc> fileBeans, boolean isDelete, List<FileSelectEnum> enums, int maxCount, boolean isGrid) {
        // An empty list is accepted; only null inputs abort, and in that case the view keeps its
        // previous adapter.
        if (recyclerView == null) return;
        if (fileBeans == null) return;

        PhotographAdapter adapter;
        if (isDelete) {
            // Each call builds a new listener holding this view's kinds, so lists set up with
            // different kinds keep them apart.
            MyItemAddClickListener addClickListener = new MyItemAddClickListener(context);
            addClickListener.setEnums(enums);
            adapter = new AddDeleteItemBuilder(context)
                    .setItemlayoutResId(R.layout.item_doc_photograph_layout)
                    .setAddlayoutResId(R.layout.new_doc_photograph_layout)
                    .setAddId(R.id.add_new_picture)
                    .setDeleteId(R.id.btn_delete)
                    .setMaxNum(maxCount)
                    .setAddOnClickListener(addClickListener)
                    .setData(fileBeans).create(PhotographAdapter.class);
        } else {
            // Read-only mode has no add tile and no cap.
            adapter = new AddDeleteItemBuilder(context)
                    .setItemlayoutResId(R.layout.item_doc_show_layout)
                    .setData(fileBeans).create(PhotographAdapter.class);
            // Adds the spacing decoration only once, so repeated setup on the same view does not
            // stack gaps. Editable mode adds none here.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new PicItemDecoration(3, true));
            }
        }
        if (isGrid) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        }

        recyclerView.setAdapter(adapter);
    }


    /**
     * Takes the parameters of an activity result. A recognised request code has its path read
     * through fileSelect and set on doc, and the doc is appended if the path passes checkPaths.
     * Cancelled results, a null intent, or no earlier add tap leave the list unchanged. This path
     * does not check maxCount.
     */
    public <T extends FileDoc> void addItemResult(int requestCode, int resultCode, @Nullable Intent data, T doc) {
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        if (currUpdateAdapter == null) return;
        if (fileSelect.isFileSelectRequest(requestCode)) {
            String filePath = fileSelect.getFilePathString(requestCode, data);
            doc.setPath(filePath);
            // The adapter's own list is changed in place and then notified, so only the new row is
            // bound.
            List<FileDoc> list = currUpdateAdapter.data;
            if (checkPaths(list, filePath)) {
                list.add(doc);
                // The new item is always last, so its position is size minus 1.
                currUpdateAdapter.notifyItemInserted(list.size()-1);
            }
        }
    }

    /**
     * For a doc that already carries its path, such as one picked without an intent. It is checked
     * for duplicates and file presence but not against the cap.
     */
    public <T extends FileDoc> void addItemResult(T doc) {
        if (currUpdateAdapter == null) return;
        List<FileDoc> list = currUpdateAdapter.data;
        if (checkPaths(list, doc.getPath())) {
            list.add(doc);
            currUpdateAdapter.notifyItemInserted(list.size()-1);
        }
    }

    public <T extends FileDoc> void addItemResult(List<T> docs) {
        if (currUpdateAdapter == null) return;
        if (docs.isEmpty()) return;
        List<FileDoc> list = currUpdateAdapter.data;

        // The cap is checked on the whole batch before any filtering. With 7 items, maxCount 9 and
        // 3 docs, 10 > 9, so only the toast shows and none are added, even if some would later
        // fail checkPaths.
        if ((list.size() + docs.size()) > maxCount) {
            CommonToast.getInstance( I18Utils.INSTANCE.getString(this, R.string.library_common_aaar) + maxCount + I18Utils.INSTANCE.getString(this, R.string.library_common_aaas)).show();
            return;
        }
        // Docs that fail checkPaths are skipped one by one, each with its own toast, while the
        // rest are still added.
        for (T doc : docs) {
            if (checkPaths(list, doc.getPath())) {
                list.add(doc);
                currUpdateAdapter.notifyItemInserted(list.size()-1);
            }
        }
    }


    /**
     * 判定路径是否有效：非空、不重复、文件存在且不为空
     */
    public boolean checkPaths(@Nullable List<? extends FileDoc> lists, String path) {

        // Checks run in this order: empty path, duplicate, missing file, zero-length file. The
        // first one to fail shows its toast and returns false.
        if (TextUtils.isEmpty(path)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.library_common_aaat)).show();
            return false;
        }
        // A null list skips the duplicate check. Paths are compared as exact strings, so the same
        // file written two different ways passes.
        if (lists != null) {
            for (FileDoc bean : lists) {
                if (bean.getPath().equals(path)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.library_common_aaau)).show();
                    return false;
                }
            }
        }

        File file = new File(path);
        if (!file.exists()) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.library_common_aaav)).show();
            return false;
        }
        //文件大小
        if (file.length() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.library_common_aaaw)).show();
            return false;
        }

        return true;
    }

    /**
     * 添加监听
     */
    private class MyItemAddClickListener implements AddDeleteItemAdapter.AddItemListener,RequestPermissionsListener {
        private final Context context;
        /**
         * Stays null until setEnums runs, which replaces null with an empty list.
         */
        private List<FileSelectEnum> enums;

        public MyItemAddClickListener(Context context) {
            this.context = context;
        }

        public void setEnums(List<FileSelectEnum> enums){
            this.enums = enums != null ? enums : new ArrayList<>();
        }

        @Override
        public void addItem(AddDeleteItemAdapter adapter) {
            // Without a permissionRequest the tap does nothing, and currUpdateAdapter keeps its
            // earlier value.
            if (permissionRequest != null) {
                // Stored before asking, so a later addItemResult appends to the list whose add
                // tile was tapped.
                currUpdateAdapter = adapter;
                // From API 34 the request also asks for READ_MEDIA_VISUAL_USER_SELECTED, a
                // permission that exists only from that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    permissionRequest.requestPermission(new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                            },
                            this);

                }else {
                    permissionRequest.requestPermission(new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            },
                            this);
                }
            }
        }

        @Override
        public void maximize(int maxNum) {
            if (enums.contains(FileSelectEnum.TAKE_PHOTO)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.library_common_aaar)+ maxNum + I18Utils.INSTANCE.getString(this, R.string.library_common_aaas)).show();
            }else if(enums.contains(FileSelectEnum.TAKE_RECORD)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.library_common_aaax) + maxNum + I18Utils.INSTANCE.getString(this, R.string.library_common_aaay)).show();
            }
        }


        @Override
        public void onPermissionsAllow(String tag) {
            // The tag is ignored; the picker opens with this listener's own kinds.
            fileSelectUI.selectFileUI(context,enums);
        }

        @Override
        public void onPermissionsRefused(String tag) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.library_common_aaaz)).show();
        }
    }
}
