/*
 * Shows the signed-in user's profile and staff record, and lets the user edit name, sex, nickname,
 * phone and header photo. initData needs mPresenter from initPresenter; the presenter answers
 * through the PersonView callback getStaffDetail, which fills the labels and the history list
 * through setSasInfo. Each edit screen returns its value to onActivityResult, which updates the
 * matching field and label. The submit title sends those fields through the shared
 * MyIdCardManager, whose result arrives in update(). A photo change goes from the permission grant
 * to a two-item dialog, then to the album or the camera, and ends in showImage.
 */
package com.taldarex.wuye.Personal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.NetWorkUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.Personal.Manager.MyIdCardManager;
import com.taldarex.wuye.Personal.Manager.UpdateHeaderPhotoManager;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ImageCacheUtils;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.mine.bean.LearnBean;
import com.taldarex.wuye.V2.mine.bean.UserDetail;
import com.taldarex.wuye.V2.mine.bean.WorkHistory;
import com.taldarex.wuye.V2.mine.model.PersonModel;
import com.taldarex.wuye.V2.mine.presenter.PersonPresenter;
import com.taldarex.wuye.V2.mine.view.PersonView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.task.adpter.UserDetailAdapter;
import com.taldarex.wuye.sas.task.bean.UserDetailItem;
import com.taldarex.wuye.widget.CommonToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 用户信息界面
 *
 */
public class PersonalInfoActivity extends BaseActivity<PersonPresenter> implements View.OnClickListener, Observer, PersonView {
    private static final String TAG = "PersonalInfoActivity";
    private ImageView mLearnPhoto;
    private LinearLayout mSasInfoLayout;
    private TextView mNameText;
    private TextView mNikeNameTv;
    private TextView mSexText;
    private TextView mPhoneText;
    private TextView mSubmit;
    /**
     * Request codes for the edit screens; onActivityResult matches the returned code against them
     * to decide which extra to read, so the four values must stay distinct.
     */
    private final int CHAGE_NAME = 0X0102;
    private final int CHAGE_SEX = 0X0103;
    private final int CHAGE_MOBILE = 0X0104;
    private final int CHAGE_NIKE_NAME = 0X0105;
    /**
     * Values sent on submit: they start empty, except sex, which starts from a string resource;
     * setSasInfo and onActivityResult overwrite them.
     */
    private String mUserName = "", mNikeName = "", mUserSex = I18Utils.INSTANCE.getString(null, R.string.app_aafo), mUserMobile = "";
    /**
     * Image path passed to postIdCard on submit; only takephoto writes it, and only while
     * updatePhotoType is 0.
     */
    private String path = "";
    /**
     * Path of the photo picked from the album or taken with the camera for the header; showImage
     * displays it and passes it on.
     */
    private String learnPhotoPath = "";
    // request code for get photo from local
    public static final int TAKE_PHOTO_ALUM = 999;
    //request code for take photo
    public static final int TAKE_PHOTO = 998;
    /**
     * Selects the field that takephoto writes: 0 writes path, 1 writes learnPhotoPath;
     * onPermissionsAllow sets 1 before opening the dialog.
     */
    private int updatePhotoType;
    private TextView mTvJoinTime;
    private TextView mTvDepartmentName;
    private TextView mTvJobsName;
    private TextView mTvJobsAge;
    private TextView mTvEmalName;
    private TextView mTvBirthday;
    private TextView mTvAge;
    private TextView mTvNation;
    private TextView mTvPapersType;
    private TextView mTvPapersNum;
    private TextView mTvPoliticsStatue;
    private TextView mTvNativePlace;
    private TextView mTvLivePlace;
    private TextView mTvRegisteredPermanent;
    private TextView mTvFirstDegree;
    private TextView mTvHighestDegree;
    private TextView mTvOneName;
    private TextView mTvOnePhone;
    private TextView mTvTwoName;
    private TextView mTvTwoPhone;
    private RecyclerView mPersonalRecycler;
    private UserDetailAdapter mDetailAdapter;
    /**
     * Backing list shared with mDetailAdapter; setSasInfo appends section headers and rows to it
     * and then notifies the adapter.
     */
    private List<UserDetailItem> mDetailItems;
    /**
     * Shared singleton that posts the submit and reports its result to registered observers
     * through update().
     */
    private MyIdCardManager mIdCardManager;
    public Context mContext = this;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        // Must run first: mSasInfoLayout and mPersonalRecycler are only assigned in bindView, and
        // the lines below use them.
        bindView(getWindow().getDecorView());
        // Created before the adapter so that the adapter and setSasInfo work on the same list
        // instance.
        mDetailItems = new ArrayList<>();
        mIdCardManager = MyIdCardManager.getInstance();
        // Registers this screen so that update() receives the submit result; onDestroy removes it
        // again.
        mIdCardManager.addObserver(this);
        findViewById(R.id.taldarex_back).setOnClickListener(this);
        mLearnPhoto = findViewById(R.id.personal_info_photo);
        mNameText = findViewById(R.id.personal_info_name);
        mNikeNameTv = findViewById(R.id.nike_name);
        mSexText = findViewById(R.id.personal_info_sex);
        mPhoneText = findViewById(R.id.personal_info_phone);
        mSubmit = findViewById(R.id.taldarex_right_title);
        // Shown before any data arrives; setSasInfo hides it only for a null detail, and
        // getStaffDetail never passes null.
        mSasInfoLayout.setVisibility(View.VISIBLE);
        mDetailAdapter = new UserDetailAdapter(R.layout.item_user_detail, mDetailItems);
        mPersonalRecycler.setLayoutManager(new LinearLayoutManager(this));
        mPersonalRecycler.setAdapter(mDetailAdapter);
    }

    @Override
    public void initData() {
        String profilePhoto = UserInfoUtil.getInstance().getProfilePhoto();
        // A cached photo URL is loaded only when it is non-empty, cropped to a circle, with the
        // default header as placeholder and error image; otherwise the view keeps its layout
        // image.
        if (!Utils.isStringEmpty(profilePhoto)) {
            Glide.with(mContext).load(profilePhoto).circleCrop()
                    .placeholder(R.mipmap.default_header).error(R.mipmap.default_header).into(mLearnPhoto);
        }
        // Asks for the current user's staff record; the answer comes back through getStaffDetail.
        mPresenter.getStaffDetail(UserInfoUtil.getInstance().getUserId());
    }

    @Override
    public void initPresenter() {
        mPresenter = new PersonPresenter();
        // Passing this as the view lets the presenter deliver results to getStaffDetail.
        mPresenter.initPresenter(new PersonModel(), this);
    }


    //设置sas信息
    private void setSasInfo(UserDetail value) {
        if (value == null) {
            mSasInfoLayout.setVisibility(View.GONE);
        } else {
            mSasInfoLayout.setVisibility(View.VISIBLE);
            String personName = value.getRealName();
            // The real name, sex and phone are copied into the submit fields, so a submit without
            // editing sends the fetched values.
            mUserName = personName;
            mNameText.setText(personName);
            String personSex = value.getSex();
            mUserSex = personSex;
            mSexText.setText(personSex);
            String personPhone = value.getPhone();
            mUserMobile = personPhone;
            mPhoneText.setText(personPhone);
            // The phone number is shown in two places, the editable row and account_phone.
            account_phone.setText(personPhone);
            String personJoinTime = value.getHiredate();
            mTvJoinTime.setText(personJoinTime);
            // Organization and position may be absent; in that case their labels keep the text
            // they already had.
            if (value.getOrganization() != null) {
                mTvDepartmentName.setText(value.getOrganization().getName());
            }
            if (value.getPosition() != null) {
                mTvJobsName.setText(value.getPosition().getName());
            }
            mTvJobsAge.setText(value.getDrivingAge());
            mTvEmalName.setText(value.getEmail());
            mTvBirthday.setText(value.getBirthday());
            mTvAge.setText(value.getAge());
            mTvNation.setText(value.getNation());
            mTvPapersType.setText(value.getIdType());
            mTvPapersNum.setText(value.getIdNumber());
            mTvPoliticsStatue.setText(value.getPoliticalStatus());
            mTvNativePlace.setText(value.getNativePlace());
            mTvLivePlace.setText(value.getResidentialAddress());
            mTvRegisteredPermanent.setText(value.getRegisteredAddress());
            mTvFirstDegree.setText(value.getFirstEducation());
            mTvHighestDegree.setText(value.getHighestEducation());
            mTvOneName.setText(value.getContact1());
            mTvOnePhone.setText(value.getContact1Number());
            mTvTwoName.setText(value.getContact2());
            mTvTwoPhone.setText(value.getContact2Number());
            List<LearnBean> learningHistory = value.getLearningHistory();
            List<WorkHistory> workHistory = value.getWorkHistory();
            // Rows are appended in order: a type 2 header followed by one type 4 row per job, then
            // a type 1 header followed by one type 3 row per study entry. For example, two jobs
            // and one school give the types [2, 4, 4, 1, 3]. A header is added only when its list
            // is non-empty.
            if (workHistory != null && workHistory.size() > 0) {
                UserDetailItem userDetailItem = new UserDetailItem();
                userDetailItem.setType(2);
                mDetailItems.add(userDetailItem);
                for (WorkHistory history : workHistory) {
                    UserDetailItem detailItem = new UserDetailItem();
                    detailItem.setType(4);
                    detailItem.setWorkBean(history);
                    mDetailItems.add(detailItem);
                }

            }
            if (learningHistory != null && learningHistory.size() > 0) {
                UserDetailItem learnItem = new UserDetailItem();
                learnItem.setType(1);
                mDetailItems.add(learnItem);
                for (LearnBean bean : learningHistory) {
                    UserDetailItem detailItem = new UserDetailItem();
                    detailItem.setType(3);
                    detailItem.setLearnBean(bean);
                    mDetailItems.add(detailItem);
                }
            }
            // One refresh after all rows are added, rather than one per row.
            mDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the three name, sex and nickname rows and the phone
        // row each open their own edit screen under their own request code.
        int id = v.getId();
        if (id == R.id.taldarex_back) {
            onBackPressed();
        } else if (id == R.id.personal_info_name_lp) {
            startActivityForResult(new Intent(PersonalInfoActivity.this, ChangeNameActivity.class), CHAGE_NAME);
        } else if (id == R.id.personal_info_sex_lp) {
            startActivityForResult(new Intent(PersonalInfoActivity.this, ChangeSexActivity.class), CHAGE_SEX);
        } else if (id == R.id.taldarex_right_title) {
            // Submitting needs a network connection; without one a toast is shown and nothing is
            // sent.
            if (NetWorkUtils.isNetConnected(this)) {
                // The loading dialog opened here is closed in update() once the manager reports a
                // result.
                mloadingDialog.show();
                // Sends the current field values, which come either from the fetched record or
                // from later edits.
                mIdCardManager.postIdCard(path, mUserName, mUserSex, mUserMobile);
            } else {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_ackk)).show();
            }
        } else if (id == R.id.layout_nike_name) {
            startActivityForResult(new Intent(PersonalInfoActivity.this, ChangeNikeNameActivity.class), CHAGE_NIKE_NAME);
        } else if (id == R.id.personal_info_photo_layout) {
            // The request runs only if the base activity created a permission helper; a grant
            // leads to onPermissionsAllow, a refusal to onPermissionsRefused.
            if (mPermissionRequest != null) {
                mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE(), I18Utils.INSTANCE.getString(this, R.string.app_abjn));
            }
        } else if (id == R.id.personal_info_phone_lp) {
            startActivityForResult(new Intent(PersonalInfoActivity.this, ChangePhoneActivity.class), CHAGE_MOBILE);
        }
    }

    @Override
    public IPermissionRequest initPermissionRequest() {
        return new PermissionRequestImpl(this);
    }

    @Override
    public void onPermissionsAllow(String permission) {
        // Type 1 makes a camera capture store its path in learnPhotoPath, the field that the
        // camera branch of onActivityResult reads.
        updatePhotoType = 1;
        addPhotoDialog();

    }

    @Override
    public void onPermissionsRefused(String permission) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_ackl)).show();
    }

    private void addPhotoDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // The order of the entries must match the switch below: index 0 opens the album and index
        // 1 opens the camera.
        String[] settingChoices = new String[]{I18Utils.INSTANCE.getString(this, R.string.app_achv), I18Utils.INSTANCE.getString(this, R.string.app_aabh)};
        alert.setItems(settingChoices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {

                    case 0: {
                        takePhotoFromAlbum();
                        break;
                    }
                    case 1: {
                        takephoto();
                        break;
                    }
                }
            }
        });
        alert.create().show();
    }

    /**
     * take photo from local album
     */
    private void takePhotoFromAlbum() {
        // GET_CONTENT with the openable category and an image type lets the user pick an image
        // through a chooser; the chosen Uri returns under TAKE_PHOTO_ALUM.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, I18Utils.INSTANCE.getString(this, R.string.app_ackm)), TAKE_PHOTO_ALUM);
    }

    /**
     * utilize camera to take photo
     */
    private void takephoto() {
        // The path returned by Utils.takePhoto is kept so it can be read later; onActivityResult
        // shows learnPhotoPath when a Constants.CAMERA_TAKE_PHOTO result arrives.
        if (updatePhotoType == 0) {
            path = Utils.takePhoto(this);
        } else if (updatePhotoType == 1) {
            learnPhotoPath = Utils.takePhoto(this);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here, so the fields and labels keep their previous
        // values.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHAGE_SEX) {
            // The field takes the extra exactly as returned, even if it is null or empty, while
            // the label changes only for a non-empty value; the same holds for the three branches
            // below.
            mUserSex = data.getStringExtra("user_sex");
            if (!Utils.isStringEmpty(mUserSex)) {
                mSexText.setText(mUserSex);
            }
        } else if (requestCode == CHAGE_MOBILE) {
            mUserMobile = data.getStringExtra("user_mobile");
            if (!Utils.isStringEmpty(mUserMobile)) {
                mPhoneText.setText(mUserMobile);
            }

        } else if (requestCode == CHAGE_NAME) {
            mUserName = data.getStringExtra("user_name");
            if (!Utils.isStringEmpty(mUserName)) {
                mNameText.setText(mUserName);
            }
        } else if (requestCode == CHAGE_NIKE_NAME) {
            mNikeName = data.getStringExtra("user_nike_name");
            if (!Utils.isStringEmpty(mNikeName)) {
                mNikeNameTv.setText(mNikeName);
            }
        } else if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
            showImage(learnPhotoPath);
        } else if (requestCode == TAKE_PHOTO_ALUM) {
            if (data != null) {
                if (data == null) {
                    return;
                }
                // The picked content Uri is turned into a file path. An empty path, or a path
                // whose file does not exist, shows the same error toast and nothing is displayed
                // or passed on.
                learnPhotoPath = ImageCacheUtils.getPath(this, data.getData());
                if (TextUtils.isEmpty(learnPhotoPath)) {

                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_ackn)).show();
                } else {

                    File file = new File(learnPhotoPath);

                    if (file.exists()) {

                        showImage(learnPhotoPath);
                    } else {

                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_ackn)).show();
                    }
                }
            }
        }
    }

    /**
     * Displays the image locally with the same circle crop and default images used in initData,
     * then hands the path to UpdateHeaderPhotoManager.
     */
    private void showImage(String path) {
        Glide.with(this).load(path).circleCrop()
                .placeholder(R.mipmap.default_header)
                .error(R.mipmap.default_header)
                .into(mLearnPhoto);
        UpdateHeaderPhotoManager.getInstance().request(path);
    }

    /**
     * 修改sas信息结果回调
     */
    @Override
    public void update(Observable o, Object arg) {
       // Always closes the loading dialog from submit, whatever the argument is.
       mloadingDialog.dismiss();
        if (arg instanceof String) {
            // Only the exact string "success" closes the screen and shows the success toast; any
            // other string shows the failure toast, and a non-string argument only closes the
            // dialog.
            if ("success".equals((String) arg)) {
                finish();
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_ackh)).show();
            } else {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_ackp)).show();
            }
        }
    }

    @Override
    public void getStaffDetail(UserDetail userDetail) {
        // A null record is ignored, so the info block stays as initView left it.
        if (userDetail != null) {
            setSasInfo(userDetail);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from both singletons so that neither keeps a reference to this destroyed
        // activity.
        UpdateHeaderPhotoManager.getInstance().deleteObserver(this);
        mIdCardManager.deleteObserver(this);
    }

    private TextView account_phone;//手机号
    private RelativeLayout personal_info_phone_lp;

    /**
     * Looks up, from the window's decor view, the detail labels, the recycler, the info block and
     * the phone views that are not found in initView.
     */
    private void bindView(View decorView) {
        mTvJoinTime = decorView.findViewById(R.id.personal_info_join_jobs_time);
        mTvDepartmentName = decorView.findViewById(R.id.personal_department_name);
        mTvJobsName = decorView.findViewById(R.id.personal_jobs_name);
        mTvJobsAge = decorView.findViewById(R.id.personal_jobs_age);
        mTvEmalName = decorView.findViewById(R.id.pmailbox_name);
        mTvBirthday = decorView.findViewById(R.id.tv_birthday);
        mTvAge = decorView.findViewById(R.id.tv_age);
        mTvNation = decorView.findViewById(R.id.personal_nation);
        mTvPapersType = decorView.findViewById(R.id.tv_papers_type);
        mTvPapersNum = decorView.findViewById(R.id.tv_papers_num);
        mTvPoliticsStatue = decorView.findViewById(R.id.tv_politics_status);
        mTvNativePlace = decorView.findViewById(R.id.tv_native_place);
        mTvLivePlace = decorView.findViewById(R.id.tv_now_live_place);
        mTvRegisteredPermanent = decorView.findViewById(R.id.tv_registered_permanent_residence);
        mTvFirstDegree = decorView.findViewById(R.id.tv_first_degree);
        mTvHighestDegree = decorView.findViewById(R.id.tv_highest_degree);
        mTvOneName = decorView.findViewById(R.id.tv_contacts_one_name);
        mTvOnePhone = decorView.findViewById(R.id.contacts_one_phone);
        mTvTwoName = decorView.findViewById(R.id.tv_contacts_two_name);
        mTvTwoPhone = decorView.findViewById(R.id.tv_contacts_two_phone);
        mPersonalRecycler = decorView.findViewById(R.id.recycler_personal);
        mSasInfoLayout = decorView.findViewById(R.id.ll_sas_info_layout);
        personal_info_phone_lp = decorView.findViewById(R.id.personal_info_phone_lp);
        account_phone = decorView.findViewById(R.id.account_phone);
    }
}
