/*
 * Records a follow-up on a work order: the user enters follow-up content and time, can add a next
 * follow-up with its own time and content, attaches up to eight camera photos, and can dictate
 * either text field by voice. initView binds the views and listeners. initData fills in the
 * current time (seconds zeroed) and the follower name, and reads the work order from the Intent.
 * Saving validates the form and passes a parameter map plus the photo list to the presenter. Its
 * success callback addFollowUp deletes the local photo files, returns RESULT_OK and finishes.
 * followDate and nextDate are written by the time picker and read by save validation.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.Utils.XunFeiUtils;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderRecordModel;
import com.taldarex.wuye.V2.works.work_order.presenter.FollowUpRecordPresenter;
import com.taldarex.wuye.V2.works.work_order.view.AddFollowUpView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TextDeleteView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加跟进记录
 */
public class AddFollowUpActivity extends BaseActivity<FollowUpRecordPresenter> implements AddDeleteItemAdapter.AddItemListener,
        AddFollowUpView, TextDeleteView.TextClickListener, CompoundButton.OnCheckedChangeListener {

    private RecyclerView mRecyclerView;
    private PhotographAdapter photographAdapter;

    /**
     * The same list object goes to the adapter through setData, so appending to it and calling
     * notifyDataSetChanged is how new photos appear in the grid.
     */
    private List<FileBean> picList;
    private EditText followContent_tv, nextContent_tv;
    private TextDeleteView next_time_tv, followTime_tv;
    private Switch isNeedNext_Switch;
    private TextView name_tv;
    private WorkOrderDetailBean workOrderDetailBean;


    /**
     * These hold the picked Date values, which keep their seconds while the label shows them
     * zeroed. nextDate stays null until a next time is picked.
     */
    private Date followDate, nextDate;
    /**
     * Formats both the displayed times and the followTime/nextTime strings sent on save, so
     * changing the pattern changes the request payload.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private View mBtnCancel, mBtnSave, mSoundRecordingFollowcontent, mSoundRecordingNextcontent;
    private LinearLayout nextContent_layout;

    @Override
    public void initView() {
        // Must run before the listener setup below, since every view field is null until bindView
        // assigns it.
        bindView(getWindow().getDecorView());

        picList = new ArrayList<>();
        AddDeleteItemBuilder addDeletePicItemBuilder = new AddDeleteItemBuilder(this);
        // The adapter caps the grid at eight photos. Tapping the add cell calls addItem, and
        // reaching the cap calls maximize.
        photographAdapter = addDeletePicItemBuilder.setItemlayoutResId(R.layout.item_photograph_layout)
                .setAddlayoutResId(R.layout.new_photograph_layout)
                .setAddId(R.id.add_new_picture)
                .setDeleteId(R.id.btn_delete)
                .setMaxNum(8)
                .setAddOnClickListener(this)
                .setData(picList)
                .create(PhotographAdapter.class);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(photographAdapter);

        next_time_tv.setTextClickListener(this);
        followTime_tv.setTextClickListener(this);
        isNeedNext_Switch.setOnCheckedChangeListener(this);

    }

    @Override
    public void initPresenter() {
        mPresenter = new FollowUpRecordPresenter();
        mPresenter.initPresenter(new WorkOrderRecordModel(), this);
    }

    @Override
    public void initData() {
        // followDate is kept unrounded here, which is harmless because compareDate zeroes seconds
        // on both sides before comparing.
        followDate = new Date();
        Calendar calendar = ignoreSeconds(followDate);
        followTime_tv.setTextStr(simpleDateFormat.format(calendar.getTime()));

        // This bean supplies billDetailId and billId when the record is saved.
        workOrderDetailBean = (WorkOrderDetailBean) getIntent().getSerializableExtra("workOrderDetailBean");

        String name = UserInfoUtil.getInstance().getName();
        name_tv.setText(name);

    }

    @Override
    public void addItem(AddDeleteItemAdapter addDeleteItemAdapter) {
        checkTakePhoto();
    }

    @Override
    public void maximize(int MaxNum) {
        // Builds the limit message from two localized strings around the number, e.g. the text for
        // 8 photos.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achu) + MaxNum + I18Utils.INSTANCE.getString(this, R.string.app_abjn)).show();
    }

    /**
     * Path of the photo currently being taken, stored before the camera opens so onActivityResult
     * knows which file to add.
     */
    private String picturePath;

    private void checkTakePhoto() {
        picturePath = Utils.takePhoto(this);
    }

    private void checkAddPhotoDialog() {
        String[] takePictures = new String[]{I18Utils.INSTANCE.getString(this, R.string.app_aabh)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(takePictures, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                checkTakePhoto();
            }
        });
        builder.create().show();
    }

    @Override
    public void onClick(TextDeleteView textDeleteView) {
        choiceTime(textDeleteView);
    }

    @Override
    public void addFollowUp(String msgInfo) {
        // Reached when the presenter reports a successful save. Deleting picList files afterwards
        // removes the local copies made for this record.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adwt)).show();
        FileUtil.deleteFiles(picList);
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful CAMERA_TAKE_PHOTO result is handled. The path is added only if
        // FileUtil.checkPaths accepts it against the current list.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
                if (FileUtil.checkPaths(picList, picturePath)) {
                    picList.add(new FileDocBean(picturePath));
                    photographAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 选择时间
     */
    private void choiceTime(TextDeleteView textDeleteView) {
        // The picker always opens preset to the current time, not to the value shown in the field.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        TimePickerView build = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Chooses the target by object identity, so any view other than followTime_tv is
                // treated as the next follow-up time.
                if (textDeleteView == followTime_tv) {
                    followDate = date;
                } else {
                    nextDate = date;
                }
                // Only the label is rounded; the stored Date keeps its seconds.
                Calendar calendar = ignoreSeconds(date);
                textDeleteView.setTextStr(simpleDateFormat.format(calendar.getTime()));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒").build();

        build.setDate(calendar);
        build.show();
    }

    /**
     * 去掉秒和毫秒
     */
    public Calendar ignoreSeconds(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Compares at minute precision. It returns true when start is strictly earlier, isContain when
     * both fall in the same minute, and false when start is later or either date is null. Example:
     * 10:15:30 and 10:15:50 both round to 10:15, so with isContain false the result is false.
     */
    public boolean compareDate(Date start, Date to, boolean isContain) {
        if (start != null && to != null) {
            Calendar startCal = ignoreSeconds(start);
            Calendar toCal = ignoreSeconds(to);
            long startTime = startCal.getTime().getTime();
            long toTime = toCal.getTime().getTime();
            if (startTime == toTime) {
                return isContain;
            }
            if (startTime < toTime) {
                return true;
            }


        }
        return false;

    }

    /**
     * Handles the cancel, save and two microphone buttons by view id. It is separate from the
     * TextDeleteView onClick overload, which opens the time picker.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                String followContent = followContent_tv.getText().toString().trim();//跟进内容
                boolean isNeedNext = isNeedNext_Switch.isChecked();
                String nextContent = nextContent_tv.getText().toString().trim();//下次跟进内容
                String name = name_tv.getText().toString().trim();//跟进人
                String followTime = followTime_tv.getTextStr();//跟进时间
                String nextTime = next_time_tv.getTextStr();
                // The bill ids go in before validation, but an early return discards the map, so
                // nothing is sent until every check passes.
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("billDetailId", workOrderDetailBean.getBillDetailId());
                stringObjectMap.put("billId", workOrderDetailBean.getId());
                // Checks run in order: follow time, follow content, then the next follow-up fields
                // only when the switch is on. Only the first failure shows a toast.
                if (TextUtils.isEmpty(followTime)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acrf)).show();
                    return;
                }

                if (TextUtils.isEmpty(followContent)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adwu)).show();
                    return;
                } else {
                    stringObjectMap.put("followContent", followContent);
                }

                stringObjectMap.put("followTime", followTime);
                stringObjectMap.put("followerId", UserInfoUtil.getInstance().getUserId());
                stringObjectMap.put("followerName", name);
                // needNext, nextTime and nextContent are sent only when the switch is on. Text
                // left in the hidden fields is ignored otherwise.
                if (isNeedNext) {
                    stringObjectMap.put("needNext", isNeedNext);
                    if (TextUtils.isEmpty(nextTime)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adwv)).show();
                        return;
                    }

                    // With isContain false, the next time must be at least one minute after the
                    // follow time. The same minute, an earlier time or a null date is rejected.
                    if (!compareDate(followDate, nextDate, false)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adww)).show();
                        return;
                    }

                    if (TextUtils.isEmpty(nextContent)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adwx)).show();
                        return;
                    } else {
                        stringObjectMap.put("nextContent", nextContent);
                    }

                    stringObjectMap.put("nextTime", nextTime);

                }
                stringObjectMap.put("source","APP");
                // The presenter receives the photo list and the map, and reports success back
                // through addFollowUp.
                mPresenter.saveFollowRecord(picList, stringObjectMap);

                break;
            case R.id.sound_recording_followContent:
                // The explanation string also acts as a key: onPermissionsAllow compares it to
                // decide which text field gets the dictated text.
                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO(), I18Utils.INSTANCE.getString(this, R.string.app_aabt));
                break;
            case R.id.sound_recording_nextContent:
                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO(), I18Utils.INSTANCE.getString(this, R.string.app_adwy));
                break;
            default:
                break;

        }
    }


    @Override
    public IPermissionRequest initPermissionRequest() {
        return new PermissionRequestImpl(this);
    }

    @Override
    public void onPermissionsAllow(String recognizable) {
        // Any string other than the follow-content message falls through to filling the
        // next-content field.
        if (recognizable.equals(I18Utils.INSTANCE.getString(this, R.string.app_aabt))) {
            XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {
                @Override
                public void printResult(String result, boolean isLast) {
                    // Only the final recognition result is appended to the existing text, so
                    // earlier text is kept rather than replaced.
                    if (isLast) {
                        String workContext = followContent_tv.getText().toString() + result;
                        followContent_tv.setText(workContext);
                    }
                }
            });
        } else {
            XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {
                @Override
                public void printResult(String result, boolean isLast) {
                    if (isLast) {
                        String workContext = nextContent_tv.getText().toString() + result;
                        nextContent_tv.setText(workContext);
                    }
                }
            });
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Hiding the layout does not clear its fields. The save step skips them because it checks
        // the switch state.
        if (isChecked) {
            nextContent_layout.setVisibility(View.VISIBLE);
        } else {
            nextContent_layout.setVisibility(View.GONE);
        }
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        followContent_tv = view.findViewById(R.id.followContent_tv);
        isNeedNext_Switch = view.findViewById(R.id.isNeedNext_Switch);
        followTime_tv = view.findViewById(R.id.followTime_tv);
        next_time_tv = view.findViewById(R.id.next_time_tv);
        nextContent_tv = view.findViewById(R.id.nextContent_tv);
        name_tv = view.findViewById(R.id.name_tv);
        nextContent_layout = view.findViewById(R.id.nextContent_layout);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnSave = view.findViewById(R.id.btn_save);
        mSoundRecordingFollowcontent = view.findViewById(R.id.sound_recording_followContent);
        mSoundRecordingNextcontent = view.findViewById(R.id.sound_recording_nextContent);


        // Each lambda forwards to the private onClick(View), which dispatches on the view id.
        mBtnCancel.setOnClickListener(v -> onClick(v));
        mBtnSave.setOnClickListener(v -> onClick(v));
        mSoundRecordingFollowcontent.setOnClickListener(v -> onClick(v));
        mSoundRecordingNextcontent.setOnClickListener(v -> onClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_follow_up;
    }
}
