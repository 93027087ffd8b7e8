/*
 * Lets the user submit a make-up punch for one attendance record. The record id and display time
 * come in the launching intent, the user types a reason and may attach files, and confirm sends
 * everything through PatchCardPresenter, whose callback closes the screen. Attaching runs
 * permission request, file selection, path resolution in onActivityResult, then upload by
 * FileDocPresenter, whose uploadFile callback appends the returned document to fileAdapter.
 * Submission reads only the ids held in that adapter, so a file counts as attached only once its
 * upload has called back.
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
import com.taldarex.wuye.V2.attendance.presenter.PatchCardPresenter;
import com.taldarex.wuye.V2.attendance.util.AttendanceFileUtil;
import com.taldarex.wuye.V2.attendance.view.PatchCardView;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.presenter.FileDocPresenter;
import com.taldarex.wuye.V2.works.work_order.view.FileDocView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PatchCardActivity extends BaseActivity<PatchCardPresenter> implements PatchCardView, FileDocView {

    /**
     * Used on submit both to check and to rewrite the intent's time; DateFormat.parse stops once
     * the pattern is satisfied, so a time with trailing seconds is accepted and sent without them.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Taken from the intent extra of the same name and passed unchanged to the patch request.
     */
    private String punchRecordId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_replacement;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        // Needs bindView first because it uses file_recyclerview; the returned adapter's data list
        // is the only store of uploaded attachments.
        fileAdapter = AttendanceFileUtil.initFileRecyclerView(file_recyclerview, true);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        punchRecordId = intent.getStringExtra("punchRecordId");
        String time = intent.getStringExtra("time");
        // This displayed text is what btn_confirm parses later, so it must follow the sf pattern
        // for a submit to go out.
        time_tv.setText(time);
    }

    @Override
    public void initPresenter() {
        mPresenter = new PatchCardPresenter();
        mPresenter.initPresenter(new ClockInModel(), this);

        fileDocPresenter = new FileDocPresenter();
        fileDocPresenter.initPresenter(new FileDocModel(), this);
    }

    @Override
    public void patchCard(String result) {
        // Closes without setResult, so the launching screen receives RESULT_CANCELED even after a
        // successful patch.
        finish();
    }

    /**
     * 处理文件选择的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each early return drops the result with no message; only the file request code is
        // handled, and a null Uri is ignored the same way.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (requestCode == Constants.ACTIVITY_RESULT_FILE) {
            if (uri != null) {
                String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists() && file.length() > 0) {//文件不为空执行上传
                        resetToFirstLoad();
                        fileDocPresenter.uploadFile(path);

                    } else {
                        // The path resolved, but the file is missing or has zero bytes.
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acyt)).show();
                    }
                } else {
                    // FileChooseUtil could not turn the Uri into a path.
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acyu)).show();
                }
            }
        }

    }

    @Override
    public void onPermissionsAllow(String requestPermission) {
        // Fires for any granted permission; the only request here comes from the add-file button,
        // so granting storage access goes straight to file selection.
        AttendanceFileUtil.selectFile(this);
    }

    @Override
    public void onPermissionsRefused(String requestPermission) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczb)).show();
    }

    /**
     * Shared click handler for both buttons wired in bindView, dispatched by view id whatever the
     * method name says.
     */
    private void btn_confirm(View view) {
        switch (view.getId()) {
            case R.id.btn_add_file://选择文件
                mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE());
                break;
            case R.id.btn_confirm://提交
                String time = time_tv.getText().toString();
                String reason = reason_tv.getText().toString().trim();
                // Only the trimmed reason is required; attachments are optional and the id list
                // may be empty.
                if (TextUtils.isEmpty(reason)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adba)).show();
                    return;
                }
                List<String> files = new ArrayList<>();
                // Collects the server ids of uploaded documents, in the order their uploads
                // returned.
                for (FileDocBean fileDocBean : fileAdapter.getData()) {
                    files.add(fileDocBean.getId());
                }

                try {
                    Date date = sf.parse(time);
                    String data = sf.format(date);
                    mPresenter.patchCard(punchRecordId, reason, data, files);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    //调用文件上传

    private ApplyOvertimeFileAdapter fileAdapter;
    private FileDocPresenter fileDocPresenter;

    @Override
    public void uploadFile(List<FileDocBean> fileDocBeans) {
        // Only the first returned document is kept, so one upload adds one row; a null or empty
        // list leaves attachments unchanged.
        if (fileDocBeans != null && fileDocBeans.size() > 0) {
            FileDocBean fileDocBean = fileDocBeans.get(0);
            fileAdapter.getData().add(fileDocBean);
            fileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter this class creates beside mPresenter in initPresenter.
        fileDocPresenter.onDestroy();
    }

    private TextView time_tv;
    private TextView reason_tv;
    private RecyclerView file_recyclerview;
    private View mBtnAddFile;
    private View mBtnConfirm;

    private void bindView(View view) {
        time_tv = view.findViewById(R.id.time_tv);
        reason_tv = view.findViewById(R.id.reason_tv);
        file_recyclerview = view.findViewById(R.id.file_recyclerview);
        mBtnAddFile = view.findViewById(R.id.btn_add_file);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mBtnAddFile.setOnClickListener(v -> btn_confirm(v));
        mBtnConfirm.setOnClickListener(v -> btn_confirm(v));
    }
}
