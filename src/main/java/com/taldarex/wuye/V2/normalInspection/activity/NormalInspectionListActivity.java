/*
 * Runs the inspection list screen: four InspectionNetworkFragment pages in a ViewPager under a
 * MagicIndicator tab strip whose titles carry a count per tab. Clicks, scan results, NFC results
 * and EventBus messages all come through this activity, which passes each one to a presenter or to
 * the fragment it concerns. The transfer presenter controls the transfer-order card, the house
 * tree presenter fills the drawer filter's project list, and the home scan presenter turns a
 * scanned or NFC code into navigation through the two scan view callbacks. Fragments read the sort
 * label and project id back through getSortOrder and getProjectId, and report counts through
 * resetInspectionNumber. initView builds the fragment and title lists that those callbacks index
 * by position.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.codehandler.CodeHandlerUtil;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.TabPagerUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.MaintainWork.util.MaintainUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionBean;
import com.taldarex.wuye.V2.normalInspection.filter.InspectionDrawerLayoutFilter;
import com.taldarex.wuye.V2.normalInspection.fragment.InspectionNetworkFragment;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.OnlyUploadImagePresenter;
import com.taldarex.wuye.V2.normalInspection.presenter.TransferInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.util.ScanUtils;
import com.taldarex.wuye.V2.normalInspection.util.ScanWayNFC;
import com.taldarex.wuye.V2.normalInspection.view.InspectionNumberView;
import com.taldarex.wuye.V2.normalInspection.view.TransferInspectionListView;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel;
import com.taldarex.wuye.V2.works.work_order.presenter.HouseTreePresenter;
import com.taldarex.wuye.V2.works.work_order.util.countshow.CountContext;
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView;
import com.taldarex.wuye.V3.scan.activity.ScanInspectionTaskActivity;
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber;
import com.taldarex.wuye.V3.scan.model.HomeScanModel;
import com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter;
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper;
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple;
import com.taldarex.wuye.V3.scan.view.JumpToTasksPageView;
import com.taldarex.wuye.V3.scan.view.NormalInspectionScanCodeView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.quality.filter.IFilterListener;
import com.taldarex.wuye.widget.DropDownMenuPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NormalInspectionListActivity extends BaseActivity<TransferInspectionPresenter> implements TransferInspectionListView
        , InspectionNumberView, DropDownMenuPopupWindow.MenuItemListener, HouseTreeView, IFilterListener, NormalInspectionScanCodeView, JumpToTasksPageView {
    /**
     * Tab strip linked to mViewPager by TabPagerUtil in initView; its titles are the entries of
     * stringList.
     */
    private MagicIndicator /*normal_inspection_magic_indicator*/mMagicIndicator;
    private ViewPager /*normal_inspection_view_page*/mViewPager;

    private LinearLayout bottom_btn_layout;
    private TextView card_view_order_process;
    private TextView taldarex_title;
    private ImageView taldarex_right_icon, taldarex_right_icon2;

    private TextView submit_normal_inspection_data;
    private DrawerLayout drawerLayout;
    private InspectionDrawerLayoutFilter drawerLayoutFilter;

    private TextView btn_nfc;

    private DropDownMenuPopupWindow dropDownMenuPopupWindow;
    /**
     * Current sort label, always compared by text against the app_adnh and app_adni strings;
     * initView sets it again with this activity as context.
     */
    private String sortByEnum = I18Utils.INSTANCE.getString(null, R.string.app_adnh);
    /**
     * Project filter sent to fragments through getProjectId; it is set only by confirmFilter and
     * cleared by the sync icon.
     */
    private String projectId = "";

    private List<Fragment> mFragments;

    /**
     * One title per tab, kept in the same order as countList and mFragments, so index i is tab i
     * and page i.
     */
    private List<String> stringList;
    /**
     * Last reported count per tab, four slots; entry 0 can also be decremented locally by
     * resetWaitListNumber.
     */
    private Integer[] countList;
    private HouseTreePresenter houseTreePresenter;

    private ScanWayNFC mScanWayHelper;

    boolean hasNfCPoint;

    private HomeScanPresenter homeScanPresenter;

    private OnlyUploadImagePresenter onlyUploadImagePresenter;

    private CommonNavigator commonNavigator;
    private View mTaldarexBack;
    private View mScanBtn;
    private View mCardViewOrderProcess;
    private View mSubmitNormalInspectionData;
    private View mTaldarexRightIcon;
    private View mTaldarexRightIcon2;
    private View mBtnNfc;
    /**
     * Opens the NFC binding screen. Only a RESULT_OK with non-null data is handled: its nfcCode
     * extra goes to bindingCode with the way "NFC", and a cancelled result is ignored. It is a
     * field initializer because registerForActivityResult has to be called before the activity
     * reaches the started state.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String nfcCode = data.getStringExtra("nfcCode");
                            bindingCode(nfcCode, "NFC");
                        }
                    }
                }
            });

    @Override
    public void initView() {
        // Views have to be bound first, because every later step in this method uses them.
        bindView(getWindow().getDecorView());

        sortByEnum = I18Utils.INSTANCE.getString(this, R.string.app_adnh);
        taldarex_title.setText(I18Utils.INSTANCE.getString(this, R.string.app_adlr));
        // The drawer filter reports back through confirmFilter, since this activity is its
        // listener.
        drawerLayoutFilter = new InspectionDrawerLayoutFilter(this, drawerLayout);
        drawerLayoutFilter.initFilterCondition();
        drawerLayoutFilter.setFilterListener(this);
        dropDownMenuPopupWindow = new DropDownMenuPopupWindow(this);
        dropDownMenuPopupWindow.setMenuItemListener(this);

        taldarex_right_icon.setVisibility(View.VISIBLE);
        taldarex_right_icon.setImageResource(R.mipmap.fixed_filter_white_icon);
        taldarex_right_icon.setImageAlpha(200);
        taldarex_right_icon2.setVisibility(View.VISIBLE);
        taldarex_right_icon2.setImageResource(R.mipmap.synchronization_tag_icon);
        // Matched by the unregister in onDestroy; inspectionOperationMessages is the subscribed
        // method.
        EventBus.getDefault().register(this);

        mFragments = new ArrayList<>();

        stringList = new ArrayList<>();
        // Four pages, so four counts and four titles all start at zero; countTitle formats each
        // zero through CountContext.
        countList = new Integer[]{0, 0, 0, 0};
        stringList.add(countTitle(0, "0"));
        stringList.add(countTitle(1, "0"));
        stringList.add(countTitle(2, "0"));
        stringList.add(countTitle(3, "0"));

        // Builds the tab navigator from stringList; count updates later overwrite entries of
        // stringList and call notifyDataSetChanged on this navigator.
        commonNavigator = TabPagerUtil.INSTANCE.initTabByViewPager1(
                this, stringList, mMagicIndicator,
                false, false, 14.0F, new String[]{"#999999", "#0093FF"}, mViewPager, null);

        mFragments = new ArrayList<>();
        // The page index is also the "flag" argument, so page 0 gets the accept messages, page 2
        // is synced by the second right icon and page 3 holds the submit action.
        for (int position = 0; position < 4; position++) {
            InspectionNetworkFragment workFragment = new InspectionNetworkFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("flag", position);
            workFragment.setArguments(bundle);
            mFragments.add(workFragment);
        }

        FragmentManager fm = getSupportFragmentManager();
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(fm, mFragments);
        mViewPager.setAdapter(adapter);
        // With four pages and a limit of four, no page is destroyed when swiping, so the direct
        // refresh calls on mFragments reach pages that are not on screen.
        mViewPager.setOffscreenPageLimit(4);
        // The bottom bar is restyled after every change in this file that can affect its buttons.
        MaintainUtil.resetBottomButtonStyle(bottom_btn_layout);
    }

    @Override
    public void initPresenter() {
        // Each presenter gets its own model instance; the upload presenter is given a null view,
        // so it has no view to report to.
        mPresenter = new TransferInspectionPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
        houseTreePresenter = new HouseTreePresenter();
        houseTreePresenter.initPresenter(new HouseTreeModel(), this);
        homeScanPresenter = new HomeScanPresenter();
        homeScanPresenter.initPresenter(new HomeScanModel(), this);
        onlyUploadImagePresenter = new OnlyUploadImagePresenter();
        onlyUploadImagePresenter.initPresenter(new NormalInspectionModel(), null);
    }

    @Override
    public void initData() {
        // The opening tab comes from the "position" extra and defaults to 0, the first page.
        int position = getIntent().getIntExtra("position", 0);
        mViewPager.setCurrentItem(position);
        // The current location from the shared LocationClientManager is sent to the project query;
        // the list arrives in userPro(List) below.
        LocationInfo locationInfo = LocationClientManager.getInstance().getCurrentLocation();
        houseTreePresenter.userPro(locationInfo.getLongitude(), locationInfo.getLatitude(), false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_inspection_layout;
    }

    @Override
    public String getSortOrder() {
        return sortByEnum;
    }

    /**
     * Single click dispatcher keyed on view id; every listener set in bindView forwards here.
     */
    private void choiceView(View v) {
        switch (v.getId()) {
            case R.id.taldarex_back:
                finishPage();
                break;
            case R.id.scan_btn:
                ScanUtils.jumpToCaptureActivity(this);
                break;
            case R.id.card_view_order_process:
                startActivity(new Intent(this, TransferNormalInspectionActivity.class));
                break;
            case R.id.submit_normal_inspection_data:
                // Submit always acts on the fourth page, whatever tab is showing.
                InspectionNetworkFragment fragment = (InspectionNetworkFragment) mFragments.get(3);
                fragment.submitData();
                break;
            case R.id.taldarex_right_icon:
                // The menu offers the opposite of the current sort, so with app_adnh selected the
                // first item is app_adni and the other way round, followed by the filter entry.
                String menuString = sortByEnum.equals(I18Utils.INSTANCE.getString(this, R.string.app_adnh)) ? I18Utils.INSTANCE.getString(this, R.string.app_adni) : I18Utils.INSTANCE.getString(this, R.string.app_adnh);
                ArrayList<String> menuList = new ArrayList<>();
                menuList.add(menuString);
                menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_aahl));
                dropDownMenuPopupWindow.setMenuData(menuList);
                dropDownMenuPopupWindow.showAsDropDown(taldarex_right_icon);
                break;
            case R.id.taldarex_right_icon2:
                // The drawer filter and projectId are cleared before the third page syncs, so that
                // page loads with no project filter.
                drawerLayoutFilter.resetFilterCondition();
                projectId = "";
                InspectionNetworkFragment inProgressFragment = (InspectionNetworkFragment) mFragments.get(2);
                inProgressFragment.syncInspectionData();
                break;
            case R.id.btn_nfc:
                Intent intent = new Intent(this, PointBindingNFCStartActivity.class);

                launcher.launch(intent);

                break;
            default:
                break;
        }
    }

    /**
     * Shared by the QR result path and the NFC launcher. resetToFirstLoad runs before the scan
     * presenter resolves the code, and the result comes back through this activity's scan view
     * callbacks.
     */
    private void bindingCode(String code, String scanWay) {
        resetToFirstLoad();
        homeScanPresenter.normalInspectionByCode(code, scanWay, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the transfer-order card is queried again after any other
        // screen; the answer arrives in getTransferOrderList.
        mPresenter.requestTransferListData(1, 1, 2, false, false, false, "倒序");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Only RESULT_OK with non-null data for Constants.TALDAREX_CODE_COMMONINSPECTION is handled.
     * The sweepJson extra is reduced to its source code by CodeHandlerUtil and passed to
     * bindingCode with the QR way label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            if (requestCode == Constants.TALDAREX_CODE_COMMONINSPECTION) {
                String sweepJson = data.getStringExtra("sweepJson");   //这里获取扫一扫解析后的条码信息
                String sourceCode = CodeHandlerUtil.getSourceCode(sweepJson);
                bindingCode(sourceCode, "二维码");
            }
        }
    }

    /**
     * Opens the scan task screen with the code, the scan way under "realWay", the bill numbers and
     * the flag for whether the scan found the inspection done. billKind is not passed on.
     */
    @Override
    public void jumpToTasksPage(String code, String billKind, String scanway, ScanBillNumber scanBillNumber, boolean scanInspectSearchDoneSta) {
        Intent intent = new Intent(this, ScanInspectionTaskActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("realWay", scanway);
        intent.putExtra("number", scanBillNumber);
        intent.putExtra("isScanInspectToMaintain", scanInspectSearchDoneSta);
        startActivity(intent);
    }

    @Override
    public void normalInspectionScanCode(String code, List<NormalInspectionTuple> scanLists, String scanWay) {
        ScanCodeHelper.normalInspectionStart(code, scanLists, scanWay, this);
    }

    /**
     * Runs on the main thread and picks which pages reload from the operation type: not-started
     * transfer types reload page 1, in-progress transfers and point results reload page 2, upload
     * and finish types reload pages 2 and 3, a start reloads pages 1 and 2, and the accept types
     * reach page 0 and page 1. Unknown types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inspectionOperationMessages(InspectionOperationInfo info) {
        InspectionNetworkFragment toAcceptFragment = (InspectionNetworkFragment) mFragments.get(0);
        InspectionNetworkFragment notStartedFragment = (InspectionNetworkFragment) mFragments.get(1);
        InspectionNetworkFragment inProgressFragment = (InspectionNetworkFragment) mFragments.get(2);
        InspectionNetworkFragment toUploadFragment = (InspectionNetworkFragment) mFragments.get(3);
        String operationType = info.getOperationType();
        Map<String, String> infoMap = info.getInfo();
        // Switching on a String calls hashCode, so a null operation type throws a
        // NullPointerException here.
        switch (operationType) {
            case "未开始转单取消":
            case "未开始转单成功":
            case "未开始转单通过":
                notStartedFragment.refreshList();
                break;
            case "进行中转单取消":
            case "进行中转单成功":
            case "进行中转单通过":
            case "巡检点完成":
            case "巡检点异常":
                inProgressFragment.refreshList();
                break;
            case "巡检数据上传成功":
            case "漏检结束":
            case "巡检单完成":
                inProgressFragment.refreshList();
                toUploadFragment.refreshList();
                break;
            case "开始成功":
                notStartedFragment.refreshList();
                inProgressFragment.refreshList();
                break;
            // With no break, this case also runs the accept case below: page 0 is refreshed twice,
            // once through each branch, and page 1 reloads as well.
            case "派单成功":
                if (infoMap != null) {
                    // The "position" entry is parsed as an int; if it is missing or not numeric,
                    // Integer.parseInt throws NumberFormatException.
                    toAcceptFragment.refreshWaitingList(operationType, Integer.parseInt(infoMap.get("position")));
                } else {
                    toAcceptFragment.refreshList();
                }
                // falls through
            case "接单成功":
                if (infoMap != null) {
                    toAcceptFragment.refreshWaitingList(operationType, Integer.parseInt(infoMap.get("position")));
                } else {
                    toAcceptFragment.refreshList();
                }
                notStartedFragment.refreshList();
                break;
            default:
                break;
        }

    }


    @Override
    public void resetWaitListNumber() {
        // Lowers the first tab's count by one but not below zero: 3 becomes 2, and 0 stays 0.
        int newCount = countList[0] > 0 ? countList[0] - 1 : countList[0];
        countList[0] = newCount;
        String newTitle = countTitle(0, String.valueOf(newCount));
        stringList.set(0, newTitle);
        commonNavigator.notifyDataSetChanged();
    }

    @Override
    public void resetInspectionNumber(int position, int number) {
        // position indexes countList and stringList directly, so it must be 0 to 3. Only an update
        // to tab 2 restyles the bottom bar.
        countList[position] = number;
        String newStatus = countTitle(position, String.valueOf(number));
        stringList.set(position, newStatus);
        commonNavigator.notifyDataSetChanged();
        if (position == 2)
            MaintainUtil.resetBottomButtonStyle(bottom_btn_layout);
    }

    /**
     * Keeps only the characters with codes 48 to 57, the ASCII digits, and parses them as one
     * number, so "a1b23" gives 123 and "-5" gives 5. Null, empty or digit-free input returns 0,
     * and a run of digits too large for an int makes parseInt throw.
     */
    public int extractNumbers(String numbers) {
        if (TextUtils.isEmpty(numbers)) {
            return 0;
        }
        StringBuffer sb = new StringBuffer();
        for (int position = 0; position < numbers.length(); position++) {
            char c = numbers.charAt(position);
            if ((int) c >= 48 && (int) c <= 57) {
                sb.append(c);
            }
        }
        String digits = sb.toString();
        if (TextUtils.isEmpty(digits)) {
            return 0;
        }
        return Integer.parseInt(digits);
    }

    /**
     * Index 3 and any other value share the fourth title. total must be a decimal integer string;
     * CountContext.getCountShow turns it into the text placed in the title's format argument.
     */
    private String countTitle(int tabIndex, String total) {
        int titleResId;

        switch (tabIndex) {
            case 0:
                titleResId = R.string.inspection_fragment_0_title;
                break;
            case 1:
                titleResId = R.string.inspection_fragment_1_title;
                break;
            case 2:
                titleResId = R.string.inspection_fragment_2_title;
                break;
            case 3:
            default:
                titleResId = R.string.inspection_fragment_3_title;
                break;
        }
        String countValue = CountContext.getCountShow(Integer.parseInt(total));
        return (getResources().getString(titleResId, countValue));
    }

    @Override
    public void getTransferOrderList(NormalInspectionBean inspectionBean) {
        // The transfer-order card is shown only when the total is above zero.
        if (inspectionBean.getTotal() > 0) {
            card_view_order_process.setVisibility(View.VISIBLE);
        } else {
            card_view_order_process.setVisibility(View.GONE);
        }
        MaintainUtil.resetBottomButtonStyle(bottom_btn_layout);
    }

    /**
     * Shows or hides the submit button, then restyles the bottom bar like every other visibility
     * change here.
     */
    public void resetSubmitButton(boolean show) {
        if (show) {
            submit_normal_inspection_data.setVisibility(View.VISIBLE);
        } else {
            submit_normal_inspection_data.setVisibility(View.GONE);
        }
        MaintainUtil.resetBottomButtonStyle(bottom_btn_layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so unregister is called only while this activity is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the upload presenter, the only one that this method releases explicitly.
        onlyUploadImagePresenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    /**
     * The hardware back key and the back icon both end here. The caller always gets RESULT_OK with
     * the incoming "path" extra sent back, even when the user simply leaves.
     */
    private void finishPage() {
        String path = getIntent().getStringExtra("path");
        Intent onBackIntent = new Intent();
        onBackIntent.putExtra("path", path);
        setResult(Activity.RESULT_OK, onBackIntent);
        finish();
    }

    @Override
    public void onClickMenu(int position) {
        // Items are matched by their text, not by position: either sort label becomes sortByEnum
        // and all pages reload, and the filter label opens the drawer.
        List<?> menuData = dropDownMenuPopupWindow.getMenuData();
        String menuString = (String) menuData.get(position);
        if (Objects.equals(menuString, I18Utils.INSTANCE.getString(this, R.string.app_adnh)) || Objects.equals(menuString, I18Utils.INSTANCE.getString(this, R.string.app_adni))) {
            sortByEnum = menuString;
            refreshListAndShowDialog();
        } else if (Objects.equals(menuString, I18Utils.INSTANCE.getString(this, R.string.app_aahl))) {
            drawerLayoutFilter.openFilter();
        }

    }

    /**
     * Goes over every fragment the support manager holds, not mFragments, casts each to
     * InspectionNetworkFragment and passes the current page index so each page can decide how to
     * reload. Nothing happens when the current index is not below the number of held fragments.
     */
    private void refreshListAndShowDialog() {

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        int current = mViewPager.getCurrentItem();
        if (current < fragmentList.size()) {
            for (Fragment item : fragmentList) {
                InspectionNetworkFragment f = (InspectionNetworkFragment) item;
                f.refreshListAndShowDialog(current);
            }
        }
    }

    @Override
    public void userPro(List<HouseTreeBean> proList) {
        if (proList != null && proList.size() > 0) {
            HouseTreeBean firstBean = new HouseTreeBean();
            firstBean.name = "全部";
            firstBean.setTreeNodeChecked(true);
            proList.add(0, firstBean);
            drawerLayoutFilter.putProjectList(proList);
        }
    }

    @Override
    public void confirmFilter(Map<String, String> map) {
        this.projectId = map.get("projectId");
        refreshListAndShowDialog();
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    /**
     * Each clickable view is looked up twice, once as a typed field and once as a plain View, and
     * every listener forwards to choiceView.
     */
    private void bindView(View bindSource) {
        /*normal_inspection_magic_indicator*/
        mMagicIndicator = bindSource.findViewById(R.id.normal_inspection_magic_indicator);
        /*normal_inspection_view_page*/
        mViewPager = bindSource.findViewById(R.id.normal_inspection_view_page);

        bottom_btn_layout = bindSource.findViewById(R.id.bottom_btn_layout);
        card_view_order_process = bindSource.findViewById(R.id.card_view_order_process);
        taldarex_title = bindSource.findViewById(R.id.taldarex_title);
        taldarex_right_icon = bindSource.findViewById(R.id.taldarex_right_icon);
        taldarex_right_icon2 = bindSource.findViewById(R.id.taldarex_right_icon2);
        submit_normal_inspection_data = bindSource.findViewById(R.id.submit_normal_inspection_data);
        drawerLayout = bindSource.findViewById(R.id.drawer_layout);
        btn_nfc = bindSource.findViewById(R.id.btn_nfc);
        mTaldarexBack = bindSource.findViewById(R.id.taldarex_back);
        mScanBtn = bindSource.findViewById(R.id.scan_btn);
        mCardViewOrderProcess = bindSource.findViewById(R.id.card_view_order_process);
        mSubmitNormalInspectionData = bindSource.findViewById(R.id.submit_normal_inspection_data);
        mTaldarexRightIcon = bindSource.findViewById(R.id.taldarex_right_icon);
        mTaldarexRightIcon2 = bindSource.findViewById(R.id.taldarex_right_icon2);
        mBtnNfc = bindSource.findViewById(R.id.btn_nfc);

        mTaldarexBack.setOnClickListener((v) -> {
            choiceView(v);
        });
        mScanBtn.setOnClickListener((v) -> {
            choiceView(v);
        });
        mCardViewOrderProcess.setOnClickListener((v) -> {
            choiceView(v);
        });
        mSubmitNormalInspectionData.setOnClickListener((v) -> {
            choiceView(v);
        });
        mTaldarexRightIcon.setOnClickListener((v) -> {
            choiceView(v);
        });
        mTaldarexRightIcon2.setOnClickListener((v) -> {
            choiceView(v);
        });
        mBtnNfc.setOnClickListener((v) -> {
            choiceView(v);
        });

    }

    /**
     * Asks the upload presenter to upload images with a null argument; its results have no view on
     * this screen to go to.
     */
    public void onlyUploadFinishedImage() {
        onlyUploadImagePresenter.onlyUploadImages(null);
    }
}
