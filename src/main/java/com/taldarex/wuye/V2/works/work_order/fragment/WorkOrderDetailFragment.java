/*
 * Shows one work order's details (site photos, basic information, the matching progress record
 * with its photos, ratings and signature) and offers the operations listed in that detail as
 * buttons and a menu. newInstance stores the order id and three flags as arguments, initData reads
 * them, and each time the fragment becomes visible or restarts, requestWorKOrderData asks the
 * WorkOrderPoolPresenter for the detail. The result arrives in queryWorkOrderDetail, which fills
 * the views, then builds the action buttons from the operation list captured while filling, then
 * notifies the optional WorkOrderDetailListener. Taps on buttons, menu picks and phone buttons
 * reach that listener, CurrentHandlerActivity or TelephoneHelper.
 */
package com.taldarex.wuye.V2.works.work_order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.HSFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.CurrentHandlerActivity;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.OperationTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderDetailListener;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.pic_item_decoration.PicItemDecoration;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPoolPresenter;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderDetailView;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;
import com.taldarex.wuye.widget.WorkOrderOperationDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单详情:{
 * 工单相关图片
 * 基本信息
 * 执行情况
 * }
 */

public class WorkOrderDetailFragment extends HSFragment<WorkOrderPoolPresenter> implements WorkOrderDetailView, WorkOrderOperationDialog.OperationListener {

    private RecyclerView work_pics;

    private RecyclerView begin_pics;

    private RecyclerView complete_pics;


    private android.widget.TextView person_name_tv;
    private android.widget.TextView duration_tv;
    private LinearLayout normal_hours_layout;
    private LinearLayout evaluate_sign_layout;
    private android.widget.TextView begin_time_tv;
    private LinearLayout begin_work_layout;

    private LinearLayout btn_phone;
    private TextView btn_menu;
    private ImageView sign_img;
    private RatingBar service_rating;
    private RatingBar professional_rating;
    private RatingBar attitude_rating;
    private RatingBar timeliness_rating;
    private android.widget.TextView timeout_tv;
    private android.widget.TextView rework_tv;
    private LinearLayout feeAmount_layout;
    private android.widget.TextView feeAmount_tv;
    private android.widget.TextView equiName_tv;
    private LinearLayout equiName_layout;
    private LinearLayout location_description_layout;
    private ImageView urgent_tag;
    /**
     * Order id read from the arguments; it is sent with every detail query and passed on when
     * opening CurrentHandlerActivity.
     */
    private String workOrderId;
    /**
     * When true, initButtonLayout shows a single fixed-label button instead of the order's own
     * operations, and hides the menu.
     */
    private boolean supervise;
    /**
     * Passed unchanged to the presenter's detail query, together with businessSource.
     */
    private boolean workOrderPool;
    private ArrayList<FileBean> workPics;
    /**
     * Each adapter is built over the list declared just above it; the put*PicData methods clear
     * and refill that same list in place, so the list given to the builder is never replaced.
     */
    private PhotographAdapter workPicsAdapter;
    private ArrayList<FileBean> beginPics;
    private PhotographAdapter beginPicsAdapter;
    private ArrayList<FileBean> completePics;
    private PhotographAdapter completePicsAdapter;
    private WorkOrderOperationDialog workOrderOperationDialog;
    private LinearLayout house_tv_layout;
    private TextView location_tv;
    private TextView location_description_tv;
    private TextView appointment_time_tv;
    private TextView informant_type_tv;
    private LinearLayout button_action_layout;
    private Button button_one;
    private Button button_two;
    /**
     * Operation names taken from the last detail by putWorkBasicData; initButtonLayout removes
     * from it the ones placed on buttons, and what remains feeds the menu dialog.
     */
    private List<String> operationOption;
    private TextView informant_time_tv;
    private TextView prepared_name_tv;
    private TextView completeInfo_tv;
    private LinearLayout appointment_layout;
    private LinearLayout dispatch_info_layout;
    private TextView dispatch_name_tv;
    private TextView dispatch_time_tv;
    private TextView dispatch_info_tv;
    private LinearLayout receiver_info_layout;
    private TextView receiver_name_tv;
    private TextView receive_time_tv;
    private TextView end_time_tv;
    private TextView house_tv;
    private TextView work_order_id_tv;
    private TextView work_order_category_tv;
    private TextView work_order_content_tv;
    private TextView normal_hours_tv;
    private TextView performance_tv;
    private LinearLayout end_work_layout;
    private TextView paid_tv;
    private TelephoneHelper telephoneHelper;
    /**
     * Fixed value sent as the business source argument of every detail query.
     */
    private String businessSource = "员工App";
    /**
     * Optional receiver of detail results and chosen operations; when it is null, button taps and
     * menu picks have no effect.
     */
    private WorkOrderDetailListener workOrderDetailListener;
    /**
     * Last detail received; stays null until the first query returns, so the phone buttons do
     * nothing before then.
     */
    private WorkOrderDetailBean currDetailBean;
    /**
     * When true, the bottom action bar stays hidden whatever the detail contains; checked before
     * supervise.
     */
    private boolean noActionButton;
    private TextView business_source_tv;

    public void setWorkOrderDetailListener(WorkOrderDetailListener workOrderDetailListener) {
        this.workOrderDetailListener = workOrderDetailListener;
    }

    public WorkOrderDetailFragment() {

    }

    /**
     * Puts all four values into the arguments bundle under the keys that initData reads back, so
     * instances must be created here for initData to find them.
     */
    public static WorkOrderDetailFragment newInstance(String workOrderId, boolean supervise, boolean workOrderPool, boolean noActionButton) {
        WorkOrderDetailFragment fragment = new WorkOrderDetailFragment();
        Bundle args = new Bundle();
        args.putString("workOrderId", workOrderId);
        args.putBoolean("supervise", supervise);
        args.putBoolean("workOrderPool", workOrderPool);
        args.putBoolean("noActionButton", noActionButton);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the presenter over a new WorkOrderPoolModel, with this fragment as its view, so that
     * detail results come back through queryWorkOrderDetail.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new WorkOrderPoolPresenter();
        mPresenter.initPresenter(new WorkOrderPoolModel(), this);
    }

    /**
     * Reads the values newInstance stored; each flag falls back to false when its key is missing.
     * The TelephoneHelper is created here because it needs the host activity.
     */
    @Override
    protected void initData() {
        telephoneHelper = new TelephoneHelper(requireActivity());
        Bundle args = getArguments();
        workOrderId = args.getString("workOrderId");
        supervise = args.getBoolean("supervise", false);
        workOrderPool = args.getBoolean("workOrderPool",false);
        noActionButton = args.getBoolean("noActionButton",false);
    }

    /**
     * Both this hook and onFragmentRestart refetch, so the detail is reloaded each time the
     * fragment is shown again, not only on first display.
     */
    @Override
    protected void fragmentVisible() {
        requestWorKOrderData();
    }

    @Override
    protected void onFragmentRestart() {
        requestWorKOrderData();
    }

    /**
     * Hides the action bar before the query so buttons built for the previous detail are not left
     * showing; initButtonLayout decides visibility again once the new detail arrives.
     */
    public void requestWorKOrderData() {
        resetToFirstLoad();
        button_action_layout.setVisibility(View.GONE);
        mPresenter.queryWorkOrderDetail(workOrderId,businessSource,workOrderPool); //查询工单详情
    }


    /**
     * The base class inflates the root view; bindView then looks up every child view, so the view
     * fields are only set after super.onCreateView returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        bindView(rootView);
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_order_basic_info;
    }

    /**
     * A single PicItemDecoration instance is shared by all three horizontal picture lists. The
     * dialog gets this fragment as its listener, so a choice made in it comes back through
     * operation.
     */
    @Override
    protected void initView() {
        PicItemDecoration it = new PicItemDecoration(1, false);
        workPics = new ArrayList<>();
        workPicsAdapter = new AddDeleteItemBuilder(context).setItemlayoutResId(R.layout.item_show_pic_layout).setData(workPics)
                .create(PhotographAdapter.class);
        work_pics.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        work_pics.setAdapter(workPicsAdapter);
        work_pics.addItemDecoration(it);
        beginPics = new ArrayList<>();
        beginPicsAdapter = new AddDeleteItemBuilder(context).setItemlayoutResId(R.layout.item_show_pic_layout).setData(beginPics)
                .create(PhotographAdapter.class);
        begin_pics.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        begin_pics.setAdapter(beginPicsAdapter);
        begin_pics.addItemDecoration(it);
        completePics = new ArrayList<>();
        completePicsAdapter = new AddDeleteItemBuilder(context).setItemlayoutResId(R.layout.item_show_pic_layout).setData(completePics)
                .create(PhotographAdapter.class);
        complete_pics.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        complete_pics.setAdapter(completePicsAdapter);
        complete_pics.addItemDecoration(it);

        workOrderOperationDialog = new WorkOrderOperationDialog(context);
        workOrderOperationDialog.setOperationListener(this);

    }

    /**
     * Caches every child view used by the fill methods. The phone, button and menu views are
     * looked up a second time into the m* fields, which only exist to attach the click listeners
     * at the end.
     */
    private void bindView(View rootView) {

        work_pics = rootView.findViewById(R.id.img_list);
        paid_tv = rootView.findViewById(R.id.paid_tv);
        urgent_tag = rootView.findViewById(R.id.urgent_tag);
        rework_tv = rootView.findViewById(R.id.rework_tv);
        timeout_tv = rootView.findViewById(R.id.timeout_tv);
        work_order_id_tv = rootView.findViewById(R.id.work_order_id_tv);
        work_order_category_tv = rootView.findViewById(R.id.work_order_category_tv);
        business_source_tv = rootView.findViewById(R.id.business_source_tv);
        equiName_layout = rootView.findViewById(R.id.equiName_layout);
        equiName_tv = rootView.findViewById(R.id.equiName_tv);
        house_tv_layout = rootView.findViewById(R.id.house_tv_layout);
        house_tv = rootView.findViewById(R.id.house_tv);
        location_tv = rootView.findViewById(R.id.location_tv);
        location_description_layout = rootView.findViewById(R.id.location_description_layout);
        location_description_tv = rootView.findViewById(R.id.location_description_tv);
        work_order_content_tv = rootView.findViewById(R.id.work_order_content_tv);
        appointment_time_tv = rootView.findViewById(R.id.appointment_time_tv);
        person_name_tv = rootView.findViewById(R.id.person_name_tv);
        informant_type_tv = rootView.findViewById(R.id.informant_type_tv);
        prepared_name_tv = rootView.findViewById(R.id.prepared_name_tv);
        informant_time_tv = rootView.findViewById(R.id.informant_time_tv);
        normal_hours_layout = rootView.findViewById(R.id.normal_hours_layout);
        normal_hours_tv = rootView.findViewById(R.id.normal_hours_tv);
        performance_tv = rootView.findViewById(R.id.performance_tv);
        begin_pics = rootView.findViewById(R.id.begin_pics);
        complete_pics = rootView.findViewById(R.id.finish_pics);
        dispatch_name_tv = rootView.findViewById(R.id.dispatch_name_tv);
        dispatch_time_tv = rootView.findViewById(R.id.dispatch_time_tv);
        dispatch_info_tv = rootView.findViewById(R.id.dispatch_info_tv);
        receiver_name_tv = rootView.findViewById(R.id.receiver_name_tv);
        receive_time_tv = rootView.findViewById(R.id.receive_time_tv);
        begin_time_tv = rootView.findViewById(R.id.begin_time_tv);
        end_time_tv = rootView.findViewById(R.id.end_time_tv);
        duration_tv = rootView.findViewById(R.id.duration_tv);
        completeInfo_tv = rootView.findViewById(R.id.completeInfo_tv);
        dispatch_info_layout = rootView.findViewById(R.id.dispatch_info_layout);
        receiver_info_layout = rootView.findViewById(R.id.receiver_info_layout);
        begin_work_layout = rootView.findViewById(R.id.begin_work_layout);
        end_work_layout = rootView.findViewById(R.id.end_work_layout);
        appointment_layout = rootView.findViewById(R.id.appointment_layout);
        button_action_layout = rootView.findViewById(R.id.button_action_layout);
        button_one = rootView.findViewById(R.id.button_one);
        button_two = rootView.findViewById(R.id.button_two);
        btn_menu = rootView.findViewById(R.id.btn_menu);
        evaluate_sign_layout = rootView.findViewById(R.id.evaluate_sign_layout);
        sign_img = rootView.findViewById(R.id.sign_img);
        service_rating = rootView.findViewById(R.id.service_rating);
        professional_rating = rootView.findViewById(R.id.professional_rating);
        attitude_rating = rootView.findViewById(R.id.attitude_rating);
        timeliness_rating = rootView.findViewById(R.id.timeliness_rating);
        feeAmount_layout = rootView.findViewById(R.id.feeAmount_layout);
        feeAmount_tv = rootView.findViewById(R.id.feeAmount_tv);
        btn_phone = rootView.findViewById(R.id.btn_phone);
        mBtnPhone = rootView.findViewById(R.id.btn_phone);
        mBtnReceiverPhone = rootView.findViewById(R.id.btn_receiver_phone);
        mBtnCheckCurrentHandler = rootView.findViewById(R.id.btn_check_current_handler);
        mButtonOne = rootView.findViewById(R.id.button_one);
        mButtonTwo = rootView.findViewById(R.id.button_two);
        mBtnMenu = rootView.findViewById(R.id.btn_menu);

        // Every clickable view goes through the one onClick method, which branches on the view id.
        mBtnPhone.setOnClickListener(v -> onClick(v));
        mBtnReceiverPhone.setOnClickListener(v -> onClick(v));
        mBtnCheckCurrentHandler.setOnClickListener(v -> onClick(v));
        mButtonOne.setOnClickListener(v -> onClick(v));
        mButtonTwo.setOnClickListener(v -> onClick(v));
        mBtnMenu.setOnClickListener(v -> onClick(v));
    }

    private View mBtnPhone;
    private View mBtnReceiverPhone;
    private View mBtnCheckCurrentHandler;
    private View mButtonOne;
    private View mButtonTwo;
    private View mBtnMenu;

    /**
     * Each branch needs currDetailBean or workOrderId; the phone branches skip quietly while no
     * detail has arrived yet.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_phone: {
                if (null != currDetailBean) {
                    String phone = currDetailBean.getPhone();
                    String workPhone = currDetailBean.getWorkPhone();
                    // The informant's phone and the work phone are both handed to TelephoneHelper,
                    // which decides how to offer them.
                    telephoneHelper.telephone(phone, workPhone);
                }
            }
            break;
            case R.id.btn_receiver_phone:
                //调用对话器，进行打电话

                if (null != currDetailBean) {
                    String phone = currDetailBean.getReceiverPhone();
                    // Only the receiver's phone is supplied here, with an empty second number.
                    telephoneHelper.telephone(phone, "");
                }
            break;
            case R.id.btn_check_current_handler:
                Intent toCurrentHandlerActivity = new Intent(context, CurrentHandlerActivity.class);
                // The extra key is "WorkOrderId" with a capital W, which is not the key used in
                // this fragment's own arguments.
                toCurrentHandlerActivity.putExtra("WorkOrderId",workOrderId); //传递当前工单ID
                startActivity(toCurrentHandlerActivity);
            break;
            case R.id.button_one:
            case R.id.button_two:
                // The button label was set by initButtonLayout through chineseToOther; the label
                // text is passed through otherToChinese before it reaches the listener, so the
                // listener gets the converted text, not the label as shown.
                String operation = ((Button) view).getText().toString();

                if (workOrderDetailListener != null) {
                    workOrderDetailListener.workOrderOperation(I18Utils.INSTANCE.otherToChinese(operation));
                }
            break;
            case R.id.btn_menu:
                // The dialog was filled by initButtonLayout with the operations not placed on
                // buttons; a pick returns through operation.
                workOrderOperationDialog.show();
            break;
            default:
            break;
        }
    }

    /**
     * Basic data and site photos are always refreshed, but progress text, progress photos and the
     * fee are filled only from the details entry whose id equals the bill detail id. If no entry
     * matches, or details is null or empty, those views and the fee layout keep whatever they
     * showed before.
     */
    public void setWorkOrderData(WorkOrderDetailBean bean) {
        putWorkBasicData(bean);
        putWorkPicData(bean);
        List<WorkOrderDetailBean.DetailsBean> details = bean.getDetails();
        if (null != details && details.size() > 0) {
            for (WorkOrderDetailBean.DetailsBean detailsBean : details) {
                if (detailsBean.getId().equals(bean.getBillDetailId())) {
                    putProgressBasicData(detailsBean);
                    putProgressPicData(detailsBean);
                    String feeAmount = bean.getFeeAmount();
                    // The fee row is hidden for a null or empty amount and shown with the raw
                    // string otherwise.
                    if (TextUtils.isEmpty(feeAmount)) {
                        feeAmount_layout.setVisibility(View.GONE);
                    } else {
                        feeAmount_layout.setVisibility(View.VISIBLE);
                        feeAmount_tv.setText(feeAmount);
                    }
                }
            }
        }
    }


    /**
     * @des 放置工单基本信息
     */
    public void putWorkBasicData(WorkOrderDetailBean bean) {
        // Stores the operation list for initButtonLayout, which is why queryWorkOrderDetail must
        // call setWorkOrderData before initButtonLayout. The rest toggles tags and rows and copies
        // text fields into the views.
        operationOption = bean.getOperationOption();
        String workTypeParentName = bean.getWorkTypeParentName();
        String overTimeStatusMsg = bean.getOverTimeStatusMsg();

        if(bean.isPaid()){
            paid_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_aefc));
        }else{
            paid_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_abll));
        }

        if(bean.isUrgent()){
            urgent_tag.setVisibility(View.VISIBLE);
        }else{
            urgent_tag.setVisibility(View.GONE);
        }

        if (bean.isRework()) {
            rework_tv.setVisibility(View.VISIBLE);
        } else {
            rework_tv.setVisibility(View.GONE);
        }
        // A non-empty overtime message is both the visibility switch and the text shown.
        if (TextUtils.isEmpty(overTimeStatusMsg)) {
            timeout_tv.setVisibility(View.GONE);
        } else {
            timeout_tv.setText(overTimeStatusMsg);
            timeout_tv.setVisibility(View.VISIBLE);
        }

        // For a parent type name containing "设备报修", the equipment and position rows are shown, the
        // location view gets the house name and the house row is hidden; for any other type the
        // location view gets the position description and the house row is shown.
        if (workTypeParentName.contains("设备报修")) {
            equiName_layout.setVisibility(View.VISIBLE);
            location_description_layout.setVisibility(View.VISIBLE);
            equiName_tv.setText(bean.getEquipmentName());
            location_description_tv.setText(bean.getPositionDesc());
            location_tv.setText(bean.getHouseName());
            house_tv_layout.setVisibility(View.GONE);
        } else {
            equiName_layout.setVisibility(View.GONE);
            location_description_layout.setVisibility(View.GONE);
            house_tv_layout.setVisibility(View.VISIBLE);
            location_tv.setText(bean.getPositionDesc());
        }

        work_order_id_tv.setText(bean.getCode());
        // Example: parent name P and full name F give the category text "P/F".
        String category = bean.getWorkTypeParentName()+"/"+bean.getWorkTypeFullName();
        work_order_category_tv.setText(category);
        business_source_tv.setText(bean.getBusinessSource());
        house_tv.setText(bean.getHouseName());
        work_order_content_tv.setText(bean.getContent());

        String appointmentTime = bean.getAppointmentTime();
        if (TextUtils.isEmpty(appointmentTime)) {
            appointment_layout.setVisibility(View.GONE);
        } else {
            appointment_time_tv.setText(appointmentTime);
            appointment_layout.setVisibility(View.VISIBLE);
        }

        person_name_tv.setText(bean.getInformantName());
        // The informant phone button is made visible for every detail, whatever phone numbers it
        // carries.
        btn_phone.setVisibility(View.VISIBLE);

        String informantType = bean.getInformantType();   //报修类型
        if(TextUtils.isEmpty(informantType)){
            // INVISIBLE rather than GONE, so the empty type view still keeps its space in the row.
            informant_type_tv.setVisibility(View.INVISIBLE);
        }else{
            informant_type_tv.setVisibility(View.VISIBLE);
            informant_type_tv.setText(informantType);
        }

        prepared_name_tv.setText(bean.getPreparedName());
        informant_time_tv.setText(bean.getInformantTime());
        int normalHours = bean.getNormalHours();
        double performance = bean.getPerformance();
        // The row is hidden only when both values are zero; normalHours 0 with performance 1.5
        // still shows it, as "0" and "1.5" each followed by its unit string.
        if (normalHours == 0 && performance == 0) {
            normal_hours_layout.setVisibility(View.GONE);
        } else {
            normal_hours_layout.setVisibility(View.VISIBLE);
            normal_hours_tv.setText(normalHours + I18Utils.INSTANCE.getString(getContext(),R.string.app_abgj));
            performance_tv.setText(performance + I18Utils.INSTANCE.getString(getContext(),R.string.app_abpy));
        }
    }

    /**
     * @des 放置工单现场图片
     */
    public void putWorkPicData(WorkOrderDetailBean bean) {
        // The list is cleared first so photos from a previously shown order never remain; the
        // adapter is notified only when new files are added.
        workPics.clear();
        List<FileDocBean> addNewFile = bean.getAddNewFile();
        if (null != addNewFile && addNewFile.size() > 0) {
            workPics.addAll(addNewFile);
            work_pics.setVisibility(View.VISIBLE);
            workPicsAdapter.notifyDataSetChanged();
        } else {
            work_pics.setVisibility(View.GONE);
        }
    }

    /**
     * @des 放置工单执行情况的文字描述信息
     */
    public void putProgressBasicData(WorkOrderDetailBean.DetailsBean bean) {
        // Each section is shown only when its key field is non-empty: dispatcher id for dispatch,
        // receiver id for receiving, begin time and end time for the work sections. A section's
        // text views are set only when it is shown.
        String dispatcherId = bean.getDispatcherId();   //派单人
        String receiverId = bean.getReceiverId(); //接单人
        String beginTime = bean.getBeginTime();
        String endTime = bean.getEndTime();
        if (TextUtils.isEmpty(dispatcherId)) {
            dispatch_info_layout.setVisibility(View.GONE);
        } else {
            dispatch_info_layout.setVisibility(View.VISIBLE);
            dispatch_name_tv.setText(bean.getDispatcherName());
            dispatch_time_tv.setText(bean.getDispatchTime());
            dispatch_info_tv.setText(bean.getDispatchInfo());
        }
        if (TextUtils.isEmpty(receiverId)) {
            receiver_info_layout.setVisibility(View.GONE);
        } else {
            receiver_info_layout.setVisibility(View.VISIBLE);
            receiver_name_tv.setText(bean.getReceiverName());
            receive_time_tv.setText(bean.getReceiveTime());
        }
        if (TextUtils.isEmpty(beginTime)) {
            begin_work_layout.setVisibility(View.GONE);
        } else {
            begin_time_tv.setText(bean.getBeginTime());
            begin_work_layout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(endTime)) {
            end_work_layout.setVisibility(View.GONE);
        }else{
            end_work_layout.setVisibility(View.VISIBLE);
            end_time_tv.setText(bean.getEndTime());
            // The duration number is shown with the same unit string that putWorkBasicData appends
            // to the normal hours.
            duration_tv.setText(bean.getDuration() + I18Utils.INSTANCE.getString(getContext(),R.string.app_abgj));
            completeInfo_tv.setText(bean.getCompleteInfo());
        }
    }

    /**
     * @des 放置工单执行情况相关的图片
     */
    public void putProgressPicData(WorkOrderDetailBean.DetailsBean bean) {
        // Begin and complete photo lists are cleared and refilled in place for their adapters,
        // each list hidden when it has no files.
        List<FileDocBean> beginFile = bean.getBeginFile();
        List<FileDocBean> completeFile = bean.getCompleteFile();
        List<FileDocBean> signFile = bean.getSignFile();
        beginPics.clear();
        completePics.clear();
        if (null != beginFile && beginFile.size() > 0) {
            beginPics.addAll(beginFile);
            beginPicsAdapter.notifyDataSetChanged();
            begin_pics.setVisibility(View.VISIBLE);
        } else {
            begin_pics.setVisibility(View.GONE);
        }

        if (null != completeFile && completeFile.size() > 0) {
            completePics.addAll(completeFile);
            completePicsAdapter.notifyDataSetChanged();
            complete_pics.setVisibility(View.VISIBLE);
        } else {
            complete_pics.setVisibility(View.GONE);
        }

        // The ratings are set only when a signature file exists, and only the first signature
        // file's path is loaded into the image through Glide.
        if (null != signFile && signFile.size() > 0) {
            evaluate_sign_layout.setVisibility(View.VISIBLE);
            attitude_rating.setRating(bean.getAttitude());
            service_rating.setRating(bean.getService());
            professional_rating.setRating(bean.getProfessional());
            timeliness_rating.setRating(bean.getTimeliness());
            Glide.with(context).load(signFile.get(0).getFilePath()).into(sign_img);
        } else {
            evaluate_sign_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the detail as the view callback. The order matters: setWorkOrderData captures
     * operationOption, initButtonLayout then consumes it, and only afterwards is the listener told
     * about the detail.
     */
    @Override
    public void queryWorkOrderDetail(WorkOrderDetailBean detailBeen) {
        currDetailBean = detailBeen;
        setWorkOrderData(detailBeen); //展示工单详情
        initButtonLayout(detailBeen); //初始化按钮的布局
        if (workOrderDetailListener != null) {
            workOrderDetailListener.queryWorkOrderDetail(detailBeen);
        }
    }

    /**
     * 放置操作按钮的布局
     */
    public void initButtonLayout(WorkOrderDetailBean bean) {
        // Example for a non-supervise order with options [A, B, C] that include "确认": A and B go
        // on the two buttons and both are removed, so the menu gets [C]. Without any of the listed
        // names, only A goes on button one and the menu gets [B, C]. Labels are set through
        // chineseToOther.
        if(noActionButton){ //从其他渠道进入,则不显示底部按钮
            button_action_layout.setVisibility(View.GONE);
            return;
        }

        if (supervise) {
            button_action_layout.setVisibility(View.VISIBLE);
            button_one.setText(I18Utils.INSTANCE.getString(getContext(),R.string.app_acta));
            button_one.setVisibility(View.VISIBLE);
            button_two.setVisibility(View.GONE);
            btn_menu.setVisibility(View.GONE);
        } else {
            if (null != operationOption && operationOption.size() > 0) {

                button_action_layout.setVisibility(View.VISIBLE);
                String secondOperation;
                String firstOperation = operationOption.get(0);
                // Two buttons are used when the list holds any of the four confirm-style names or
                // holds both "派单" and "接单"; in all other cases only the first operation gets a
                // button.
                if (operationOption.contains("确认") ||
                        operationOption.contains("转单确认") ||
                        operationOption.contains("增援确认") ||
                        operationOption.contains("追加工时") ||
                        (operationOption.contains("派单") && operationOption.contains("接单"))
                    ) {
                    if (operationOption.size() >= 2) {
                        secondOperation = operationOption.get(1);
                        button_two.setVisibility(View.VISIBLE);
                        button_one.setText(I18Utils.INSTANCE.chineseToOther(firstOperation));
                        button_two.setText(I18Utils.INSTANCE.chineseToOther(secondOperation));
                        // Values are removed by value, so the first occurrence equal to each
                        // chosen name is dropped from operationOption before it is passed to the
                        // presenter.
                        operationOption.remove(secondOperation);
                    } else {
                        button_two.setVisibility(View.GONE);
                        button_one.setText(I18Utils.INSTANCE.chineseToOther(firstOperation));
                    }
                } else {
                    button_two.setVisibility(View.GONE);
                    button_one.setText(I18Utils.INSTANCE.chineseToOther(firstOperation));
                }
                operationOption.remove(firstOperation);
            } else {
                button_action_layout.setVisibility(View.GONE);
            }
            // Runs on the leftover options even when the action bar was hidden for an empty list;
            // the menu button is shown only when the presenter returns at least one entry.
            List<OperationTypeBean> operationTypeBeans = mPresenter.getOperationDialogData(this.operationOption);
            if (operationTypeBeans.size() > 0) {
                btn_menu.setVisibility(View.VISIBLE);
                workOrderOperationDialog.putOperationTypeData(operationTypeBeans);
            } else {
                btn_menu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike the bottom buttons, the dialog's operation type is passed on unchanged, without going
     * through otherToChinese.
     */
    @Override
    public void operation(String operationType) {
        //根据操作类型 进行相关的操作
        if (null != workOrderDetailListener) {
            workOrderDetailListener.workOrderOperation(operationType);
        }
    }

    /**
     * Tab title, read through I18Utils from a string resource.
     */
    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(getContext(),R.string.app_aefl);
    }

}
