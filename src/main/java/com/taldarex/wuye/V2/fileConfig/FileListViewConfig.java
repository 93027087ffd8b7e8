/*
 * Wires a RecyclerView of FileBean items into a three-column grid and adds chosen files to it.
 * initFileListView builds either an editable adapter, whose add tile runs MyItemAddClickListener,
 * or a display-only one. Tapping add stores that adapter in currUpdateAdapter, asks the caller's
 * IPermissionRequest for storage permissions, and once allowed opens the FileSelectUI with the
 * grid's selection modes. The host must forward its activity results to addItemResult, which gets
 * the file from FileSelect and appends it to the stored adapter; setPermissionRequest must be
 * called before the first add tap.
 */
package com.taldarex.wuye.V2.fileConfig;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.permission.RequestPermissionsListener;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.pic_item_decoration.PicItemDecoration;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 工单的文件
 * </pre>
 */
public class FileListViewConfig {
    private final Context context;
    private IPermissionRequest permissionRequest;
    /**
     * Adapter of the most recent add tap, null until the first one; with several grids on one
     * config, only the last tapped grid receives the next result.
     */
    private AddDeleteItemAdapter<FileBean> currUpdateAdapter;
    private FileSelect fileSelect;
    private FileSelectUI fileSelectUI;

    public FileListViewConfig(FragmentActivity context) {
        this.context = context;
        this.fileSelect = new FileSelectImpl(context);
        // quality is already 70 here, because field initializers run before the constructor body
        // even though the field is declared below.
        this.fileSelect.setQuality(quality);
        this.fileSelectUI = new FileSelectDialogUI(fileSelect);
    }

    /**
     * 压缩质量
     */
    private int quality = 70;

    /**
     * Forwards the value only to the selector that is current at call time.
     */
    public void setQuality(int quality) {
        this.quality = quality;
        if (null != fileSelect) {
            this.fileSelect.setQuality(quality);
        }
    }

    /**
     * 设置请求权限
     *
     * @param permissionRequest
     */
    public void setPermissionRequest(IPermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    /**
     * 获取file
     *
     * @param fileSelect
     */
    public void setFileSelect(FileSelect fileSelect) {
        this.fileSelect = fileSelect;
    }

    public void setFileSelectUI(FileSelectUI fileSelectUI) {
        this.fileSelectUI = fileSelectUI;
    }

    /**
     * 初始化图片组件
     *
     * @param recyclerView 列表图画
     * @param fileBeanList 图片数据源
     * @param deleteEnable true时可删除,false不可删除
     */
    public void initFileListView(RecyclerView recyclerView, List<FileBean> fileBeanList, boolean deleteEnable) {
        // Defaults: taking a photo is the only selection mode, with a limit of 8 files.
        List<FileSelectEnum> fileSelectEnums = new ArrayList<>();
        fileSelectEnums.add(FileSelectEnum.TAKE_PHOTO);
        initFileListView(recyclerView, fileBeanList, deleteEnable, fileSelectEnums, 8);
    }

    public void initFileListView(FileConfig fileConfig) {
        initFileListView(fileConfig.getFileRecyclerView(), fileConfig.getFileBeans(),
                fileConfig.isDeleteEnable(), fileConfig.getEnums(), fileConfig.getMaxNum());
    }

    /**
     * 初始化图片组件
     *
     * @param recyclerView      列表图画
     * @param fileBeanList      File数据源
     * @param deleteEnable      true时可删除,false不可删除
     * @param fileSelectEnums 选择文件方式
     * @param maxNum            最多显示数量
     */
    private void initFileListView(RecyclerView recyclerView, List<FileBean> fileBeanList, boolean deleteEnable,
                                  List<FileSelectEnum> fileSelectEnums, int maxNum) {
        // A null view or list leaves the RecyclerView untouched and raises no error.
        if (null == recyclerView) {
            return;
        }
        if (null == fileBeanList) {
            return;
        }
        PhotographAdapter pictureAdapter;
        // Editable grid: an add tile and a delete button per item, with maxNum passed to the
        // builder and add taps routed through a listener that carries the selection modes.
        if (deleteEnable) {
            MyItemAddClickListener listener = new MyItemAddClickListener(context);
            listener.setEnums(fileSelectEnums);
            pictureAdapter = new AddDeleteItemBuilder(context)
                    .setItemlayoutResId(R.layout.item_photograph_layout)
                    .setAddlayoutResId(R.layout.new_photograph_layout)
                    .setAddId(R.id.add_new_picture)
                    .setDeleteId(R.id.btn_delete)
                    .setMaxNum(maxNum)
                    .setAddOnClickListener(listener)
                    .setData(fileBeanList).create(PhotographAdapter.class);
        } else {
            pictureAdapter = new AddDeleteItemBuilder(context).setItemlayoutResId(R.layout.item_show_pic_layout).setData(fileBeanList).create(PhotographAdapter.class);
            // Added only when no decoration exists yet, so a repeat call on the same RecyclerView
            // does not stack a second one.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new PicItemDecoration(3, true));
            }
        }
        // Both branches replace any earlier layout manager and adapter with a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(pictureAdapter);
    }

    /**
     * 添加file结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void addItemResult(int requestCode, int resultCode, Intent data) {
        // Ignored unless the result is OK, it carries an Intent, and an add tap has already chosen
        // a target adapter.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (null == data) {
            return;
        }
        if (null == currUpdateAdapter) {
            return;
        }
        // Request codes the selector does not recognise are ignored here.
        if (fileSelect.isFileSelectRequest(requestCode)) {
            FileBean fileBean = fileSelect.getFilePath(requestCode, data);
            List<FileBean> beans = currUpdateAdapter.data;
            //判断是否添加过
            if (FileUtil.checkPaths(beans, fileBean.getFilePath())) {
                // Appended only when FileUtil.checkPaths accepts the path against the current
                // items; with 2 items the new one lands at index 2, and notifyItemInserted(2)
                // refreshes just that cell.
                beans.add(fileBean);
                currUpdateAdapter.notifyItemInserted(beans.size() - 1);
            }
        }
    }

    /**
     * 添加按钮点击及权限回调
     */
    private class MyItemAddClickListener implements AddDeleteItemAdapter.AddItemListener, RequestPermissionsListener {
        private final Context context;
        private List<FileSelectEnum> enums;


        public MyItemAddClickListener(Context context) {
            this.context = context;
        }

        public void setEnums(List<FileSelectEnum> enums) {
            // Null becomes an empty list, so maximize and selectFileUI never receive null.
            this.enums = enums != null ? enums : new ArrayList<>();
        }

        @Override
        public void addItem(AddDeleteItemAdapter adapter) {
            //需要先对调用方的权限请求提示进行处理
            if (null == permissionRequest) {
                // Without a requester nothing happens, and currUpdateAdapter keeps its old value.
                return;
            }
            //更新数据的adapter,拍摄成功之后,需要进行界面刷新
            currUpdateAdapter = adapter;
            //去判断应用使用权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // From API 34 on, READ_MEDIA_VISUAL_USER_SELECTED is requested along with the two
                // storage permissions; below that the PermissionConstant set is used. Both paths
                // report back to this listener.
                permissionRequest.requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}, this);
            } else {
                permissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE(), this);
            }
        }

        @Override
        public void maximize(int maxNum) {
            // Message is text, maxNum, text, so a limit of 8 puts 8 between the two strings. Photo
            // mode wins over record mode, and with neither in the list no toast appears.
            if (enums.contains(FileSelectEnum.TAKE_PHOTO)){
                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adez)+maxNum+
                        I18Utils.INSTANCE.getString(null, R.string.app_adfa)).show();
            }else if (enums.contains(FileSelectEnum.TAKE_RECORD)){
                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adfb)+maxNum+
                        I18Utils.INSTANCE.getString(null, R.string.app_aayk)).show();
            }
        }

        @Override
        public void onPermissionsAllow(String permission) {
            // The file picked here comes back later through addItemResult.
            fileSelectUI.selectFileUI(context, enums);
        }

        @Override
        public void onPermissionsRefused(String permission) {
            // A refusal only shows a toast, and currUpdateAdapter stays set to the tapped adapter.
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_aczb)).show();
        }

    }
}
