/*
 * Screen for explaining a late punch record. It shows the record's time from the intent, takes a
 * required reason and optional attached files, and submits them. Two presenters share the screen:
 * ApplyDelayPresenter sends the request and answers through delay, and FileDocPresenter uploads a
 * picked file, whose result arrives in uploadFile. Adding a file passes through a storage
 * permission request, file picking, onActivityResult and the upload. The ids of the uploaded files
 * are collected when the user submits.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileChooseUtil;
import com.taldarex.wuye.V2.attendance.adapter.ApplyOvertimeFileAdapter;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.presenter.ApplyDelayPresenter;
import com.taldarex.wuye.V2.attendance.util.AttendanceFileUtil;
import com.taldarex.wuye.V2.attendance.view.ApplyDelayView;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.presenter.FileDocPresenter;
import com.taldarex.wuye.V2.works.work_order.view.FileDocView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 延时申请：为一条迟到的打卡记录说明原因（可附文件）
 */
public class ApplyDelayActivity extends BaseActivity<ApplyDelayPresenter> implements ApplyDelayView, FileDocView {

    /**
     * Id of the record being explained, taken from the intent extra punchRecordId and sent
     * unchanged with the request.
     */
    private String punchRecordId;
    private TextView time_tv;
    private TextView reason_tv;
    private ApplyOvertimeFileAdapter fileAdapter;
    private FileDocPresenter fileDocPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_for_delay;
    }

    @Override
    public void initView() {
        time_tv = findViewById(R.id.time_tv);
        reason_tv = findViewById(R.id.reason_tv);
        RecyclerView file_recyclerview = findViewById(R.id.file_recyclerview);
        // The adapter's data list also holds the uploaded files, and the submit step reads their
        // ids from it.
        fileAdapter = AttendanceFileUtil.initFileRecyclerView(file_recyclerview, true);
        findViewById(R.id.btn_add_file).setOnClickListener(this::onClick);
        findViewById(R.id.btn_confirm).setOnClickListener(this::onClick);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ApplyDelayPresenter();
        mPresenter.initPresenter(new ClockInModel(), this);
        fileDocPresenter = new FileDocPresenter();
        // A second presenter bound to the same view, used for uploads. It is created here and
        // destroyed in onDestroy.
        fileDocPresenter.initPresenter(new FileDocModel(), this);
    }

    @Override
    public void initData() {
        punchRecordId = getIntent().getStringExtra("punchRecordId");
        // The displayed time is also the value that gets submitted, since onClick reads it back
        // from time_tv.
        time_tv.setText(getIntent().getStringExtra("time"));
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_add_file) {
            // File picking starts only in onPermissionsAllow, after storage access is granted.
            mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE());
        } else if (id == R.id.btn_confirm) {
            String reason = reason_tv.getText().toString().trim();
            // The reason is trimmed first, so text that is only whitespace counts as empty and
            // stops the submit with a toast.
            if (TextUtils.isEmpty(reason)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adba)).show();
                return;
            }
            // Only file ids are sent. The list is empty when nothing was attached.
            List<String> files = new ArrayList<>();
            for (FileDocBean fileDocBean : fileAdapter.getData()) {
                files.add(fileDocBean.getId());
            }
            resetToFirstLoad();
            mPresenter.delay(punchRecordId, time_tv.getText().toString(), reason, files);
        }
    }

    @Override
    public void delay(String msg) {
        // RESULT_OK tells the opening screen the request went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPermissionsAllow(String requestPermission) {
        AttendanceFileUtil.selectFile(this);
    }

    @Override
    public void onPermissionsRefused(String requestPermission) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczb)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data, for the file request code, goes on.
        if (resultCode != RESULT_OK || data == null || requestCode != Constants.ACTIVITY_RESULT_FILE) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
        // An empty path gets one toast, and a missing or zero-byte file gets another. Only a file
        // of at least one byte is uploaded.
        if (TextUtils.isEmpty(path)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acyu)).show();
        } else if (new File(path).length() > 0) {
            resetToFirstLoad();
            fileDocPresenter.uploadFile(path);
        } else {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acyt)).show();
        }
    }

    @Override
    public void uploadFile(List<FileDocBean> fileDocBeans) {
        // Only the first returned file is appended to the list. A null or empty result changes
        // nothing.
        if (fileDocBeans != null && fileDocBeans.size() > 0) {
            fileAdapter.getData().add(fileDocBeans.get(0));
            fileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // fileDocPresenter was created in initPresenter next to mPresenter, and it is destroyed
        // here explicitly.
        fileDocPresenter.onDestroy();
    }
}
