/*
 * Shows the detail screen of one inspection bill. It reads the bill id and a source-list flag from
 * the launching Intent, then loads the bill from the local database (flags 2 and 3) or from the
 * server, and fills a header, a detail card, a point list and bottom action buttons.
 * NormalInspectionUiHelper does the layout work. Loading, state changes, dispatch, start and
 * upload go through NormalInspectionPresenter, which answers through the view callbacks in this
 * class. Most successful actions post an InspectionOperationInfo on EventBus and close the screen,
 * while point and bill completion events posted elsewhere make it reload.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd.ShadowLayout;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.SignInUtil;
import com.taldarex.wuye.V2.mine.bean.UserDetail;
import com.taldarex.wuye.V2.normalInspection.adpter.NormalInspectionPointAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandard;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionUiHelper;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.NormalInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.util.InspectionSettingUtil;
import com.taldarex.wuye.V2.normalInspection.view.DispatchReceivingInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.NormalInspectionDetailView;
import com.taldarex.wuye.V2.normalInspection.view.StartInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.TransferInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.UploadInspectionView;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 正常巡检详情页
 * 业务逻辑处理在@NormalInspectionPresenter中
 */

public class NormalInspectionDetailActivity extends BaseActivity<NormalInspectionPresenter> implements DispatchReceivingInspectionView, TransferInspectionView, StartInspectionView, NormalInspectionDetailView, UploadInspectionView, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "NormalInspectionDetail";
    private LinearLayout mLlExecutorLayout, finishCountLayout;
    private TextView mTVDetailType, mTvDetailProject, mTvLineName, mTvDetailTime, mTvMintime, mTvMaxTime, mTvDetailExecutor, mTvDetailPoints, mCountPointsFinish;
    private TextView mOrderCancel, mOrderEdit, mOrderDealWith, mAgree, mOrderReceive, mOrderStart, mOrderMissedEnd, mRefuse, mUpload;
    private RecyclerView mRecyclerView;
    private NormalInspectionPointAdapter mPointAdapter;
    private LinearLayout bottom_btn_layout, mLlWaitPerson;
    private TextView mTvWaitPerson, mTvPhone, mTvSortFlag;
    private TextView mCountdownDay, mCountdownHours, mCountdownMin, mCountdownSecond, mTimeEndHint;
    private LinearLayout mLlCountdownTime, mLlTimeContent;
    private ImageView be_overdue_icon;
    private RadioGroup mRgPoints;
    private ShadowLayout shadowLayout;
    private NormalInspectionUiHelper uiHelper;
    private int position;//传递过来的点击item的position
    private String mTaskBillId;
    /**
     * Passed unchanged to the UI helper together with the lock and flag to choose which bottom
     * buttons and filters show.
     */
    private String mDealBillType;
    /**
     * Flag of the list the screen came from. It picks the data source (2 and 3 read the database),
     * where the lock and header person come from (0, 1, 2, 4), and whether the overdue icon can
     * show (5). A bill completion event changes it to 3.
     */
    private int mFromFragmentPosition;
    /**
     * Starts from the Intent. For flags other than 0 and 1 it is replaced by the loaded bill's own
     * lock. When true, the header person for flags 1 and 2 is shown and a phone lookup can run.
     */
    private boolean mLock;
    /**
     * Sent with transfer accept, cancel and refuse. It is set from the Intent for flags 1 and 4,
     * from the bill for locked flag 2, and stays null otherwise.
     */
    private String mRanId;
    /**
     * Copied from the last loaded detail and sent with each transfer state change.
     */
    private String mBillStatus;
    /**
     * Copied from the last loaded detail and forwarded to the contacts page.
     */
    private String mRouteId;
    /**
     * Filled together with workPhone by getUserDetail; until then both are null when the phone
     * label is tapped.
     */
    private String mPhone;
    private String workPhone;
    private RadioButton mRadioButtonNormal;
    private RadioButton mRadioButtonError;
    /**
     * Id of the last filter radio button tapped, starting at 0, compared by markRadioButtonStatus
     * to spot a repeat tap.
     */
    private int preRadioButtonId;
    /**
     * Counts repeat taps on the same filter button; its parity decides whether a tap filters or
     * clears.
     */
    private int mRepeatCount;
    private View mNormalInspectionDetailAgree, mNormalInspectionDetailOrderDealWith, mNormalInspectionDetailEdit, mNormalInspectionDetailOrderReceive, mNormalInspectionDetailOrderStart, mNormalInspectionDetailOrderRefused, mNormalInspectionDetailMissedEnd, mNormalInspectionDetailCancel, mNormalInspectionDetailUpload;
    private View mRbUnFinishInspection, mRbNotInspectionError;

    /**
     * Created with this activity at construction, so it exists before initView runs.
     */
    private TelephoneHelper telephoneHelper = new TelephoneHelper(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_inspection_deatil;
    }

    @Override
    public void initView() {
        // Must run first, since every step below reads fields that bindView fills.
        bindView(getWindow().getDecorView());
        // Lets inspectionOperationMessages receive events on the main thread; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The setter calls below hand the helper this screen's views before any detail is loaded.
        uiHelper = NormalInspectionUiHelper.getInstance();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPointAdapter = new NormalInspectionPointAdapter(R.layout.item_normal_inspection_point);
        mRecyclerView.setAdapter(mPointAdapter);
        mTvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes both numbers as last set by getUserDetail.
                telephoneHelper.telephone(mPhone, workPhone);
            }
        });
        //设置头部联系人和电话区域
        uiHelper.setHeadPersonView(mLlWaitPerson, mTvWaitPerson, mTvPhone);
        //设置倒计时
        uiHelper.setHeadTimeView(mCountdownDay, mCountdownHours, mCountdownMin, mCountdownSecond, mLlCountdownTime);
        //设置详情区域的view
        uiHelper.setDetailContentView(shadowLayout, mTVDetailType, mTvDetailProject, mTvLineName, mTvDetailTime,
                mTvMintime, mTvMaxTime, mTvDetailExecutor, mTvDetailPoints, mCountPointsFinish, finishCountLayout, mLlExecutorLayout);
        //设置底部按钮区域
        uiHelper.setBottomButtonView(bottom_btn_layout, mOrderDealWith, mOrderReceive, mOrderStart, mOrderMissedEnd, mOrderEdit, mOrderCancel, mRefuse, mAgree, mUpload, mTimeEndHint, mLlTimeContent);
        mPointAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initPresenter() {
        // Builds the presenter with a new model and this activity as the view it reports back to.
        mPresenter = new NormalInspectionPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras fall back to 0 or false, and a missing bill id leaves mTaskBillId null.
        position = getIntent().getIntExtra("position", 0);
        mDealBillType = getIntent().getStringExtra("dealBillType");
        mTaskBillId = getIntent().getStringExtra("taskBillId");
        mFromFragmentPosition = getIntent().getIntExtra("fragmentFlag", 0);
        mLock = getIntent().getBooleanExtra("lock", false);
        // Only the list with flag 5 shows the overdue icon, and only when the overdue extra is
        // true.
        if (mFromFragmentPosition == 5) {
            boolean overdue = getIntent().getBooleanExtra("overdue", false);
            be_overdue_icon.setVisibility(overdue ? View.VISIBLE : View.GONE);
        }
        // Goes through mPresenter, so initPresenter must already have run.
        queryDataByFragmentFlag();
    }

    @Override
    public void rightOnClick() {
        // The title bar's right button opens the map for this bill.
        startActivity(new Intent(this, NormalInspectionMapActivity.class).putExtra("taskBillId", mTaskBillId));
    }

    /**
     * 通过fragment的标记来查询详情数据
     */
    private void queryDataByFragmentFlag() {
        // Flags 2 and 3 read the bill from the local database; every other flag asks the server.
        // For example, once a completion event sets the flag to 3, every later reload comes from
        // the database.
        if (mFromFragmentPosition == 2 || mFromFragmentPosition == 3) {
            mPresenter.getInspectionDetailByDb(mTaskBillId);
        } else {
            mPresenter.requestInspectionDetail(mTaskBillId);
        }
    }


    /**
     * 底部按钮点击事件
     */
    private void choiceView(View view) {
        resetToFirstLoad();
        int i = view.getId();
        // Without a network connection only missed-end and the two filter buttons still act; any
        // other click is dropped with no message.
        if (uiHelper.isNetConnected(this) || i == R.id.normal_inspection_detail_missed_end || i == R.id.rb_un_finish_inspection || i == R.id.rb_not_inspection_error) {
            switch (view.getId()) {
                case R.id.normal_inspection_detail_agree:
                    // Accept, cancel and refuse all send mRanId and the current bill status with a
                    // different operation text, and the answer comes back through transferResult.
                    mPresenter.updateState(mRanId, "转单通过", mTaskBillId, mBillStatus);
                    break;
                case R.id.normal_inspection_detail_cancel:
                    mPresenter.updateState(mRanId, "转单取消", mTaskBillId, mBillStatus);
                    break;
                case R.id.normal_inspection_detail_edit:
                    // Runs after the sign-in check passes. If this bill has finished points not
                    // yet uploaded, the overdue-submit setting decides: when on, all overdue bills
                    // go to deleteOverdueAndSubmit and the contacts page opens; when off, only the
                    // hint dialog for this bill id shows.
                    SignInUtil.checkSignInStatus(this, () -> {
                        if (NormalInspectionDbHelper.getInstance().hasFinishAndUnUploadInspectionPoint(mTaskBillId)) {
                            if (InspectionSettingUtil.overdueSubmit()) {
                                List<NormalInspectionDetail> billDetails = mPresenter.getOverdueBill("全部");
                                mPresenter.deleteOverdueAndSubmit(billDetails);
                                jumpToContacts();
                            } else {
                                showHintDialog(mTaskBillId);
                            }
                        } else jumpToContacts();
                        return null;
                    });
                    break;
                case R.id.normal_inspection_detail_missed_end:
                    // Opens the testers page under request code 3004; its RESULT_OK is handled in
                    // onActivityResult.
                    startActivityForResult(new Intent(this, InspectionTestersActivity.class).putExtra("taskBillId", mTaskBillId), 3004);
                    break;
                case R.id.normal_inspection_detail_order_deal_with://抢单
                    // Grabbing a bill needs only the sign-in check before the contacts page opens.
                    SignInUtil.checkSignInStatus(this, () -> {
                        jumpToContacts();
                        return null;
                    });
                    break;
                case R.id.normal_inspection_detail_order_receive://接单
                    SignInUtil.checkSignInStatus(this, () -> {
                        // Checks for finished inspection data on any bill, not just this one. With
                        // none, the bill is dispatched at once. Otherwise, with overdue-submit on,
                        // overdue bills are submitted first and then the bill is dispatched; with
                        // it off, the hint dialog gets a null id, which picks the other message.
                        if (!NormalInspectionDbHelper.getInstance().hasFinishInspectionData()) {
                            mPresenter.ordersDispatch(mTaskBillId, null, null, position);
                        } else {
                            if (InspectionSettingUtil.overdueSubmit()) {
                                List<NormalInspectionDetail> billDetails = mPresenter.getOverdueBill("全部");
                                mPresenter.deleteOverdueAndSubmit(billDetails);
                                mPresenter.ordersDispatch(mTaskBillId, null, null, position);
                            } else {
                                showHintDialog(null);
                            }
                        }
                        return null;
                    });
                    break;
                case R.id.normal_inspection_detail_order_start:
                    // The answer arrives in startInspectionResult.
                    mPresenter.startBill(this, mTaskBillId);
                    break;
                case R.id.normal_inspection_detail_order_refused:
                    mPresenter.updateState(mRanId, "转单拒绝", mTaskBillId, mBillStatus);
                    break;
                case R.id.normal_inspection_detail_upload:
                    submitInspectionData(mTaskBillId);
                    break;
                case R.id.rb_un_finish_inspection:
                    // The first tap filters to unfinished points. A second tap on the checked
                    // button clears the check and reloads all points, and a third tap filters
                    // again.
                    if (markRadioButtonStatus(mRadioButtonNormal))
                        mPresenter.queryPointByStatus("未完成", "", mTaskBillId);
                    else
                        mPresenter.queryPointByStatus("", "", mTaskBillId);
                    break;
                case R.id.rb_not_inspection_error:
                    // The error filter passes both "异常" and "漏检", and repeat taps toggle it the
                    // same way as the unfinished filter.
                    if (markRadioButtonStatus(mRadioButtonError))
                        mPresenter.queryPointByStatus("异常", "漏检", mTaskBillId);
                    else
                        mPresenter.queryPointByStatus("", "", mTaskBillId);
                    break;
                default:
                    break;
            }
        }
    }

    /***
     *  对未完成、异常RadioButton进行标记。如果再次点击选中状态的，则取消选中状态，不过滤查询，继续点击才进行过滤查询
     */
    private boolean markRadioButtonStatus(RadioButton button) {
        // Returns true to filter and false to show everything. Trace for one button starting with
        // preRadioButtonId 0: tap 1 takes the else branch, sets the count to 0 and returns true.
        // Tap 2 matches the id with an even count, so the count becomes 1, the group is cleared
        // and false is returned. Tap 3 sees an odd count, resets it to 0 and returns true.
        boolean init = true;
        if (button.isChecked() && button.getId() == preRadioButtonId && mRepeatCount % 2 == 0) {
            mRepeatCount += 1;
            mRgPoints.clearCheck();
            init = false;
        } else {
            mRepeatCount = 0;
        }
        // Records the tapped id unless the stored one is rb_ordinary_inspection; tapping the other
        // filter button then misses the id check and resets the count.
        if (preRadioButtonId != R.id.rb_ordinary_inspection)
            preRadioButtonId = button.getId();
        return init;
    }

    private void setOrderLayout(int colorId, int backgroundId, String text) {
        // The label goes through I18Utils before display; the colour and background come from
        // resources.
        mTvSortFlag.setText(I18Utils.INSTANCE.chineseToOther(text));
        mTvSortFlag.setBackground(getResources().getDrawable(backgroundId));
        mTvSortFlag.setTextColor(getResources().getColor(colorId));
    }

    /**
     * 对页面显示的数据进行处理
     */
    private void setDetail(NormalInspectionDetail inspectionDetail) {
        // Member values must be set first, since the content, button and time steps below read
        // mFromFragmentPosition, mLock and the bill given to the adapter.
        setMemberValue(inspectionDetail);
        uiHelper.setDetailContentValue(inspectionDetail, mFromFragmentPosition);
        dyShowBottomLayout();
        setHeadTimeLayout(inspectionDetail);
    }


    /**
     * item点击的事件监听，跳转到巡检点详情页
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The point's string standard id is compared with each standard id turned into text. With
        // no match the point gets a null standard; with no standards list it keeps whatever
        // standard it had.
        List<NormalInspectionStandard> standards = mPointAdapter.getStandards();
        String billStatus = mPointAdapter.getBillStatus();
        NormalInspectionPoint normalInspectionPoint = mPointAdapter.getData().get(position);
        if (standards != null && standards.size() > 0) {
            String standardId = normalInspectionPoint.getStandardId();
            NormalInspectionStandard standard = null;
            for (NormalInspectionStandard item : standards) {
                if (TextUtils.equals(standardId, "" + item.getId())) {
                    standard = item;
                    break;
                }
            }
            normalInspectionPoint.setStandard(standard);
        }
        // A "直接打点" point of a "进行中" bill is opened with the status "扫码", except when the screen
        // came from flag 5.
        boolean directCompletion = TextUtils.equals(normalInspectionPoint.getInspectionWay(), "直接打点");
        if (directCompletion && TextUtils.equals(billStatus, "进行中") && mFromFragmentPosition != 5) {
            billStatus = "扫码";
        }
        // position here is the tapped row, which hides the field of the same name.
        startActivity(new Intent(this, NormalInspectionPointActivity.class).putExtra("billStatus", billStatus).putExtra("pointBean", normalInspectionPoint).putExtra("choicePointPosition", position).putExtra("directCompletion", directCompletion));
    }

    /**
     * 设置成员变量的相关赋值
     */
    private void setMemberValue(NormalInspectionDetail inspectionDetail) {
        if (mFromFragmentPosition != 1 && mFromFragmentPosition != 0) {
            mLock = inspectionDetail.isLock();
        }//待我领取，我接收的也不管，因为没有头部转单人信息。全部列fragment的lock是根据列表点击进来的，判断lock应该以列表传递的进来lock为准

        // Shows the order tag from the bill's ifOrder value, with blue styling for ordered and
        // amber for unordered.
        if (inspectionDetail.isIfOrder()) {
            setOrderLayout(R.color.taldarex_4190F7, R.drawable.bg_4190f7_2, "有序");
        } else {
            setOrderLayout(R.color.color_FAAD14, R.drawable.bg_faad14_2, "无序");
        }
        mBillStatus = inspectionDetail.getBillstatus();
        mRouteId = inspectionDetail.getRouteId();
        // The adapter keeps this bill for onItemClick, which reads its standards and status.
        mPointAdapter.setInspectionDetail(inspectionDetail);
        // The header person is set only for locked bills: flag 1 takes the name, id and ranId from
        // the Intent, and flag 2 takes them from the loaded bill.
        if (mLock) {
            if (mFromFragmentPosition == 1) {
                String toName = getIntent().getStringExtra("toName");
                String toId = getIntent().getStringExtra("toId");
                mRanId = getIntent().getStringExtra("ranId");
                setHeadPersonInfo(I18Utils.INSTANCE.getString(this, R.string.app_abwz) + toName, toId);
            } else if (mFromFragmentPosition == 2) {
                mRanId = inspectionDetail.getRanId();
                String toName = inspectionDetail.getToName();
                String toId = inspectionDetail.getToId();
                setHeadPersonInfo(I18Utils.INSTANCE.getString(this, R.string.app_abwz) + toName, toId);
            }
        }
        // Flag 4 shows the sender from the Intent under a different prefix string whether locked
        // or not, though the phone lookup still needs mLock.
        if (mFromFragmentPosition == 4) {
            mRanId = getIntent().getStringExtra("ranId");
            String fromId = getIntent().getStringExtra("fromId");
            String fromName = getIntent().getStringExtra("fromName");
            setHeadPersonInfo(I18Utils.INSTANCE.getString(this, R.string.app_abxh) + fromName, fromId);
        }
    }

    private void setHeadPersonInfo(String personName, String userId) {
        mTvWaitPerson.setText(personName);
        // The phone is fetched only for a locked bill with a non-empty user id; the answer arrives
        // in getUserDetail.
        if (mLock && !TextUtils.isEmpty(userId)) {
            mPresenter.getPhoneByUserId(userId);
        }
    }

    /**
     * 针对不同的fromPosition来隐藏或展示底部按钮
     */
    private void dyShowBottomLayout() {
        uiHelper.dyShowBottomLayout(mLock, mFromFragmentPosition, mDealBillType, mRgPoints, mTaskBillId);
    }

    private void setHeadTimeLayout(NormalInspectionDetail inspectionDetail) {
        List<NormalInspectionPoint> taskbillObj = inspectionDetail.getTaskbillObj();
        // Fewer than six points hide a visible filter group; a null list leaves it as it is.
        if (taskbillObj != null && taskbillObj.size() < 6 && mRgPoints.getVisibility() == View.VISIBLE) {
            mRgPoints.setVisibility(View.GONE);
        }
        // The full point list replaces any earlier filtered list.
        mPointAdapter.setNewData(taskbillObj);

        // Only flag 2 with an unlocked bill hands the points and bill to the helper's header time
        // layout.
        if (mFromFragmentPosition == 2) {
            if (!mLock) {
                uiHelper.setHeadTimeLayout(taskbillObj, inspectionDetail);
            }
        }
    }

    //缺点过期提示
    private void showHintDialog(String id) {
        // A null or empty id picks the app_admz text and any other id picks app_adna; both button
        // callbacks do nothing.
        String tip = TextUtils.isEmpty(id) ? " " + I18Utils.INSTANCE.getString(this, R.string.app_admz) : " " + I18Utils.INSTANCE.getString(this, R.string.app_adna);
        TwoButtonDialog dialog = new TwoButtonDialog(this, tip, true, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
            }

            @Override
            public void negativeClick() {
            }
        });
        dialog.showDialog();
    }

    /**
     * 上传巡检数据，开启逾期提交时先判断巡检单是否逾期
     */
    private void submitInspectionData(String bid) {
        // The setting is read before resetToFirstLoad runs. When it is on, the bill is read from
        // the database and checked against the current time, and an overdue bill shows the
        // presenter's tip instead of uploading.
        boolean need = InspectionSettingUtil.overdueSubmit();
        resetToFirstLoad();
        if (need) {
            NormalInspectionDetail inspectionDetail = NormalInspectionDbHelper.getInstance().getInspectionDetailByDbLazy(bid);
            boolean isOverdueBill = mPresenter.isOverdueBill(new Date(), inspectionDetail);
            if (isOverdueBill) {
                mPresenter.showOverdueTip(this, inspectionDetail);
            } else {
                mPresenter.uploadInspectionData(bid);
            }
        } else {
            mPresenter.uploadInspectionData(bid);
        }
    }


    /**
     * 跳转到选择巡检完成的联系人
     */
    private void jumpToContacts() {
        // Request code 3009; a RESULT_OK reply closes this screen.
        startActivityForResult(new Intent(this, SelectInspectionContactsActivity.class).putExtra("routeId", mRouteId).putExtra("fragmentFlag", mFromFragmentPosition).putExtra("taskBillId", mTaskBillId).putExtra("position", position),
                3009);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 3009) {
            finish();
        } else if (resultCode == RESULT_OK && requestCode == 3004) {
            // After a successful missed-end, a "漏检结束" event is posted before the screen closes.
            InspectionOperationInfo billDetail = new InspectionOperationInfo("漏检结束");
            EventBus.getDefault().post(billDetail);
            finish();
        }
    }

    /**
     * 网络请求回调
     */

    @Override
    public void uploadInspectionResult(String bill) {
        // A successful upload shows a toast, posts "巡检数据上传成功" and reloads the bill instead of
        // closing.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acng)).show();
        InspectionOperationInfo billDetail = new InspectionOperationInfo("巡检数据上传成功");
        EventBus.getDefault().post(billDetail);
        queryDataByFragmentFlag();
    }

    @Override
    public void loadOverdueBill(List<? extends NormalInspectionDetail> overdueList) {
    }

    @Override
    public void deleteDetail() {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.delete_success)).show();
        // Posts the same text as a successful upload, then closes the screen.
        InspectionOperationInfo billDetail = new InspectionOperationInfo("巡检数据上传成功");
        EventBus.getDefault().post(billDetail);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)// 在ui线程执行
    public void inspectionOperationMessages(InspectionOperationInfo event) {
        // "巡检单完成" sets the flag to 3 and falls through, so it and the two point events reload.
        // Because flag 3 reads the database, every later reload also comes from there. Any other
        // type, including those this screen posts itself, is ignored.
        switch (event.getOperationType()) {
            case "巡检单完成":
                mFromFragmentPosition = 3;
            case "巡检点异常":
            case "巡检点完成":
                queryDataByFragmentFlag();
                break;
            default:
                break;
        }
    }


    @Override
    public void getNormalInspectionDetail(NormalInspectionDetail detail) {
        // A null detail is ignored and the screen keeps its old content.
        if (detail != null) {
            setDetail(detail);
        }
    }

    @Override
    public void getInspectionPointList(List<NormalInspectionPoint> list) {
        // Filter results replace the rows only; the bill set on the adapter stays.
        mPointAdapter.setNewData(list);
    }

    @Override
    public void getUserDetail(UserDetail detail) {
        if (detail != null) {
            mPhone = detail.getPhone();
            workPhone = detail.getWorkPhone();
            // The phone label is hidden only when both numbers are empty.
            if (TextUtils.isEmpty(mPhone) && TextUtils.isEmpty(workPhone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void startInspectionResult(String bill) {
        // Posts "开始成功" and closes; the bill is not reloaded here.
        InspectionOperationInfo billDetail = new InspectionOperationInfo("开始成功");
        EventBus.getDefault().post(billDetail);
        finish();
    }

    @Override
    public void dispatchOrReceivingResult(String billId, int position) {
        // The event carries the list position from the Intent as a string under "position", then
        // the screen closes.
        InspectionOperationInfo billDetail = new InspectionOperationInfo("接单成功");
        HashMap<String, String> info = new HashMap<>();
        info.put("position", String.valueOf(position));
        billDetail.setInfo(info);
        EventBus.getDefault().post(billDetail);
        finish();
    }

    @Override
    public void transferResult(String opType) {
        // The operation text from the presenter becomes the event type.
        InspectionOperationInfo billDetail = new InspectionOperationInfo(opType);
        EventBus.getDefault().post(billDetail);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the helper's countdown, then unregisters only if still registered, so a second
        // call does nothing.
        uiHelper.stopCountDownTime();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void bindView(View rootView) {
        // Several views are looked up twice, once with a specific type and once as a plain View;
        // all eleven button and filter views send their clicks to choiceView.
        mRadioButtonNormal = rootView.findViewById(R.id.rb_un_finish_inspection);
        mRadioButtonError = rootView.findViewById(R.id.rb_not_inspection_error);
        //巡检点切换互斥按钮
        mRgPoints = rootView.findViewById(R.id.rg_choice_point);

        mRecyclerView = rootView.findViewById(R.id.recycler_view_ll_normal_inspection_detail);
        //人员布局
        mLlExecutorLayout = rootView.findViewById(R.id.ll_executor_layout);
        mOrderDealWith = rootView.findViewById(R.id.normal_inspection_detail_order_deal_with);//抢单
        mOrderReceive = rootView.findViewById(R.id.normal_inspection_detail_order_receive);//接单
        mOrderStart = rootView.findViewById(R.id.normal_inspection_detail_order_start);//开始
        mOrderMissedEnd = rootView.findViewById(R.id.normal_inspection_detail_missed_end);//漏检结束
        mOrderEdit = rootView.findViewById(R.id.normal_inspection_detail_edit);//完成
        mOrderCancel = rootView.findViewById(R.id.normal_inspection_detail_cancel);//取消
        //拒绝
        mRefuse = rootView.findViewById(R.id.normal_inspection_detail_order_refused);
        //同意
        mAgree = rootView.findViewById(R.id.normal_inspection_detail_agree);
        //上传
        mUpload = rootView.findViewById(R.id.normal_inspection_detail_upload);
        //倒计时
        mCountdownDay = rootView.findViewById(com.czt.saas.R.id.normal_inspection_detail_countdown_day);
        mCountdownHours = rootView.findViewById(com.czt.saas.R.id.normal_inspection_detail_countdown_hours);
        mCountdownMin = rootView.findViewById(com.czt.saas.R.id.normal_inspection_detail_countdown_min);
        mCountdownSecond = rootView.findViewById(com.czt.saas.R.id.normal_inspection_detail_countdown_second);

        mTimeEndHint = rootView.findViewById(com.czt.saas.R.id.ll_normal_inspection_detail_countdown_time_end);

        //倒计时布局
        mLlCountdownTime = rootView.findViewById(com.czt.saas.R.id.ll_normal_inspection_detail_countdown_time);
        mLlTimeContent = rootView.findViewById(com.czt.saas.R.id.ll_normal_inspection_detail_countdown_time_content);

        //头部待xxx布局
        mLlWaitPerson = rootView.findViewById(R.id.ll_wait_person);
        mTvWaitPerson = rootView.findViewById(R.id.tv_wait_person);
        mTvPhone = rootView.findViewById(R.id.tv_phone);
        mTvSortFlag = rootView.findViewById(R.id.tv_sort_flag);

        //详情
        mTVDetailType = rootView.findViewById(R.id.tv_normal_inspection_detail_type);
        mTvDetailProject = rootView.findViewById(R.id.tv_normal_inspection_detail_project);
        mTvLineName = rootView.findViewById(R.id.tv_normal_inspection_detail_line_name);
        mTvDetailTime = rootView.findViewById(R.id.tv_normal_inspection_detail_time);
        mTvMintime = rootView.findViewById(R.id.tv_normal_inspection_detail_mintime);
        mTvMaxTime = rootView.findViewById(R.id.tv_normal_inspection_detail_max_time);
        mTvDetailExecutor = rootView.findViewById(R.id.tv_normal_inspection_detail_executor);
        mTvDetailPoints = rootView.findViewById(R.id.tv_normal_inspection_detail_points);
        bottom_btn_layout = rootView.findViewById(com.czt.saas.R.id.bottom_btn_layout);
        shadowLayout = rootView.findViewById(R.id.shadeLayout);
        be_overdue_icon = rootView.findViewById(R.id.be_overdue_icon);
        finishCountLayout = rootView.findViewById(R.id.finish_count_layout);
        mCountPointsFinish = rootView.findViewById(R.id.finish_count_tv);
        mNormalInspectionDetailOrderDealWith = rootView.findViewById(R.id.normal_inspection_detail_order_deal_with);
        mNormalInspectionDetailEdit = rootView.findViewById(R.id.normal_inspection_detail_edit);
        mNormalInspectionDetailOrderReceive = rootView.findViewById(R.id.normal_inspection_detail_order_receive);
        mNormalInspectionDetailOrderStart = rootView.findViewById(R.id.normal_inspection_detail_order_start);
        mNormalInspectionDetailOrderRefused = rootView.findViewById(R.id.normal_inspection_detail_order_refused);
        mNormalInspectionDetailMissedEnd = rootView.findViewById(R.id.normal_inspection_detail_missed_end);
        mNormalInspectionDetailCancel = rootView.findViewById(R.id.normal_inspection_detail_cancel);
        mNormalInspectionDetailAgree = rootView.findViewById(R.id.normal_inspection_detail_agree);
        mNormalInspectionDetailUpload = rootView.findViewById(R.id.normal_inspection_detail_upload);
        mRbUnFinishInspection = rootView.findViewById(R.id.rb_un_finish_inspection);
        mRbNotInspectionError = rootView.findViewById(R.id.rb_not_inspection_error);
        // Each listener passes the tapped view so that choiceView can branch on its id.
        mNormalInspectionDetailOrderDealWith.setOnClickListener(v -> choiceView(v));
        mNormalInspectionDetailEdit.setOnClickListener(v -> choiceView(v));
        mNormalInspectionDetailOrderReceive.setOnClickListener(v -> choiceView(v));
        mNormalInspectionDetailOrderStart.setOnClickListener(v -> choiceView(v));
        mNormalInspectionDetailOrderRefused.setOnClickListener(v -> choiceView(v));
        mNormalInspectionDetailMissedEnd.setOnClickListener(v -> choiceView(v));
        mNormalInspectionDetailCancel.setOnClickListener(v -> choiceView(v));
        mNormalInspectionDetailAgree.setOnClickListener(v -> choiceView(v));
        mNormalInspectionDetailUpload.setOnClickListener(v -> choiceView(v));
        mRbUnFinishInspection.setOnClickListener(v -> choiceView(v));
        mRbNotInspectionError.setOnClickListener(v -> choiceView(v));
    }


}
