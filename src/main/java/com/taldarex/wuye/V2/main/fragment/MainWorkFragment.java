/*
 * Shows the home "work" tab: a greeting, a grid of menu shortcuts, a row of quick-action buttons
 * and a count of orders in the work order pool. Views are bound once when the view is created,
 * then initView wires the grid adapter and click listeners and schedules a delayed
 * runtime-permission check. Each time the tab becomes visible or restarts, the grid list is
 * rebuilt and the presenter is asked for the first pool page; the answer comes back through
 * getPoolBillList. One package name switches the grid to server-supplied menus and hides the
 * greeting and button row.
 */
package com.taldarex.wuye.V2.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.bean.MenusBean;
import com.taldarex.login.bean.ModulesBean;
import com.taldarex.login.bean.TenantUserBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Adapter.MainWorkOperationAdapter;
import com.taldarex.wuye.Base.HSFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileDownloader;
import com.taldarex.wuye.Utils.MainThreadPostUtils;
import com.taldarex.wuye.Utils.MenusUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.attendance.activity.ClockInDetailActivity;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.mine.activity.SynchronizeDataActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPoolPresenter;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderPoolView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.net.Bean.AgencyTaskBean;
import com.taldarex.wuye.net.Bean.AgencyTaskInfo;
import com.taldarex.wuye.net.Bean.AgencyTaskItem;
import com.taldarex.wuye.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.litepal.LitePal;

/**
 * Acts as the pool view for its own presenter and as the single click listener for every
 * quick-action button, telling them apart by view id.
 */
public class MainWorkFragment extends HSFragment<WorkOrderPoolPresenter> implements View.OnClickListener, Observer, WorkOrderPoolView {
    public static final String MAINWORK_FRAGMENT = "MainWorkFragment";
    public static final String TAG = "MainWorkFragment";

    private GridView mItemGridView;
    private MainWorkOperationAdapter mWorkOperaAdapter;
    /**
     * The same list instance is handed to the adapter, so getOffLineData refills it in place and
     * only needs notifyDataSetChanged to redraw the grid.
     */
    private ArrayList<MenusBean> operaList = new ArrayList<>();
    private TextView mDaibanCount, mShenPiCount;
    private LinearLayout main_fragment_shenpi, main_fragment_daiban;

    private ImageView iv_scan, iv_take_photo;
    private LinearLayout iv_sign_in, iv_synchronization;
    private LinearLayout btn_step_ahead,fit_layout;
    private Button step_ahead_btn;

    /**
     * Holds the path returned by Utils.takePhoto for the last capture started from the photo
     * button.
     */
    private String mImageFilePath;
    private LoadingDialog mLoadingDialog;
    private Context mContext;
    private TextView name_tv,cbd_name_tv;
    private LinearLayout main_button_layout;

    //工单池
    private FrameLayout work_pool_bg_layout;
    private TextView tv_work_num;
    private CardView main_work_pool_layout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Delays the permission prompt by 2000 ms on the main thread instead of asking while the tab
     * is still being built.
     */
    private void getPermission() {
        MainThreadPostUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                setPermission();
            }
        }, 2000);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView fills the view fields that initView, initData and the visibility callbacks
        // dereference, so every id looked up there must exist in the inflated layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets a fresh model and this fragment as its view, which is how pool
        // results reach getPoolBillList.
        mPresenter = new WorkOrderPoolPresenter();
        mPresenter.initPresenter(new WorkOrderPoolModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_work;
    }

    @Override
    protected void initView() {
        mLoadingDialog = new LoadingDialog(getActivity());
        // The dialog text is a localized string followed by a row of dots; onStop hides the dialog
        // again.
        mLoadingDialog.createLoadingDialog(I18Utils.INSTANCE.getString(getContext(), R.string.app_acfu) + ".......");
        mWorkOperaAdapter = new MainWorkOperationAdapter(getContext(), 1);
        mWorkOperaAdapter.setMenusBeans(operaList);
        mItemGridView.setAdapter(mWorkOperaAdapter);
        mItemGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped menu is read back from the adapter by position and routed by
                // MenusUtil.switchPage, which works from the menu's path.
                MenusBean menusBean = (MenusBean) mWorkOperaAdapter.getItem(position);
                MenusUtil.switchPage(getContext(),menusBean);
            }
        });
        main_fragment_shenpi.setOnClickListener(this);
        main_fragment_daiban.setOnClickListener(this);
        iv_scan.setOnClickListener(this);
        iv_take_photo.setOnClickListener(this);
        iv_sign_in.setOnClickListener(this);
        btn_step_ahead.setOnClickListener(this);
        step_ahead_btn.setOnClickListener(this);
        iv_synchronization.setOnClickListener(this);
        // Runs last, after all listeners are set, so the delayed prompt never fires before the
        // buttons are wired.
        getPermission();
    }

    @Override
    protected void initData() {
        // Uses the most recently stored user record; with no record or a blank name the greeting
        // stands alone, otherwise a name such as "Ann" gives "greeting,Ann~".
        TenantUserBean userBean = LitePal.findLast(TenantUserBean.class);
        if (userBean == null || TextUtils.isEmpty(userBean.getName())){
            name_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adli));
        }else {
            name_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adli)+","+userBean.getName()+"~");
        }
        // For this package name the greeting and button row are hidden, the header background is
        // swapped and a second title text is shown in their place.
        if (context.getPackageName().equals("com.cbd.saas")){
            name_tv.setVisibility(View.INVISIBLE);
            main_button_layout.setVisibility(View.GONE);
            fit_layout.setBackgroundResource(R.drawable.cbd_work_head_bg);
            cbd_name_tv.setVisibility(View.VISIBLE);
            cbd_name_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_adlo));
        }
    }

    private void setPermission() {
        // Runtime permissions exist only from API 23; on older versions they are granted at
        // install time and nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null) {
                // The prompt appears if any of the five checked permissions is missing, and then
                // asks for the seven listed below under request code 1, which
                // onRequestPermissionsResult matches.
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                        getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.RECORD_AUDIO
                            }, 1);
                    return;
                }
            }

        }
    }

    @Override
    protected void fragmentVisible() {
        // Rebuilds the grid before anything else so the menu shortcuts are current whenever the
        // tab is shown.
        getOffLineData();

        setFitsSystemWindows(fit_layout, true);

        resetToFirstLoad(false);
        // Asks for page 1 with page size 10; only the total from the reply is used, so the page
        // size does not cap the shown count.
        mPresenter.getPoolBillList(false,1,10);

    }

    @Override
    protected void onFragmentRestart() {
        // Same refresh as fragmentVisible, without turning window fitting on again.
        getOffLineData();
        resetToFirstLoad(false);
        mPresenter.getPoolBillList(false,1,10);
    }

    @Override
    protected void fragmentInvisible() {
        // Undoes the window fitting turned on in fragmentVisible while the tab is hidden.
        setFitsSystemWindows(fit_layout,false);
    }

    @Override
    public void update(Observable observable, Object data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results arrive in the order of the requested array, so index 0 is the camera permission;
        // only that entry decides between saving the download database and the long toast.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileDownloader.getInstance().saveDownloadDB();
            } else {
                Toast.makeText(getActivity(), I18Utils.INSTANCE.getString(getContext(), R.string.app_adlp), Toast.LENGTH_LONG).show();
            }
            if (grantResults[4] == PackageManager.PERMISSION_GRANTED) {
            } else {
            }
        }
    }

    private void getOffLineData() {
        // Cleared first because this runs on every show and restart; without it the shortcuts
        // would be appended again each time.
        operaList.clear();
        if (context.getPackageName().equals("com.cbd.saas")){
            List<ModulesBean> modules = UserInfoUtil.getInstance().getModules();
            if (modules!=null && modules.size()>0){
                for (ModulesBean modulesBean : modules) {
                    // Only modules whose name equals this exact label contribute menus; if several
                    // match, all their menus are appended in module order.
                    if ("管委会APP".equals(modulesBean.getName())){
                        List<MenusBean> childBeans = modulesBean.getMenus();
                        operaList.addAll(childBeans);
                    }
                }
            }
            mWorkOperaAdapter.notifyDataSetChanged();

        }else {

            //这里是写死的数据
            MenusBean menusBean = new MenusBean();
            menusBean.setName("我的工单");
            menusBean.setPath("app_0018");
            operaList.add(menusBean);

            MenusBean  maintainMenu = new MenusBean();
            maintainMenu.setName("设备保养");
            maintainMenu.setPath("app_0019");
            operaList.add(maintainMenu);

            MenusBean  qualityMenu = new MenusBean();
            qualityMenu.setName("品质管理");
            qualityMenu.setPath("app_0032");
            operaList.add(qualityMenu);

            MenusBean  inspectionMenu = new MenusBean();
            inspectionMenu.setName("日常巡检");
            inspectionMenu.setPath("app_0082");
            operaList.add(inspectionMenu);

            MenusBean  employeeRecordMenu = new MenusBean();
            employeeRecordMenu.setName("员工录单");
            employeeRecordMenu.setPath("app_0083");
            operaList.add(employeeRecordMenu);

            MenusBean  valetRecordMenu = new MenusBean();
            valetRecordMenu.setName("代客录单");
            valetRecordMenu.setPath("app_0084");
            operaList.add(valetRecordMenu);

            MenusBean  renovationMenu = new MenusBean();
            renovationMenu.setName("装修整改");
            renovationMenu.setPath("app_0004");
            operaList.add(renovationMenu);

            MenusBean  moreMenu = new MenusBean();
            moreMenu.setName("更多");
            moreMenu.setPath("default_0");
            operaList.add(moreMenu);

            mWorkOperaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Two different ids both open the work order list, so either button reaches the pool.
        int id = view.getId();
        if (id == R.id.iv_scan) {
            // The scanner opens only when the camera check passes, and the "from" extra carries
            // this fragment's tag so the scanner knows its caller.
            if (Utils.IsCameraUseable()) {
                Intent intent = new Intent(getActivity(), WeChatQRCodeActivity.class);
                intent.putExtra("from",TAG);
                startActivity(intent);
            }
        } else if (id == R.id.iv_take_photo) {
            mImageFilePath = Utils.takePhoto(getActivity());
        } else if (id == R.id.iv_sign_in) {
            //打卡
            startActivity(new Intent(getActivity(),ClockInDetailActivity.class));
        } else if (id == R.id.btn_step_ahead) {
            //工单池
            startActivity(new Intent(getActivity(), WorkOrderListActivity.class));
        } else if (id == R.id.step_ahead_btn) {
            //工单池
            startActivity(new Intent(getActivity(),WorkOrderListActivity.class));
        } else if (id == R.id.iv_synchronization) {
            //数据同步/离线
            startActivity(new Intent(getActivity(), SynchronizeDataActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.CAMERA_TAKE_PHOTO:
                break;
            default:
                break;
        }
    }

    private void setAgencyData(AgencyTaskBean agencyTaskBean) {
        List<AgencyTaskInfo> result = agencyTaskBean.Result;
        if (result != null && result.size() > 0) {
            setAgencyItemData(result.get(0));
            if (result.size() > 1) {
                setAgencyItemData(result.get(1));
            }
        }
    }

    private void setAgencyItemData(AgencyTaskInfo taskInfo) {
        String orderType = taskInfo.order;
        List<AgencyTaskItem> list = taskInfo.list;
        int count = 0;
        for (AgencyTaskItem bean : list) {
            count += Integer.parseInt(bean.count);
        }
        if ("待办任务".equals(orderType)) {
            mDaibanCount.setText(String.valueOf(count));
        } else if ("审批任务".equals(orderType)) {
            mShenPiCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void onStop() {
        // Hides the loading dialog before the base class stops, so it is not left showing behind
        // the next screen.
        mLoadingDialog.setGone();
        super.onStop();
    }

    @Override
    public void getPoolBillList(PagingBean<WorkOrderPoolBean> workOrderPoolBeanPagingBean) {
        // Shows the pool total with a suffix, e.g. a total of 7 becomes "7单", whatever page size
        // was requested.
        int total = workOrderPoolBeanPagingBean.getTotal();
        tv_work_num.setText(total+"单");
    }
    private void bindView(View view) {
        work_pool_bg_layout = view.findViewById(R.id.work_pool_bg_layout);
        tv_work_num = view.findViewById(R.id.tv_work_num);
        mItemGridView = view.findViewById(R.id.main_fragment_grid);

        mDaibanCount = view.findViewById(R.id.main_fragment_daiban_count);
        mShenPiCount = view.findViewById(R.id.main_fragment_shenpi_count);

        main_fragment_shenpi = view.findViewById(R.id.main_fragment_shenpi);

        main_fragment_daiban = view.findViewById(R.id.main_fragment_daiban);

        iv_scan = view.findViewById(R.id.iv_scan);
        iv_take_photo = view.findViewById(R.id.iv_take_photo);
        iv_sign_in = view.findViewById(R.id.iv_sign_in);
        btn_step_ahead = view.findViewById(R.id.btn_step_ahead);
        step_ahead_btn = view.findViewById(R.id.step_ahead_btn);
        iv_synchronization = view.findViewById(R.id.iv_synchronization);

        // These two ids are resolved through a different generated R class than the other views in
        // this method.
        fit_layout = view.findViewById(com.czt.saas.R.id.fit_layout);
        name_tv = view.findViewById(com.czt.saas.R.id.name_tv);
        main_button_layout = view.findViewById(R.id.main_button_layout);

        main_work_pool_layout = view.findViewById(R.id.main_work_pool_layout);
        cbd_name_tv = view.findViewById(R.id.cbd_name_tv);
    }

    @Override
    public String getTitle() {
        // Fixed tab title returned as a literal rather than a localized resource.
        return "工作";
    }
}
