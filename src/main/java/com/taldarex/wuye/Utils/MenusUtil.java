/*
 * Maps menu entries, identified by the path string of a MenusBean, to launcher icons and to the
 * screens they open. A static table, filled once when the class loads, gives each known path a
 * mipmap resource id, and 0 stands for an unknown path. Separate dispatchers serve separate menu
 * groups: switchPage for the general grid, two switchPool variants for pool entries, switchTask
 * for task entries and switchStatistic for statistics entries. Each dispatcher switches on the
 * path and builds an Intent, then starts it, launches it for a result, or routes by name; an
 * unmatched path shows a toast. Web-backed entries join the configured web view base URL, a page
 * path and the current user's credentials from getUserTagString.
 */
package com.taldarex.wuye.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taldarex.base.config.ApiConfig;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.bean.MenusBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.node.equipment.activity.EquipmentInformationActivity;
import com.taldarex.node.process.activity.ProcessHomeActivity;
import com.taldarex.node.process.activity.ProcessManagementActivity;
import com.taldarex.wuye.MaintainWork.activity.EquipmentMaintainActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.assetInventory.activity.AssetInventoryActivity;
import com.taldarex.wuye.V2.attendance.activity.ApplyHomeActivity;
import com.taldarex.wuye.V2.attendance.activity.NewClockInActivity;
import com.taldarex.wuye.V2.earlywarning.activity.AnnouncementListActivity;
import com.taldarex.wuye.V2.earlywarning.activity.CallPoliceActivity;
import com.taldarex.wuye.V2.earlywarning.activity.QueryStatisticsActivity;
import com.taldarex.wuye.V2.earlywarning.activity.SiteConditionsListActivity;
import com.taldarex.wuye.V2.examine.activity.ExamineListActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionHomeActivity;
import com.taldarex.wuye.V2.normalInspection.activity.EquipmentBindingNFCListActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity;
import com.taldarex.wuye.V2.normalInspection.activity.PointBindingListActivity;
import com.taldarex.wuye.V2.normalInspection.activity.PointBindingNFCListActivity;
import com.taldarex.wuye.V2.performance.activity.PerformanceManagementActivity;
import com.taldarex.wuye.V2.person_location.activity.PersonLocationActivity;
import com.taldarex.wuye.V2.plan_performance.activity.PlanPerformanceHomeActivity;
import com.taldarex.wuye.V2.webView.activity.BusinessAuditActivity;
import com.taldarex.wuye.V2.webView.activity.FileWebViewActivity;
import com.taldarex.wuye.V2.webView.activity.MobilePaymentActivity;
import com.taldarex.wuye.V2.webView.activity.ProcessApprovalActivity;
import com.taldarex.wuye.V2.works.work_order.activity.EmployeeRecordOrderActivity;
import com.taldarex.wuye.V2.works.work_order.activity.ValetRecordOrderActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity;
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo;
import com.taldarex.wuye.V3.certificatephoto.activity.CertificatePhotoListActivity;
import com.taldarex.wuye.V3.check.activity.CheckRecordHomeActivity;
import com.taldarex.wuye.V3.energymeterreading.activity.EnergyMeterActivity;
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsHomeActivity;
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsHomeActivity;
import com.taldarex.wuye.V3.qualitystatistics.activity.QualityStatisticsHomeActivity;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.hswg.order_statistics.activity.OrderProjectStatisticsActivity;
import com.taldarex.wuye.renovation.activity.RenovationAcceptanceActivity;
import com.taldarex.wuye.renovation.activity.RenovationInspectionListActivity;
import com.taldarex.wuye.renovation.activity.RenovationRectifyListActivity;
import com.taldarex.wuye.sas.budget.BudgetAuditActivity;
import com.taldarex.wuye.sas.jobs.NodeJobsManagerActivity;
import com.taldarex.wuye.sas.plan.PlanManagerActivity;
import com.taldarex.wuye.sas.quality.activity.QualityHomePageActivity;
import com.taldarex.wuye.sas.quality.dialog.RadioDialogFragment;
import com.taldarex.wuye.sas.task.ui.TaskManagerActivity;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.RecordOrderTipDialog;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MenusUtil {
    /**
     * Keys are menu path codes as returned by MenusBean.getPath(), values are mipmap resource ids.
     * The keys mix several prefixes (app_, task_, statistic_, plus "xj" and "default_0"), so one
     * table serves every dispatcher below. Several paths share one icon, for example "xj",
     * "task_003" and "app_0019" all map to work_icon_shebeibaoyang. The table is written only in
     * the static block; the rest of the class only reads it.
     */
    private static Map<String,Integer> MainOperaMap = new HashMap<>();

    static {
        MainOperaMap.put("default_0",R.mipmap.agency_more);//收藏--更多
        MainOperaMap.put("xj",R.mipmap.work_icon_shebeibaoyang);//设备保养--任务入口
        MainOperaMap.put("task_003",R.mipmap.work_icon_shebeibaoyang);//设备保养
        MainOperaMap.put("app_0001",R.mipmap.equipment_icon);//设备管理
        MainOperaMap.put("app_0002",R.mipmap.work_icon_baoxiu);//报修
        MainOperaMap.put("app_0003",R.mipmap.work_icon_shebeixunjian);//设备巡检
        MainOperaMap.put("app_0004",R.mipmap.renovation_rectify);//装修整改
        MainOperaMap.put("app_0005",R.mipmap.work_icon_shebeixunjian);//自主巡检
        MainOperaMap.put("app_0006",R.mipmap.work_icon_anquan);//安全
        MainOperaMap.put("app_0007",R.mipmap.work_icon_guanli);//业主卡
        MainOperaMap.put("app_0008",R.mipmap.renovation_inspection_icon);//装修巡检
        MainOperaMap.put("app_0009",R.mipmap.work_icon_nenghao);//能耗管理
        MainOperaMap.put("app_0011",R.mipmap.work_icon_zhishi);//知识库
        MainOperaMap.put("app_0012",R.mipmap.work_icon_jingying);//集中抄表
        MainOperaMap.put("app_0013",R.mipmap.work_icon_xunjian);//设备巡检
        MainOperaMap.put("app_0016",R.mipmap.work_icon_yehu);//业户维护
        MainOperaMap.put("app_0017",R.mipmap.work_icon_daiban);//待办
        MainOperaMap.put("app_0018",R.mipmap.work_icon_weixiu);//维修工单
        MainOperaMap.put("app_0019",R.mipmap.work_icon_shebeibaoyang);//保养
        MainOperaMap.put("app_0020",R.mipmap.work_icon_shenpi);//审批
        MainOperaMap.put("app_0021",R.mipmap.work_icon_kongzhan);//空置管理
        MainOperaMap.put("app_0022",R.mipmap.work_icon_kehu);//客户管理
        MainOperaMap.put("app_0023",R.mipmap.work_icon_chinese_acquisition);//业主呼叫
        MainOperaMap.put("app_0024",R.mipmap.work_icon_baoan);//巡更管理
        MainOperaMap.put("app_0025",R.mipmap.work_icon_baojie);//保洁管理
        MainOperaMap.put("app_0026",R.mipmap.work_icon_gongcheng);//工程
        MainOperaMap.put("app_0027",R.mipmap.work_icon_shebeixunjian);//测试巡检
        MainOperaMap.put("app_0028",R.mipmap.statistics_icon_zongjiangjin);//统计grid
        MainOperaMap.put("app_0029",R.mipmap.work_icon_shenpi);//单据审批
        MainOperaMap.put("app_0030",R.mipmap.work_icon_order_query);//工单查询
        MainOperaMap.put("app_0031",R.mipmap.taldarex_house_inspection);//验房
        MainOperaMap.put("app_0032",R.mipmap.taldarex_quality_control);//质量管控
        MainOperaMap.put("app_0033",R.mipmap.examine_icon_mian);//查验
        MainOperaMap.put("app_0035",R.mipmap.ware_house_manager);//货物管理
        MainOperaMap.put("app_0036",R.mipmap.work_icon_baoan);//安防
        MainOperaMap.put("app_0037",R.mipmap.fixed_assets_icon);//固资管理
        MainOperaMap.put("app_0038",R.mipmap.return_visit_icon);//回访
        MainOperaMap.put("app_0039",R.mipmap.statistics_kpi_icon);
        MainOperaMap.put("app_0040",R.mipmap.work_icon_gongcheng);
        MainOperaMap.put("app_0042",R.mipmap.work_icon_baoan);//物防
        MainOperaMap.put("app_0043",R.mipmap.work_icon_baojie);//环境
        MainOperaMap.put("app_0041",R.mipmap.work_plan);//计划
        MainOperaMap.put("app_0044",R.mipmap.new_maintain_icon);
        MainOperaMap.put("app_0045",R.mipmap.quality_statistical);// 设备管理-质量统计报表
        MainOperaMap.put("app_0046",R.mipmap.inspection_statistical);// 巡检完成率-巡检统计报表
        MainOperaMap.put("app_0047",R.mipmap.work_statistical);// 工单统计报表
        MainOperaMap.put("app_0048",R.mipmap.work_icon_visitor);// 访客
        MainOperaMap.put("app_0049",R.mipmap.work_icon_environment);// 环境
        MainOperaMap.put("app_0050",R.mipmap.work_icon_butlermanager);// 管家管理
        MainOperaMap.put("app_0051",R.mipmap.node_jobs_icon);// 项目岗位管理
        MainOperaMap.put("app_0052",R.mipmap.jihua);// 计划
        MainOperaMap.put("app_0053",R.mipmap.task_icon);// 任务
        MainOperaMap.put("app_0054",R.mipmap.yusuan);// 预算
        MainOperaMap.put("app_0055",R.mipmap.pact_icon);// 合同
        MainOperaMap.put("app_0056",R.mipmap.enter_exit);// 出入证办理
        MainOperaMap.put("app_0057",R.mipmap.property_contract_icon);// 物业合同
        MainOperaMap.put("app_0062",R.mipmap.personnel_registration);// 人员登记
        MainOperaMap.put("app_0063",R.mipmap.field_monitoring);// 现场监控
        MainOperaMap.put("app_0065",R.mipmap.performance_icon);// 绩效考核
        MainOperaMap.put("app_0070",R.mipmap.contingency_plan_icon);// 应急预案
        MainOperaMap.put("app_0071",R.mipmap.accident_icon);// 事故记录
        MainOperaMap.put("app_0072",R.mipmap.special_work_icon);// 特种作业
        MainOperaMap.put("app_0073",R.mipmap.meter_reading_icon);// 抄表管理
        MainOperaMap.put("app_0077",R.mipmap.position_moddule);// 位置
        MainOperaMap.put("app_0078",R.mipmap.clock_in_icon);// 考勤打卡
        MainOperaMap.put("app_0079",R.mipmap.leave_icon);// 项目申请
        MainOperaMap.put("app_0080",R.mipmap.approval_leave_icon);// 项目审批
        MainOperaMap.put("app_0083",R.mipmap.employee_record_icon);// 员工接单
        MainOperaMap.put("app_0084",R.mipmap.valet_record_icon);// 管家接单
        MainOperaMap.put("app_0082",R.mipmap.normal_inspection_icon);// 普通巡检
        MainOperaMap.put("app_0085",R.mipmap.work_reporting_icon);// 汇报工作
        MainOperaMap.put("app_0087",R.mipmap.renovation_acceptance_icon);// 装修验收
        MainOperaMap.put("app_0088",R.mipmap.call_police_icon);// 一键报警
        MainOperaMap.put("app_0089",R.mipmap.site_management_icon);// 现场管理
        MainOperaMap.put("app_0090",R.mipmap.announcement_icon); // 公告
        MainOperaMap.put("app_0091",R.mipmap.query_reserve_plan); // 查询储备方案统计
        MainOperaMap.put("app_0092",R.mipmap.asset_inventory_icon); // 资产盘点
        MainOperaMap.put("app_0093",R.mipmap.process_approval_icon); // 流程审批
        MainOperaMap.put("app_0094",R.mipmap.order_statistics_icon); // 订单统计
        MainOperaMap.put("app_0095",R.mipmap.business_aduit_icon); // 业务日程
        MainOperaMap.put("app_0096",R.mipmap.plan_performance_icon); // 计划绩效
        MainOperaMap.put("app_0097",R.mipmap.certificate_icon); // 证件照
        MainOperaMap.put("app_0098",R.mipmap.mobile_payment_icon); // 移动缴费
        MainOperaMap.put("app_0099",R.mipmap.travel_icon); // 出行
        MainOperaMap.put("app_0100",R.mipmap.check_record_icon); // 检查记录
        MainOperaMap.put("app_0101",R.mipmap.ware_house_icon); // 仓库管理
        MainOperaMap.put("app_0102",R.mipmap.donghuo_icon);// 动火
        MainOperaMap.put("app_0103",R.mipmap.process_acceptance_icon);//流程验收
        MainOperaMap.put("task_004",R.mipmap.quality_check_icon);//质量检查
        MainOperaMap.put("app_0200",R.mipmap.zukong_icon);// 租控
        MainOperaMap.put("app_0201",R.mipmap.approval_leave_icon);//生菜院报
        MainOperaMap.put("statistic_001",R.mipmap.inspection_statistical_icon);// 巡检统计
        MainOperaMap.put("statistic_002",R.mipmap.depository_statistical_icon);// 仓库统计
        MainOperaMap.put("statistic_003",R.mipmap.maintain_statistical_icon);// 维修保养统计
        MainOperaMap.put("statistic_004",R.mipmap.work_order_statistical_icon);// 工单管理统计
        MainOperaMap.put("statistic_005",R.mipmap.quality_statistics_icon);// 质量检查统计
    }

    /**
     * Looks up the icon for the bean's path and returns 0 when the path is absent. 0 is Android's
     * null resource id, so it serves as the not-found marker rather than a real drawable. A null
     * bean throws on getPath(). A null path is allowed: HashMap accepts null keys,
     * containsKey(null) is false here, and the result is 0.
     */
    public static Integer getMenuIcon(MenusBean menusBean)
    {
        String path=menusBean.getPath();
        if(MainOperaMap.containsKey(path))
        {
            return MainOperaMap.get(path);
        }
        else

        {
            return 0;
        }
    }
    /**
     * Same lookup as the MenusBean overload but takes the raw path, so the two must stay in step.
     * For example "app_0013" gives work_icon_xunjian, and "app_9999" gives 0.
     */
    public static Integer getMenuIcon(String path)
    {
        if(MainOperaMap.containsKey(path))
        {
            return MainOperaMap.get(path);
        }
        else

        {
            return 0;
        }
    }


    /**
     * Shows a single-choice dialog listing the given labels and acts on the label the user
     * confirms. Each label is matched by exact text against strings resolved through I18Utils at
     * confirm time. A label that equals none of the four resolved strings does nothing. Callers
     * must therefore pass the resolved text of app_aazx, app_aazz, app_aatb or app_abdh for a
     * choice to have an effect.
     */
    public static void inspectionPoint(Context context, List<String> datas){
        RadioDialogFragment<String> radioDialogFragment = new RadioDialogFragment<>(true);
        radioDialogFragment.putData(datas);
        radioDialogFragment.setRadioConfirmListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String radioAction) {
                // Strings are resolved with a null context on every comparison, so the labels are
                // compared against whatever I18Utils returns for the current language at the
                // moment of the click.
                if(radioAction.equals(I18Utils.INSTANCE.getString(null, R.string.app_aazx))){
                    Intent intent = new Intent(context, PointBindingListActivity.class);
                    context.startActivity(intent);
                }else if(radioAction.equals(I18Utils.INSTANCE.getString(null, R.string.app_aazz))){
                    // The app_aazz choice opens a second-level dialog by calling this method again
                    // with a new mutable list. Trace: the first dialog shows [app_aazx, app_aazz].
                    // Picking app_aazz shows a new dialog with [app_aatb, app_abdh]. Picking
                    // app_aatb then starts PointBindingNFCListActivity. Each level is a separate
                    // fragment instance shown on the same activity.
                    inspectionPoint(context,new ArrayList<>(Arrays.asList(I18Utils.INSTANCE.getString(null, R.string.app_aatb),I18Utils.INSTANCE.getString(null, R.string.app_abdh))));
                }else if(radioAction.equals(I18Utils.INSTANCE.getString(null, R.string.app_aatb))){
                    Intent intent = new Intent(context, PointBindingNFCListActivity.class);
                    context.startActivity(intent);
                }else if(radioAction.equals(I18Utils.INSTANCE.getString(null, R.string.app_abdh))){
                    Intent intent = new Intent(context, EquipmentBindingNFCListActivity.class);
                    context.startActivity(intent);
                }
                return null;
            }
        });
        // The dialog is shown only when the context is a FragmentActivity, because a fragment
        // manager is needed. With any other context the dialog and its listener are built but
        // nothing appears and no error is reported. "bindingType" is the fragment tag for each
        // level.
        if (context instanceof FragmentActivity) {
            radioDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "bindingType");
        }
    }


    /**
     * Dispatches a general menu entry by path, mostly by starting an activity directly through
     * context.startActivity. No new-task flag is set, so the context is expected to be an
     * Activity. Several paths have cases that only break: those entries do nothing and, unlike
     * unknown paths, show no toast. Any path with no case falls to the default toast using
     * app_acwf.
     */
    public static void switchPage(Context context,MenusBean menusBean)
    {
        String path=menusBean.getPath();
        // A switch on a String throws NullPointerException when the path is null, unlike
        // getMenuIcon, which returns 0 for a null path.
        switch (path) {
            case "app_0001":{//设备管理
                Intent intent = new Intent(context, EquipmentInformationActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0004":{//装修整改
                Intent intent = new Intent(context, RenovationRectifyListActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0008"://装修巡检
                context.startActivity(new Intent(context, RenovationInspectionListActivity.class));
                break;
            case "app_0009"://能耗管理
                context.startActivity(new Intent(context, EnergyMeterActivity.class));
                break;
            // Recognised but inert: the click is swallowed without navigation or toast.
            case "app_0011"://知识库
                break;
            case "app_0013":{///设备巡检
                // Builds the first-level labels from app_aazx and app_aazz, and inspectionPoint
                // handles the rest, including the nested second dialog.
                List<String> datas = new ArrayList<>(Arrays.asList(I18Utils.INSTANCE.getString(null, R.string.app_aazx),I18Utils.INSTANCE.getString(null, R.string.app_aazz)));
                inspectionPoint(context, datas);
                break;}
            case "app_0016"://业户维护
                break;
            case "app_0018":{//维修工单
                Intent intent=new Intent(context,WorkOrderListActivity.class);
                // WorkOrderListActivity gets position 0 from switchPool and 1 from switchTask;
                // this entry passes 2 and no path extra.
                intent.putExtra("position",2);
                context.startActivity(intent);
                break;}
            case "app_0019"://维修保养
            {
                Intent intent = new Intent(context, EquipmentMaintainActivity.class);
                context.startActivity(intent);
                break;
            }
            // These four paths fall through to one block and open the same list with no extras.
            // The pool and task entries for this screen instead add position and path.
            case "app_0040":///巡检管理
            case "app_0042":
            case "app_0043":
            case "app_0082":
            {
                Intent intent = new Intent(context, NormalInspectionListActivity.class);

                context.startActivity(intent);
                break;

            }
            case "app_0028":
                break;
            case "app_0029":
                break;
            case "app_0030":
                break;
            case "app_0031":{
                Intent intent = new Intent(context, HouseInspectionHomeActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0032":{
                Intent intent = new Intent(context, QualityHomePageActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0033":{
                Intent intent = new Intent(context, ExamineListActivity.class);
                // The type extra is a literal string, not a resource, so the receiving activity
                // gets the same value in every app language.
                String type = "查验";
                intent.putExtra("type",type);
                context.startActivity(intent);
                break;}
            case "app_0035":
                break;
            case "app_0037":{//固资管理
                Intent intent = new Intent(context,FixedAssetsHomeActivity.class);
                context.startActivity(intent);
                break;
            }

            case "app_0041":
                break;
            case "app_0048":
            case "app_0049":
            case "app_0050":

                break;
            case "app_0051":{//岗位管理
                Intent intent = new Intent(context, NodeJobsManagerActivity.class);
                context.startActivity(intent);
                break;

            }
            case "app_0052":{
                 Intent intent = new Intent(context, PlanManagerActivity.class);
                 context.startActivity(intent);
                break;}
            case "app_0053":{//任务
                Intent intent = new Intent(context, TaskManagerActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0054":{//预算
                Intent intent = new Intent(context, BudgetAuditActivity.class);
                context.startActivity(intent);
                break;}
            // All five labels fall through to the single break, so each of these paths is inert.
            case "app_0055":

            case "app_0056":

            case "app_0057":

            case "app_0062":

            case "app_0063":

                break;
            case "app_0065":{//绩效考核
                Intent intent=new Intent(context, PerformanceManagementActivity.class);
                context.startActivity(intent);
                break;
            }
            case "app_0070":

            case "app_0071":

            case "app_0072":

            case "app_0073":

                break;
            case "app_0077":{//位置
                Intent intent = new Intent(context, PersonLocationActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0078"://考勤
            {
                Intent intent = new Intent(context, NewClockInActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0079"://项目申请
            {
                Intent intent = new Intent(context, ApplyHomeActivity.class);
                context.startActivity(intent);
                break;
            }
            case "app_0080":
                break;
            case "app_0083":{
                // Before opening the employee record screen, this checks the static
                // EmployeeRecordOrderActivity.isHasLocalSaveData(). If saved data exists, a tip
                // dialog offers two ways on. If none exists, the screen opens directly. In every
                // branch goRecordEmployee is what finally starts the activity.
                if(EmployeeRecordOrderActivity.isHasLocalSaveData()){
                    RecordOrderTipDialog tipDialog = new RecordOrderTipDialog(context);
                    tipDialog.setRecordTipListener(new RecordOrderTipDialog.RecordTipListener() {
                        @Override
                        public void continueRecord() {
                            // Continue keeps the saved data and opens the screen as is.
                            goRecordEmployee(context);
                        }

                        @Override
                        public void restartRecord() {
                            // Restart deletes the saved data first, so the deletion is done before
                            // the activity is launched.
                            EmployeeRecordOrderActivity.deletePreData();
                            goRecordEmployee(context);
                        }
                    });
                    tipDialog.show();
                }else{
                    goRecordEmployee(context);
                }
                break;}
            case "app_0084":{
                Intent intent = new Intent(context, ValetRecordOrderActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0085":
                break;
            case "app_0087":{
                Intent intent = new Intent(context, RenovationAcceptanceActivity.class);
                context.startActivity(intent);
                break;
            }
            case "app_0088":{//一键报警
                Intent intent = new Intent(context, CallPoliceActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0089":{
                Intent intent = new Intent(context, SiteConditionsListActivity.class);
                context.startActivity(intent);
                break;}
            case "app_0090":{//项目公告
                Intent intent = new Intent(context, AnnouncementListActivity.class);
                context.startActivity(intent);
                break;
            }
            case "app_0091":{
                Intent intent = new Intent(context, QueryStatisticsActivity.class);
                // The whole MenusBean is passed as an extra. This compiles only because MenusBean
                // is Parcelable or Serializable, so changing that type can break this call.
                intent.putExtra("menusBean",menusBean);
                context.startActivity(intent);
                break;
            }

            case "app_0092": {
                Intent intent = new Intent(context, AssetInventoryActivity.class);
                context.startActivity(intent);
                break;
            }
            case "app_0093":{//流程审批
                // The web view URL is the base URL, the page path, "?" and the credential query,
                // joined with no separator. The base URL must therefore end with "/", or the page
                // path is glued onto its last segment.
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intent = new Intent(context, ProcessApprovalActivity.class);
                intent.putExtra("url",baseUrl+"h5/approval/index.html?"+getUserTagString());
                context.startActivity(intent);
                break;
            }
            case "app_0094":{//订单统计
                // The package name of the running app picks the screen. One fixed package opens
                // the project statistics page, and every other package opens
                // StatisticsHomeActivity with a type. switchStatistic repeats the same split for
                // statistic_004.
                if (context.getPackageName().equals("com.hswg.saas")) {
                    context.startActivity(new Intent(context, OrderProjectStatisticsActivity.class));
                } else {
                    Intent intent;
                    intent = new Intent(context, StatisticsHomeActivity.class);
                    // The type extra here comes from a localized resource, so its text follows the
                    // current language, unlike the literal used for app_0033.
                    String type = I18Utils.INSTANCE.getString(null, R.string.app_aayg);
                    intent.putExtra("type", type);
                    context.startActivity(intent);
                }
                break;
            }
            case "app_0096": {
                Intent intent = new Intent(context, PlanPerformanceHomeActivity.class);
                context.startActivity(intent);
                break;
            }
            case "app_0095":{
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intent = new Intent(context, BusinessAuditActivity.class);
                intent.putExtra("url", baseUrl + "h5/agenda/index.html?" + getUserTagString());
                context.startActivity(intent);
                break;
            }
            case "app_0097":{
                Intent intent = new Intent(context, CertificatePhotoListActivity.class);
                context.startActivity(intent);
                break;
            }
            case "app_0098":{// 移动缴费
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intent = new Intent(context, MobilePaymentActivity.class);
                // Uri.encode percent-encodes the non-ASCII literal so it can sit as a query
                // parameter value. The credential part appended after "&" is not encoded.
                String appTypeEncode = Uri.encode("员工APP");
                intent.putExtra("url",baseUrl+"chargeApp/choosehouse.html?callClientAppType="+appTypeEncode+"&"+getUserTagString());
                context.startActivity(intent);
                break;
            }
            case "app_0099":{//出行
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intent = new Intent(context, FileWebViewActivity.class);
                // This page gets only the base URL and a path; unlike the other web entries, no
                // credential query is appended.
                intent.putExtra("url", baseUrl + "h5/travel");
                context.startActivity(intent);
                break;
            }
            case "app_0100":{//检查记录
                Intent intent = new Intent(context, CheckRecordHomeActivity.class);
                context.startActivity(intent);
                break;
            }
            case "app_0101":{//仓库管理
                // Navigation goes by route string through TheRouter instead of an Intent, and the
                // caller's context is not passed in.
                TheRouter.build("app/saas/warehouse/warehouseHome").navigation();
                break;
            }
            case "app_0102":{//动火
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intent = new Intent(context, FileWebViewActivity.class);
                intent.putExtra("url",baseUrl+"uniapp/donghuo/?"+getUserTagString());
                context.startActivity(intent);
                break;
            }
            case "app_0103": {//流程管理
                context.startActivity(new Intent(context, ProcessHomeActivity.class));
                break;
            }
            case "app_0200": {//租控
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intent = new Intent(context, FileWebViewActivity.class);
                String url = baseUrl+"uniappzukong/zukong/?"+getUserTagString();
                intent.putExtra("url",url);
                context.startActivity(intent);
                break;
            }
            case "app_0201": {//生菜院报
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intent = new Intent(context, FileWebViewActivity.class);
                intent.putExtra("url",baseUrl+"uniSgyb/sgyb/?"+getUserTagString());
                context.startActivity(intent);
                break;
            }
            default:
                // Unknown paths here use message app_acwf and resolve it with a null context. The
                // other dispatchers use app_acwg.
                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acwf)).show();
                break;
        }
    }

    /**
     * Opens the employee record screen with a RecordOrderInfo prefilled from the logged-in user
     * held by UserInfoUtil. It is the single launch point for all three branches of the app_0083
     * case, so any change to the prefilled data applies to each.
     */
    private static void goRecordEmployee(Context context ){
        Intent intent = new Intent(context, EmployeeRecordOrderActivity.class);
        RecordOrderInfo recordOrderInfo = new RecordOrderInfo();
        recordOrderInfo.setName(UserInfoUtil.getInstance().getName());
        recordOrderInfo.setPhone(UserInfoUtil.getInstance().getPhone());
        // The customer id field is filled with the current user's own id.
        recordOrderInfo.setCustomerId(UserInfoUtil.getInstance().getUserId());
        // The key "RecordOrderInfo" must match the key the receiving activity reads.
        intent.putExtra("RecordOrderInfo",recordOrderInfo);
        context.startActivity(intent);
    }

    /**
     * Fragment variant of the pool dispatcher. It starts each screen with startActivityForResult
     * and Constants.REQUEST_HOME_NODE, so the result comes back to this fragment's
     * onActivityResult under that request code. Each Intent carries position 0 and the path
     * itself. The fragment must be attached, because its context is used to build the intents.
     */
    public static void switchPool(Fragment fragment, MenusBean menusBean)
    {
        String path=menusBean.getPath();
        Context context = fragment.getContext();
        switch (path) {
            case "kf":{//kf7.0
                Intent intent=new Intent(context,WorkOrderListActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("path",path);
                fragment.startActivityForResult(intent, Constants.REQUEST_HOME_NODE);
                break;
            }
            case "wb": {//维修7.0
                Intent intent = new Intent(context, EquipmentMaintainActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("path",path);
                fragment.startActivityForResult(intent, Constants.REQUEST_HOME_NODE);
                break;
            }
            case "xj": {//巡检7.0
                Intent intent = new Intent(context, NormalInspectionListActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("path",path);
                fragment.startActivityForResult(intent, Constants.REQUEST_HOME_NODE);
                break;
            }
            default:
                // Unmatched pool paths show app_acwg resolved with the fragment's context.
                CommonToast.getInstance(I18Utils.INSTANCE.getString(fragment.getContext(), R.string.app_acwg)).show();
                break;
        }
    }
    /**
     * Launcher variant of the pool dispatcher, with the same three cases and extras as the
     * fragment variant, so the two must be kept matching. Results go to whatever callback the
     * caller registered with resultLauncher, which must be registered before this is called.
     */
    public static void switchPool(Context context, ActivityResultLauncher<Intent> resultLauncher, MenusBean menusBean){
        String path = menusBean.getPath();
        switch (path){
            case "kf": {//kf7.0
                Intent intent = new Intent(context, WorkOrderListActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("path",path);
                resultLauncher.launch(intent);
                break;
            }
            case "wb": {//维修7.0
                Intent intent = new Intent(context, EquipmentMaintainActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("path",path);
                resultLauncher.launch(intent);
                break;
            }
            case "xj": {//巡检7.0
                Intent intent = new Intent(context, NormalInspectionListActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("path",path);
                resultLauncher.launch(intent);
                break;
            }
            default:
                CommonToast.getInstance(I18Utils.INSTANCE.getString(context, R.string.app_acwg)).show();
                break;
        }
    }
    /**
     * Dispatches task entries through the caller's launcher. List screens get position 1, a value
     * distinct from the pool (0) and page (2) entries, and most cases pass the path so the result
     * can be tied to its entry. Unmatched paths show the app_acwg toast.
     */
    public static void switchTask(Context context, ActivityResultLauncher<Intent> resultLauncher, MenusBean menusBean){
        String path = menusBean.getPath();
        switch (path){
            case "task_001":{
                Intent intent = new Intent(context, WorkOrderListActivity.class);
                intent.putExtra("position",1);
                intent.putExtra("path",path);
                resultLauncher.launch(intent);
                break;}
            case "task_002":
            {
                Intent intent = new Intent(context, NormalInspectionListActivity.class);
                intent.putExtra("position",1);
                intent.putExtra("path",path);
                resultLauncher.launch(intent);
                break;

            }
            case "task_003":{
                Intent intent = new Intent(context, EquipmentMaintainActivity.class);
                intent.putExtra("position",1);
                intent.putExtra("path",path);
                resultLauncher.launch(intent);
                break;}
            // This screen gets only the path, with no position extra.
            case "task_004": {
                Intent intent = new Intent(context, QualityHomePageActivity.class);
                intent.putExtra("path",path);
                resultLauncher.launch(intent);
                break;
            }
            case "task_005": {
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intent = new Intent(context, ProcessApprovalActivity.class);
                // Same approval URL as the app_0093 menu entry, with the path added so the
                // launcher callback can tell which task entry returned.
                intent.putExtra("url",baseUrl+"h5/approval/index.html?"+getUserTagString());
                intent.putExtra("path",path);
                resultLauncher.launch(intent);
                break;
            }
            case "task_006": {
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intent = new Intent(context, BusinessAuditActivity.class);
                intent.putExtra("url", baseUrl + "h5/agenda/index.html?" + getUserTagString());
                intent.putExtra("path",path);
                resultLauncher.launch(intent);
                break;
            }
            // This case starts the activity directly with position 3 and no path extra, so no
            // result reaches resultLauncher for this entry.
            case "task_007": {
                Intent intent = new Intent(context, ProcessManagementActivity.class);
                intent.putExtra("position",3);
                context.startActivity(intent);
                break;
            }
            default:
                CommonToast.getInstance(I18Utils.INSTANCE.getString(context, R.string.app_acwg)).show();
                break;
        }
    }

    /**
     * Builds the credential query from the current user's authorization and token. For example,
     * authorization "abc" and token "xyz" give "principal=abc&token=xyz". The values are inserted
     * as-is with no URL encoding, and a null value becomes the text "null" through string
     * concatenation. Each web entry above appends this after "?" or "&".
     */
    public static String getUserTagString(){
        return "principal="+UserInfoUtil.getInstance().getAuthorization()+"&token="+ UserInfoUtil.getInstance().getToken();
    }

    /**
     * Dispatches statistics entries from a fragment. Objects.requireNonNull throws at once if the
     * fragment has no context, before any Intent is built. Paths with no case, such as
     * statistic_002, which does have an icon, fall to the app_acwg toast.
     */
    public static void switchStatistic(Fragment fragment, MenusBean menusBean){
        Context context = fragment.getContext();
        String path = menusBean.getPath();
        String pkName = Objects.requireNonNull(context).getPackageName();
        switch (path){
            case "statistic_001":
                // These cases have no braces and so share one scope, which is why later cases use
                // distinct variable names such as intentMain and baseUrl_hot.
                Intent intent;
                // For the fixed package name the inspection statistics open as a web page with
                // credentials; every other package opens StatisticsHomeActivity with type
                // app_aate.
                if (pkName.equals("com.hswg.saas")) {
                    String baseUrl = ApiConfig.getWebViewBaseUrl();
                    intent = new Intent(context, FileWebViewActivity.class);
                    intent.putExtra("url",baseUrl+"h5/approval/inspection.html?"+getUserTagString());
                } else {
                    intent = new Intent(context, StatisticsHomeActivity.class);
                    String type = I18Utils.INSTANCE.getString(null, R.string.app_aate);
                    intent.putExtra("type", type);
                }
                fragment.startActivity(intent);
                break;
            case "statistic_003":
                // This baseUrl is declared at switch scope; the one inside the statistic_001
                // branch lives only in its if block, so the two do not clash.
                String baseUrl = ApiConfig.getWebViewBaseUrl();
                Intent intentMain = new Intent(context, FileWebViewActivity.class);
                intentMain.putExtra("url",baseUrl+"h5/approval/equipment.html?"+getUserTagString());
                fragment.startActivity(intentMain);
                break;
            case "statistic_004":
                // Same package split as app_0094 in switchPage, but started through the fragment
                // rather than a context.
                if (pkName.equals("com.hswg.saas")) {
                    fragment.startActivity(new Intent(context, OrderProjectStatisticsActivity.class));
                } else {
                    Intent statisticsHomeIntent;
                    statisticsHomeIntent = new Intent(context, StatisticsHomeActivity.class);
                    String type = I18Utils.INSTANCE.getString(null, R.string.app_aayg);
                    statisticsHomeIntent.putExtra("type", type);
                    fragment.startActivity(statisticsHomeIntent);
                }
                break;
            case "statistic_005":
                fragment.startActivity(new Intent(context, QualityStatisticsHomeActivity.class));
                break;
                //  用于测试
            case "statistic_006":
                String baseUrl_hot = ApiConfig.getWebViewBaseUrl();
                Intent intent_hotUpdate = new Intent(context, FileWebViewActivity.class);
                intent_hotUpdate.putExtra("url",baseUrl_hot+"h5/test/#/?"+getUserTagString());
                // Unlike the other cases, this one starts through the fragment's context rather
                // than through the fragment.
                context.startActivity(intent_hotUpdate);
                break;
            default:
                // Unmatched statistics paths show app_acwg resolved with the fragment's context.
                CommonToast.getInstance(I18Utils.INSTANCE.getString(context, R.string.app_acwg)).show();
                break;
        }
    }
}
