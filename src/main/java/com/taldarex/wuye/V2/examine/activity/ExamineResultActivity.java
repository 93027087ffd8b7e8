/*
 * Records the result of one examine parameter: it reads the parameter and plan id from the
 * launching Intent, fills the form from any locally saved result, and asks the presenter for
 * earlier unqualified records. The user picks pass or fail, enters a deduction amount and
 * description, and attaches up to eight camera photos. Saving builds or updates localResultData
 * and hands it to the presenter with picList. The presenter's saveExamineResult callback then sets
 * RESULT_OK and finishes. The fields localResultData, picList and unqualifiedRecord are shared by
 * the form, the save path and the tip bar.
 */
package com.taldarex.wuye.V2.examine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.CashierInputFilter;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.MoneyUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.Utils.compress.CompressFileClient;
import com.taldarex.wuye.Utils.compress.CompressFileQuality;
import com.taldarex.wuye.V2.examine.bean.ExamineParamResultBean;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardParamBean;
import com.taldarex.wuye.V2.examine.bean.UnqualifiedRecordBean;
import com.taldarex.wuye.V2.examine.dialog.ExamineDetailDialog;
import com.taldarex.wuye.V2.examine.model.ExamineModel;
import com.taldarex.wuye.V2.examine.presenter.ExaminePresenter;
import com.taldarex.wuye.V2.examine.view.ExamineUnqualifiedRecordView;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.config.FilePathConfig;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 步骤结果
 */

public class ExamineResultActivity extends BaseActivity<ExaminePresenter> implements ExamineUnqualifiedRecordView, RadioGroup.OnCheckedChangeListener, AddDeleteItemAdapter.AddItemListener, AddDeleteItemAdapter.DeleteItemListener {

    /**
     * Comes from the "param" extra and supplies the name, memo, point id, parameter id and any
     * previously saved local result.
     */
    private ExamineStandardParamBean paramBean;
    private TextView parameter_name_tv;
    private TextView parameter_memo_tv;
    private LinearLayout money_layout;
    /**
     * Stays null until the presenter's unqualifiedRecord callback arrives; it drives the tip text
     * and whether the detail dialog opens.
     */
    private List<UnqualifiedRecordBean> unqualifiedRecord;
    private LinearLayout tip_layout;
    private RadioGroup radioGroup;
    private TextView tip_tv;
    private EditText money_tv, description_tv;
    private RecyclerView mRecyclerView;
    private PhotographAdapter photographAdapter;
    private View mBtnDetail, mBtnSave;
    private String examinePlanDId;

    /**
     * 异常记录
     */
    private ExamineDetailDialog examineDetailDialog;
    /**
     * Set when the camera is launched and read back in onActivityResult as the source file to
     * compress, so it must survive the camera round trip.
     */
    private String picturePath;
    /**
     * 照片列表
     */
    protected List<FileInfoBean> picList;
    /**
     * Null means nothing was saved before; saving then creates a new bean and passes isNew true,
     * otherwise the same bean is updated and isNew is false.
     */
    private ExamineParamResultBean localResultData;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        examineDetailDialog = new ExamineDetailDialog(this);
        // The cashier filter is combined with an eight-character cap, so at most eight characters
        // can be typed.
        money_tv.setFilters(new InputFilter[]{new CashierInputFilter(), new InputFilter.LengthFilter(8)});
        initFileRecyclerView();


    }



    private void initFileRecyclerView() {
        picList = new ArrayList<>();
        int maxPhotoNum = 8;
        // The adapter is given picList itself, so later additions to that list appear after
        // notifyDataSetChanged; add, limit and delete clicks come back to addItem, maximize and
        // deleteItem on this activity.
        photographAdapter = new AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setAddlayoutResId(R.layout.new_photograph_layout)
                .setAddId(R.id.add_new_picture)
                .setDeleteId(R.id.btn_delete)
                .setMaxNum(maxPhotoNum).setAddOnClickListener(this)
                .setDeleteOnClickListener(this)
                .setData(picList)
                .create(PhotographAdapter.class);
        // Photos are laid out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(photographAdapter);


    }

    @Override
    public void initPresenter() {
        mPresenter = new ExaminePresenter();
        mPresenter.initPresenter(new ExamineModel(), this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_examine_result;
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        // putData dereferences paramBean at once, so the "param" extra has to be present.
        paramBean = (ExamineStandardParamBean) intent.getSerializableExtra("param");
        examinePlanDId = intent.getStringExtra("examinePlanDId");

        // The form is filled before records are requested, so the radio selection is in place when
        // the record callback runs resetTipLayout.
        putData(paramBean);
        requestUnqualifiedRecord();


    }



    /**
     * 填充本地数据
     *
     * @param paramBean
     */
    private void putData(ExamineStandardParamBean paramBean) {

        parameter_name_tv.setText(paramBean.getName());
        parameter_memo_tv.setText(paramBean.getMemo());

        // Needs initView to have bound the views and created picList before it runs.
        localResultData = paramBean.getLocalResult();
        if (localResultData != null) {
            if (localResultData.isUpToStandard()) {
                radioGroup.check(R.id.radio_yes);
                money_layout.setVisibility(View.GONE);

            } else {
                radioGroup.check(R.id.radio_no);
                money_layout.setVisibility(View.VISIBLE);


                String deductionAmount = localResultData.getDeductionAmount();
                if (!TextUtils.isEmpty(deductionAmount)) {
                    money_tv.setText(deductionAmount);
                }

            }

            String description = localResultData.getDescription();
            if (!TextUtils.isEmpty(description)) {
                description_tv.setText(description);
            }

            //照片
            List<FileInfoBean> fileInfoBeans =mPresenter.loadAllFileInfo(String.valueOf(localResultData.getId()));
            localResultData.setFiles(fileInfoBeans);
            if (fileInfoBeans != null) {
                picList.addAll(fileInfoBeans);
            }


        }


        // The listener is attached only after the programmatic check above, so that check does not
        // trigger resetTipLayout; the tip is refreshed when records arrive.
        radioGroup.setOnCheckedChangeListener(this);

    }


    private void requestUnqualifiedRecord() {
        // A null or empty list both trigger the request, so a previous empty answer leads to
        // asking again.
        if (unqualifiedRecord == null || unqualifiedRecord.size() == 0) {
            resetToFirstLoad();
            mPresenter.unqualifiedRecord(examinePlanDId, paramBean.getParamId());
        }

    }

    @Override
    public void unqualifiedRecord(List<UnqualifiedRecordBean> unqualifiedRecordBeans) {
        // Stores the list, hands the same list to the detail dialog, then redraws the tip for the
        // current selection.
        this.unqualifiedRecord = unqualifiedRecordBeans;
        examineDetailDialog.setUnqualifiedRecord(unqualifiedRecordBeans);
        resetTipLayout();

    }

    @Override
    public void saveExamineResult(String result) {

        CommonToast.getInstance(result).show();
        // RESULT_OK tells the launching screen that a result was saved.
        setResult(RESULT_OK);
        finish();

    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        resetTipLayout();
    }

    private void resetTipLayout() {
        // On fail the money field is shown and the tip counts one past the earlier records; for
        // example, two loaded records put 3 into the tip text. On pass, or with nothing checked,
        // both are hidden.
        if (radioGroup.getCheckedRadioButtonId() == R.id.radio_no) {
            int size = 0;
            if (unqualifiedRecord != null && unqualifiedRecord.size() > 0) {
                size = unqualifiedRecord.size();
            }
            if (size > 0) {
                String text = I18Utils.INSTANCE.getString(this, R.string.app_ader) + (size + 1) + I18Utils.INSTANCE.getString(this, R.string.app_ades);
                tip_layout.setVisibility(View.VISIBLE);
                tip_tv.setText(text);
            } else {
                tip_layout.setVisibility(View.GONE);
            }
            money_layout.setVisibility(View.VISIBLE);
        } else {
            tip_layout.setVisibility(View.GONE);
            money_layout.setVisibility(View.GONE);
        }

    }


    private void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_detail:
                // The dialog opens only when records were loaded; otherwise a toast is shown.
                if (unqualifiedRecord != null && unqualifiedRecord.size() > 0) {
                    examineDetailDialog.show();
                } else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adet)).show();
                }


                break;

            case R.id.btn_save:

                //保存
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                String money = money_tv.getText().toString().trim();
                String description = description_tv.getText().toString().trim();

                // Any id other than radio_yes, including -1 when nothing is checked, counts as not
                // up to standard and goes through the fail checks.
                boolean isUpToStandard = checkedRadioButtonId == R.id.radio_yes;

                //合格且扣款无意义
                if (!isUpToStandard) {
                    // Checks run in order: empty amount, unparsable amount, then empty
                    // description; the first failure toasts and returns without saving.
                    if (TextUtils.isEmpty(money)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adeu)).show();
                        return;
                    }

                    if (isNotLegalInput(money)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adev)).show();
                        return;
                    }


                }

                if (!isUpToStandard && TextUtils.isEmpty(description)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adew)).show();
                    return;
                }
                boolean isNew = true;
                Intent intent = getIntent();
                // Contract and matter values come from the launching Intent; missing extras give
                // null.
                String matterId = intent.getStringExtra("matterId");
                String contractCode = intent.getStringExtra("contractCode");
                String contractId = intent.getStringExtra("contractId");
                String contractName = intent.getStringExtra("contractName");

                String userId = UserInfoUtil.getInstance().getUserId();

                String pointId = paramBean.getPointId();
                String paramId = paramBean.getParamId();

                String currentTime = Utils.getCurrentTime();

                if (localResultData == null) {
                    localResultData = new ExamineParamResultBean();
                } else {
                    isNew = false;
                }

                localResultData.setCheckDate(currentTime);
                localResultData.setContractId(contractId);
                localResultData.setContractCode(contractCode);
                localResultData.setContractName(contractName);

                // A pass clears the deduction to an empty string; a fail parses the already
                // checked amount and stores the rounded text from MoneyUtil.
                if (isUpToStandard) {
                    localResultData.setDeductionAmount("");
                } else {

                    money = MoneyUtil.round(Double.parseDouble(money));
                    localResultData.setDeductionAmount(money);
                }

                localResultData.setDescription(description);
                localResultData.setMatterId(matterId);
                localResultData.setUpToStandard(isUpToStandard);
                localResultData.setExaminePlanDId(examinePlanDId);
                localResultData.setPointId(pointId);
                localResultData.setParamId(paramId);
                localResultData.setUserId(userId);

                // The same pre-request call as in requestUnqualifiedRecord is made before the save
                // request.
                resetToFirstLoad();
                // picList carries both the reloaded photos and the newly taken ones.
                mPresenter.saveExamineResult(localResultData, picList, isNew);
                break;


        }

    }


    /**
     * Returns true only when Double.parseDouble throws; for example "12.5" gives false and "."
     * gives true.
     */
    private boolean isNotLegalInput(String input) {
        try {
            Double.parseDouble(input);
            return false;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return true;
        }
    }


    private void checkAddPhotoDialog() {

        new AlertDialog.Builder(this)
                .setItems(new String[]{I18Utils.INSTANCE.getString(this, R.string.app_aabh)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                checkTakePhoto();
                                break;

                            default:
                                break;
                        }
                    }
                }).create().show();
    }

    @Override
    public void addItem(AddDeleteItemAdapter adapter) {
        // The add tile starts the camera directly without a chooser dialog.
        checkTakePhoto();
    }

    @Override
    public void maximize(int maxFileNum) {
        // Called with the limit the adapter was built with, which is 8 here.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achu) + maxFileNum + I18Utils.INSTANCE.getString(this, R.string.app_abjn)).show();
    }


    private void checkTakePhoto() {

        // The returned path is kept so onActivityResult can find the captured file.
        picturePath = Utils.takePhoto(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null && TextUtils.isEmpty(picturePath)) {
            return;
        }

        // A non-OK result, or a null Intent with no stored picturePath, aborts the handling. The photo itself is read from
        // picturePath rather than from the returned data.
        switch (requestCode) {
            case Constants.CAMERA_TAKE_PHOTO:


                CompressFileClient compressFileClient = new CompressFileClient();
                compressFileClient.setCompressFile(new CompressFileQuality());
                // Whether the original is removed after compression depends on FilePathConfig for
                // this particular path.
                compressFileClient.setDeleteSourceFile(FilePathConfig.isDeleteEnable(picturePath));
                String compressedPath = compressFileClient.compressedFile(picturePath);

                // The compressed path is added and the grid refreshed only when
                // FileUtil.checkPaths accepts it against the current list.
                if (FileUtil.checkPaths(picList, compressedPath)) {


                    FileInfoBean bean = new FileInfoBean();
                    bean.setPath(compressedPath);
                    picList.add(bean);
                    photographAdapter.notifyDataSetChanged();
                }


                break;

            default:
                break;

        }
    }

    @Override
    public void deleteItem(int index) {

        try {
            // Only a non-empty path without "http" is deleted from disk; any exception, such as a
            // bad index, is printed and swallowed.
            String filePath = picList.get(index).getFilePath();
            if (!TextUtils.isEmpty(filePath) && !filePath.contains("http")) {
                FileUtil.deleteFile(filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void bindView(View view) {
        parameter_name_tv = view.findViewById(R.id.parameter_name_tv);
        parameter_memo_tv = view.findViewById(R.id.parameter_memo_tv);
        tip_layout = view.findViewById(R.id.tip_bar_layout);
        radioGroup = view.findViewById(R.id.radio_group);
        tip_tv = view.findViewById(R.id.tip_tv);
        money_tv = view.findViewById(R.id.money_tv);
        description_tv = view.findViewById(R.id.description_tv);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        money_layout = view.findViewById(R.id.money_layout);
        mBtnDetail = view.findViewById(R.id.btn_detail);
        mBtnSave = view.findViewById(R.id.btn_save);

        // Both buttons share onClick, which branches on the view id.
        mBtnDetail.setOnClickListener(v -> onClick(v));
        mBtnSave.setOnClickListener(v -> onClick(v));
    }
}
