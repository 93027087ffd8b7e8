/*
 * Gathers app-wide constants: integer request and result codes that screens trade when one starts
 * another for a result and reads the answer back, string keys for extras, stored values and
 * broadcast actions, a few pieces for building cache file names, and a table from module
 * identifiers to icon resources. Everything is static, so callers read values through the class
 * with no instance. The icon table is filled once by the static block when the class is first
 * initialized. A sender and its receiver match only when both use the same constant, and several
 * names here share one number.
 */
package com.taldarex.wuye.config;

import com.taldarex.wuye.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members and no instance state.
 */
public class Constants {

    /**
     * Constants declared static final int with a literal value are compile-time constants, so they
     * can be case labels in a switch over a returned request code. Java rejects two equal labels
     * in one switch, so two constants that share a number cannot both be labels in the same
     * switch.
     */
    public final static int TALDAREX_CODE_INSPECTION_ADDRESS            = 1013;
    public final static int ENTER_FIXED_FLITER                        = 111;
    public final static int TALDAREX_CODE_INSPECTION                    = 1014;
    public final static int TALDAREX_CODE_COMMONINSPECTION              = 1015;
    public final static int USER_GO_SIGN_BITMAP                       = 1017;
    public final static int INSPECTION_DETAIL_ACTION_ACTIVITY         = 1016;
    public final static int INSPECTION_DETAIL_BACK_FLUSH              = 1020;
    public final static int COMMON_INSPECTION_DETAIL_BACK_FLUSH       = 1021;
    /**
     * The spelling ENERTGY is part of the name and is reused by the string keys further down, so a
     * search for "energy" will not find these.
     */
    public final static int ENERTGY_METER_LIST_TO_DETAIL              = 1022;
    public final static int DATA_SYNCH_REQUSTCODE                     = 1012;//数据同步
    public final static int REQUEST_MAINTAIN_SUCCESS                  = 1009;//维修成功之后的返回标志
    public final static int REQUEST_CODE_BUILDING_NAME                = 1005;//项目
    public final static int REQUEST_CODE_FLOOR_NAME                   = 1006;//楼层
    public final static int REQUEST_CODE_FLOOR_ONE_NAME               = 1100;//如果是楼层再根据楼层查询楼号
    public final static int REQUEST_CODE_SELECT_HOUSE_NAME            = 1004;//房号
    /**
     * 1030 sits outside the 1004 to 1006 run used by the other house and floor codes. It is still
     * an ordinary int and is matched only by equality.
     */
    public final static int REQUEST_CODE_HOUSE_START                  = 1030;//房号收房开始时间
    public final static int REQUEST_CODE_ISTERRIBLE                   = 1043;//是否惊吓客户
    public final static int REQUEST_CODE_QUESTION                     = 1044;//问题描述
    public final static int REQUEST_CODE_COMPANY                      = 1045;//惊吓
    public final static int ACCOMPANYING_PERSON_SIGN                  = 1046;//选择随行人员
    public final static int HOUSE_SEARCH_REQUEST                      = 1047;//房号查询

    /**
     * The work-order action codes run in steps of one from 1104 to 1115, so each order action gets
     * its own number. A handler can map the returned requestCode straight to one action.
     */
    public final static int REQUEST_ORDER_START                       = 1104;//接单
    public final static int REQUEST_ORDER_COMPLETED                   = 1105;//完成工单
    public final static int REQUEST_ORDER_AUDIT                       = 1106;//请审核
    public final static int REQUEST_ORDER_EVALUATION                  = 1107;//业主评价
    public final static int REQUEST_ORDER_RETURN_VISIT                = 1108;//回访
    public final static int REQUEST_ORDER_ADD_TIME                    = 1109;//加时
    public final static int REQUEST_ORDER_CALL_REINFORCEMENTS         = 1110;//求援
    public final static int REQUEST_ORDER_SUSPEND                     = 1111;//暂停
    public final static int REQUEST_ORDER_CLOSE                       = 1112;//结案
    public final static int REQUEST_ORDER_APPEND                      = 1113;//追加工单
    public final static int REQUEST_TRANSFER_ORDER                    = 1114;//转单
    public final static int REQUEST_HOUSE_TREE                        = 1115;//转单选择人员树
    /**
     * 1116 is also the value of REQUEST_SUPERVISE on the next line. A result handler that compares
     * only the number runs the same branch for either of them.
     */
    public final static int REQUEST_MISSED_INSPECTION                 = 1116;//错过巡检原因
    public final static int REQUEST_SUPERVISE                         = 1116;//督办
    public final static int REQUEST_ADD_FOLLOWUP                      = 1117;//添加跟进
    public final static int REQUEST_VALET_RECORD_ORDER                = 1118;//新增保姆单
    public final static int REQUEST_ORGANIZATION_TREE                 = 1119;//组织树
    /**
     * From here to REPORT_PROBLEM_SIGN, pairs of names share a number: 1120, 1121, 1122, 1123,
     * 1124 and 1126 each appear twice. Only the screen that started the request tells the two
     * meanings apart.
     */
    public final static int REQUEST_MAINTAIN_EQUIPMENT_CONTACTS       = 1120;//维修工单详情联系设备财产的RequestCode
    public final static int REQUEST_EQUIPMENT_LIST                    = 1120;//设备列表
    public final static int REQUEST_PUBLIC_DISTRICT_ARCHIVES          = 1121;//公共部分档案
    public final static int REQUEST_ASSET_INVENTORY_DETAIL            = 1121;//资产盘点详情
    public final static int REQUEST_RECORD_ORDER                      = 1122;//设备详情记录工单的RequestCode
    public final static int REQUEST_DEPARTMENT_LIST                   = 1122;//部门列表
    public final static int REQUEST_PERSON_LIST                       = 1123;//人员列表
    public final static int REQUEST_EDIT_MENU                         = 1123;//选择菜单
    public final static int RQUEST_ADD_CHECK_SITUATION                = 1124;//添加考勤情况
    public final static int REQUEST_FILTER_MATERIAL                   = 1124;//过滤物料
    public final static int REQUEST_MATERIAL_LIST                     = 1125;//物料列表
    public final static int REQUEST_MATERIAL_ADD                      = 1126;//添加物料
    public final static int SAVE_REPORT_PROBLEM                       = 1126;//保存新增整改问题
    public final static int REPORT_PROBLEM_SIGN                       = 1127;//新增整改签名

    /**
     * This field is not final, so any code can reassign it at run time, and it cannot be a switch
     * case label. It starts at 1094, the same value as UPDATE_POINT_INFO.
     */
    public static int REQUEST_SELECT_PERSON = 1094;
    public static int UPDATE_POINT_INFO     = 1094;

    /**
     * This field is also not final and is matched with if-comparisons rather than switch labels.
     * Its value, 1095, is not used by any other constant here.
     */
    public static int UPDATE_EXAMINE_INFO                = 1095;
    /**
     * 1092 is shared with LEAVE_SUBMIT a few lines down. COLLECT_FACE is final and
     * REFRESH_ATTENDANCE_RECORD below is not, so only some of this block can be switch labels.
     */
    public final static int COLLECT_FACE                 = 1092; //采集人脸
    public static int REFRESH_ATTENDANCE_RECORD          = 1096;//刷新考勤记录
    public static int REQUEST_CLOCK_IN_ACTION            = 1091;//上下班打卡
    public static final int LEAVE_SUBMIT                       = 1092;//请假提交
    /**
     * 1093 here is mutable, while REQUEST_LINE_TYPE on the next line is final with the same value.
     * A reassignment of this field would separate the two numbers.
     */
    public static int REQUEST_HOME_NODE                  = 1093;
    public final static int REQUEST_LINE_TYPE            = 1093;//线路类型
    /**
     * 1089 is also MAINTAIN_TRANSFER and WORK_REPORTING, so three names resolve to the same
     * request code.
     */
    public final static int REQUEST_SET_ABNORMAL_EVENT   = 1089;//设置特异事件RequestCode

    /**
     * The maintenance codes run from 1083 to 1089. The last two overlap other names: 1088 with
     * REQUEST_TO_METER_READING and 1089 with REQUEST_SET_ABNORMAL_EVENT.
     */
    public final static int MAINTAIN_POOL                = 1083;//维保首页数据请求待办记录
    public final static int MAINTAIN_MAIN                = 1084;//主表
    public final static int MAINTAIN_PEOPLE              = 1085;//选择维保人
    public final static int MAINTAIN_HELP                = 1086;//选择维保人帮手
    public final static int MAINTAIN_TASK_REFRESH        = 1087;//待办刷新
    public final static int MAINTAIN_REINFORCE           = 1088;//补录
    public final static int MAINTAIN_TRANSFER            = 1089;//特殊事项申报

    /**
     * 1079 is shared with RENOVATION_SCAN_POINT.
     */
    public final static int SPLASH_DATA                  = 1079;//Splash页面RequestCode
    /**
     * 273 and 274 lie well below the thousand-range codes and differ by one, so the plain and scan
     * variants of the same record screen can be told apart.
     */
    public final static int RENOVATION_RECORDS           = 273;//整改收板记录RequestCode
    public final static int RENOVATION_RECORDS_SCAN      = 274;//整改收板记录RequestCode 扫码整改的RequestCode
    public final static int RENOVATION_SCAN              = 1065;//扫码整改RequestCode
    public final static int REQUEST_QRCODE_SCAN          = 1066;//二维码扫描RequestCode
    public final static int REQUEST_REFRESH_DATA         = 1076;//更新服务，刷新页面
    public final static int REQUEST_EXPOINT_TO_PARAMETER = 1071;//选择地点刷新界面RequestCode
    public final static int REQUEST_ORDER_TO_POINT       = 1072;//跳转路线图
    public final static int REQUEST_STANDARD_TO_ITEM     = 1073;//跳转设备监视
    public final static int REQUEST_ITEM_TO_VIDEO        = 1074;//设备--选择视频监听点
    public final static int REQUEST_GOODS                = 1075;//查询物资
    public final static int REQUEST_TO_METER_READING     = 1088;//跳转抄表
    public final static int REQUEST_DISPATCH_ORDER       = 1103;//派单
    public final static int REQUEST_WORK_TYPE            = 1102;//工种
    public final static int RENOVATION_REFRESH           = 1077;//整改验收RequestCode提交数据后页面的返回刷新
    public final static int RENOVATION_SCAN_REFRESH      = 1078;//扫码整改
    public final static int RENOVATION_SCAN_POINT        = 1079;//扫码整改检查点
    public final static int FIXED_CHECK_SCAN             = 1080;//资产盘点扫码
    public final static int PERSON_TO_CONTACT            = 1061;//人员列表跳转到联系人
    public final static int ADD_COST                     = 1099;//选择其他费用
    public final static int WORK_REPORTING               = 1089;// 工作汇报
    /**
     * These two codes use five digits, 10001 and 10003, outside every other request-code range
     * here, so no other constant in this class equals them.
     */
    public final static int REQUEST_CODE_SELECT_TIME_OPTION = 10001;
    public final static int REQUEST_CODE_SELECT_HOUSE = 10003;
    public final static int REQUEST_HOUSE_INSPECTION     = 1128; //房屋自助巡检请求操作事件
    public final static int REVIEW_REPORT_PROBLEM        = 1129;//复查新增整改问题
    public final static int HOUSE_INSPECTION_DELIVER     = 1130;//验房打板项
    public final static int CONFIRM_EVALUATION           = 1131;//确认评价
    public final static int SUBMIT_EVALUATION            = 1132;//提交评价
    public final static int ENERGY_METER                 = 1133;//抄表
    public final static int CERTIFICATE_PHOTO            = 1134;//证件拍照

    /**
     * Each string key must be the same text on the side that writes a value and the side that
     * reads it. Going through the constant keeps both in step, and changing the literal breaks
     * lookups of anything saved under the old text.
     */
    public final static String LEARNTIME                = "LEARNTIME";//直接获取学习时间，不需要将学习时间除以60
    public final static String CLICKLEARN               = "CLICKLEARN";//学习历史
    /**
     * The stored text drops the SHARED_PREFERENCES_ part of the name: values are found under
     * "EXAM_CONTENT" and "EXAM_ERROR_CONTENT", not under the constant names.
     */
    public final static String SHARED_PREFERENCES_EXAM_CONTENT       = "EXAM_CONTENT";
    public final static String SHARED_PREFERENCES_EXAM_ERROR_CONTENT = "EXAM_ERROR_CONTENT";

    /**
     * The two platform values are 0 and 1, so they suit a boolean-like branch or an index into a
     * two-element array.
     */
    public final static int PLATFORM_LEARN              = 0;//学习平台
    public final static int PLATFORM_SAS                = 1;//SAS

    /**
     * These keys are lower-case snake text, while many keys below are upper case. Matching is by
     * exact, case-sensitive string equality, so the text must be copied exactly.
     */
    public final static String COMMONINSPECTION_FRAGMENT_INTENT         = "common_inspection_fragment_intent";//新开常规巡检
    public final static String COMMONINSPECTION_FRAGMENT_IF_LINE_INTENT = "common_inspection_fragment_if_line_intent";//定位不在路线上
    public final static String CREATE_TASK = "create_task";
    public final static String EDIT_TASK = "edit_task";
    public final static String PARENT_TASK_DATA = "PARENT_TASK_DATA";
    public final static String TEMPLATE_DATA = "TEMPLATE_DATA";
    public final static String PRINCIPAL_DATA = "PRINCIPAL_DATA";
    public final static String BUDGET_COMMERCIAL_DATA = "BUDGET_COMMERCIAL_DATA";
    public final static String DEPT_LIST = "DEPT_LIST";
    public final static String DEPT_ID = "DEPT_ID";
    public final static String SELECT_DEPARTMENT_PATH = "SELECT_DEPARTMENT_PATH";
    public final static String YEAR = "YEAR";
    public final static String BUDGET_MONTH = "BUDGET_MONTH";
    public final static String BUDGET_DOMINANT = "BUDGET_DOMINANT";
    /**
     * The stored text is "FAILE", not "FAIL", so a comparison against a typed "FAIL" never
     * matches. Compare against this constant.
     */
    public final static String RESULT_FAIL = "FAILE";
    /**
     * The text is mixed case. String.equals is case-sensitive, so "SUCCESS" or "success" does not
     * equal this value.
     */
    public final static String RESULT_Success = "Success";
    public final static String COMPLETE = "COMPLETE";
    public final static String TYPE_TASK = "TYPE_TASK";
    public final static String BUDGET_ACCOUNT_DATA = "BUDGET_ACCOUNT_DATA";
    public final static String BUDGET_ADJUST_ACCOUNT_DATA = "BUDGET_ADJUST_ACCOUNT_DATA";
    public final static String BUDGET_PROJECT_DATA = "BUDGET_PROJECT_DATA";
    public final static String BUDGET_COST = "BUDGET_COST";
    public final static String EDIT_TASK_FINISHI_TIME = "EDIT_TASK_FINISHI_TIME";
    public final static String PDF_IS_LOCAL = "PDF_IS_LOCAL";
    public final static String BUDGET_APPLY_DATA = "BUDGET_APPLY_DATA";//预算池列表
    public final static String BUDGET_APPLY_UPDATE = "BUDGET_APPLY_UPDATE";//预算池列表
    public final static String BUDGET_APPLY_SAVE = "BUDGET_APPLY_SAVE";//预算池列表

    public final static String BUDGET_ADJUST_DATA = "BUDGET_ADJUST_DATA";//预算调整列表
    public final static String BUDGET_ADJUST_ACCOUNT_RESULT_DATA = "BUDGET_ADJUST_ACCOUNT_RESULT_DATA";//预算调整列表
    public final static String BUDGET_ADJUST_JSON_STR = "BUDGET_ADJUST_JSON_STR";//预算明细列表
    public final static String BUDGET_ADJUST_SINGLE = "BUDGET_ADJUST_SINGLE";//预算调整单条
    public final static String BUDGET_ADJUST_YEAR = "BUDGET_ADJUST_YEAR";//预算明细年份
    public final static String BUDGET_ADJUST_UPDATE_DATA = "BUDGET_ADJUST_UPDATE_DATA";//预算调整明细编辑后的数据
    public final static String BUDGET_ADJUST_IS_LOOK = "BUDGET_ADJUST_IS_LOOK";//是否查看
    public final static String BUDGET_ADJUST_CROSS = "BUDGET_ADJUST_CROSS";//跨年调整

    public final static String NEW_TASK_DATA = "NEW_TASK_DATA";
    public final static String UPDATE_PLAN_TASK_DATA = "UPDATE_PLAN_TASK_DATA";
    public final static String UPDATE_PLAN_DATA = "UPDATE_PLAN_DATA";
    public final static String VISITOE_DATA = "VISITOE_DATA";
    /**
     * The result codes are positive, mostly in the 9000s, so none equals Activity.RESULT_OK (-1)
     * or RESULT_CANCELED (0). A screen sets them as its result and the caller compares them as the
     * resultCode.
     */
    public final static int RESULT_COST = 9003;
    public final static int RESULT_PRINCIPAL = 9009;
    public final static int RESULT_DEPT = 9011;
    public final static int RESULT_FINISH_AUDIT = 9017;
    public final static int RESULT_FINISH = 9024;
    public final static int RESULT_UPDATE_TASK = 9022;

    /**
     * ACTIVITY_ADD_PLAN, 9010, falls between result codes of the same range and does not equal any
     * of them.
     */
    public final static int ACTIVITY_ADD_PLAN = 9010;
    public final static int RESULT_UPDATE_PLAN = 9023;
    public final static String VISITOE_IS_Y = "VISITOE_IS_Y";
    public final static String REFRESH_LIST = "REFRESH_LIST";
    public final static String REFRESH_PLAN_DETAIL = "REFRESH_PLAN_DETAIL";


    /**
     * The budget result codes are not in numeric order: 9013 to 9015, then 9018 to 9021. Each
     * value appears only once among the 9000-range codes.
     */
    public final static int RESULT_BUDGET_ACCOUNT = 9013;
    public final static int RESULT_BUDGET_ADJUST = 9019;//预算调整
    public final static int RESULT_BUDGET_APPLY = 9020;//预算池
    public final static int RESULT_BUDGET_ADJUST_ACCOUNT = 9018;//修改预算调整新增项目
    public final static int RESULT_BUDGET_ADJUST_UPDATE = 9021;//修改预算调整
    public final static int RESULT_BUDGET_COMMERCIAL = 9014;
    public final static int RESULT_BUDGET_PROJECT = 9015;
    public final static int RESULT_FINISH_TASK = 9016;
    public final static int RESULT_DEPARTMENT = 9005;
    public final static int RESULT_LABEL = 9002;//选标签result
    public final static int RESULT_MONTH = 9012;
    /**
     * 2048 is the one result code outside the 9000s. It does not equal any request code in this
     * class.
     */
    public final static int RESULT_CROSS_ACTIVITY = 2048;
    public final static int ACTIVITY_RESULT_FILE = 9004;//文件夹返回result
    public final static int ACTIVITY_RESULT_REFRESH = 9001;//刷新返回result
    /**
     * The key text keeps the lower-case i of the constant name, "iS_DISTRIBUTE_TASK", and is
     * matched exactly.
     */
    public final static String iS_DISTRIBUTE_TASK = "iS_DISTRIBUTE_TASK";
    public final static String COMMON_INSPECTION_POINT = "common_inspection_point";//巡检点路线详情
    public final static String COMMON_INSPECTION_ACTIVITY_DETAIL = "common_inspection_activity_detail";//巡检点路线详情
    public final static String COMMON_INSPECTION_TODETAIL_ITEM = "comm_inspection_detail_item";
    public final static String COMMON_INSPECTION_GO_TO_REPAIR = "common_inspection_go_to_repair";//巡检点跳转报修
    public final static String PATROL_POINT = "patrol_point";//巡检点Key
    public final static String POINT = "point";
    public final static String DEPARTMENT = "department";
    public final static String PLANT = "plant";
    public final static String PM = "pm";
    /**
     * The name says QUALITY_TASK_TYPE but the stored text is "emphasis". Readers must use the
     * constant, not a literal built from the name.
     */
    public final static String QUALITY_TASK_TYPE = "emphasis";
    public final static String LEAK = "leak";
    public final static String SMOKE = "smoke";
    public final static String TEMP_HUMI = "temp_humi";
    public final static String MONTH_TASK = "month_task";
    public final static String WEEK_PLANT_COMPLETED = "week_plant_completed";
    public final static String TASK_ID = "task_id";
    public final static String TITLE = "title";
    public final static String INSPECTION_ACTIVITY_DETAIL = "inspection_activity_detail";//巡检点路线详情
    public final static String INSPECTION_DETAIL_ACTIVITY_TASKINFO = "inspection_detail_activity_task_info";//点检点数据传递
    public final static String INSPECTION_DETAIL_ACTIVITY_INFOITEM = "inspection_detail_activity_infoitem";//点检点数据传递
    public final static String INSPECTION_DETAIL_ACTIVITY_RESULT = "inspection_detail_activity_result";//巡检点结果
    public final static String INSPECTION_DETAIL_ACTIVITY_RESULT_EXPLAIN = "inspection_detail_activity_result_explain";//巡检点结果
    public final static String INSPECTION_PROJECT_PK = "inspection_project_pk";//巡检
    public final static String ENVIRONMENTAL_DETAIL_ID = "environment_detail_id";//巡检
    public final static String ENVIRONMENTAL_DETAIL_TYPE = "environment_detail_type";//巡检
    /**
     * The key text keeps the same ENERTGY spelling as the name, "enertgy_meter_type", so a
     * corrected spelling on one side would not match.
     */
    public final static String ENERTGY_METER_TYPE = "enertgy_meter_type";//能耗类型
    public final static String ENERTGY_METER_DETAIL_CONTENT = "enertgy_meter_detail_content";//能耗数据---》详情
    public final static String ENERTGY_METER_DETAIL = "enertgy_meter_detail";//详情
    public final static String TASK_INFO = "task_info";//巡检点结果
    public final static String WEEKS_DETAIL_FLAG = "weeks_detail_FLAG";//判断新增计划或者编辑计划
    public final static String WEEKS_INFO = "weeks_info";//巡检点结果
    public final static String WEEKS_DETAIL = "weeks_detail";//巡检点结果
    public final static String CHOICE_EXECUTOR = "choice_executor";//查询执行人
    /**
     * "type" is a generic key text, so any other key with the text "type" in the same bundle would
     * overwrite this value.
     */
    public final static String TYPE_KEY = "type";//TYPE 任务分类
    /**
     * The key text "JudgesKey" is camel case, unlike most keys here, and must be matched exactly.
     */
    public final static String JUDGE_MAP_KEY = "JudgesKey";
    public final static String SELECT_MAP_KEY = "selectKey";
    public final static String LABEL = "label";
    public final static String SOURCE = "source";
    public final static String WORK_HOURS_PK_APPROVAL = "work_hours_pk_approval";
    public final static String WORK_HOURS_ADAPTER_JUMP_IF_FREE_INFO = "work_hours_adapter_jump_if_free_info";
    public final static String WOEK_ORDER_DETAIL_ACTIVITY_SIGN = "workOrderDetailActivity_sign";
    public final static String START_REPAIR_SELECT_TYPE = "start_repair_select_type";
    public final static String SELECT_PUT_GOODS_ACTIVITY = "select_put_goods_activity";
    public final static String PUT_WAREHOUSE_ACTIVITY_PK_ORG = "put_warehouse_activity_pk_org";
    public final static String PUT_WAREHOUSE_ACTIVITY_PK_WARE = "put_warehouse_activity_pk_ware";
    public final static String FIXED_ASSET_MAINTANCE = "fixed_asset_maintance";
    public final static String FIXED_ASSET_MAINTANCE_ID = "fixed_asset_maintance_id";
    public final static String FIXED_ASSETS_SCAN = "fixed_assets_scan";
    public final static String RENOVATION_INSPECTION_SCAN = "renovation_inspection_scan";
    public final static String MINE_MAINTAIN_ACTIVITY = "mine_maintain_activity";
    public final static String STATE = "state";
    public final static String STATE_MINE = "state_mine";

    public final static String EQUIPMENT_VIEW_DETAIL = "equipment_view_detail";
    public final static String EQUIPMENT_VIEW_LIST = "equipment_view_list";
    /**
     * The field name and the key text are both "EquipmentJson".
     */
    public final static String EquipmentJson = "EquipmentJson";
    public final static String FOWTYPEID = "fowTypeId";
    public final static String FOWUSER_ID = "fowuser_id";
    public final static String Serializable_LIST = "serializable_list";
    public final static String Serializable_OBJECT = "serializable_object";
    /**
     * Module identifier to icon table, filled by the static block. The field is public and not
     * final, so other code can replace or modify it. get returns null for an identifier with no
     * entry, such as "app_0010"; unboxing that null into an int throws NullPointerException.
     * Callers that need a fallback can use the "default_0" entry.
     */
    public static Map<String, Integer> MainOperaMap = new HashMap<>();
    public static final String FILE_NODES = "file_node";
    public static final String CHECK_TOKEN_RESULT_ACTION = "check_token_result";//检查更新
    /**
     * The dotted text is an action-style string. Any receiver filter or comparison must use
     * exactly "com.face.collection.completed".
     */
    public static final String FACE_COLLECTION_COMPLETED = "com.face.collection.completed";
    public static final String EQUIPMENT_ER_RESULT = "equipment_er_result";
    public static final String INSPECTION_GO_TO_REPAIR = "inspection_go_to_repair";//巡检跳转维修
    public static final String MY_ORDER_ISMYREPAIR = "my_order_ismyrepair";//巡检跳转维修

    /**
     * The path starts and ends with a slash, so directory + this + file name needs no extra
     * separator. For example, FILE_START_NAME + "123" + VIDEO_EXTENSION appended to it gives
     * ".../cache/VID_123.mp4".
     */
    public static final String CACHE_FILE_PATH = "/taldarex/property/cache/";
    public static final String FILE_START_NAME = "VID_";
    public static final String INTENT_SEND_IMAGE_PATH = "send_image_path";
    public static final String VIDEO_EXTENSION = ".mp4";
    public static final String USER_SIGN_BITMAP_URL = "user_sign_bitmap_url";//签名地址
    public static final String USER_SIGN_BITMAP_CURRENT_URL = "user_sign_bitmap_url_current";//当前签名地址
    public static final String USER_SIGN_BITMAP_LIST_URL = "user_sign_bitmap_list_url";//签名缓存地址
    /**
     * The hex codes are plain ints: 0x3d9 is 985, 0x3da is 986 and 0x3db is 987. They are not
     * final, so they are compared with if rather than switch.
     */
    public static int REQUEST_NOTIFICATION_SELECTOR = 0x3d9;
    public static int REQUEST_DOC_SELECTOR = 0x3da;
    public static int CAMERA_TAKE_PHOTO_YJ = 0x3db;
    /**
     * This block covers 997 to 1001: Choose_FILE 0x3e5 is 997, CAMERA_TAKE_PHOTO 0x3e6 is 998,
     * TAKE_PHOTO_ALUM 0x3e7 is 999, TAKE_VIDEO_ALUM 0x3e8 is 1000 and SELECT_DOCUMENT 0x3e9 is
     * 1001. Only CAMERA_TAKE_PHOTO is final.
     */
    public static int SELECT_DOCUMENT = 0x3e9;
    public static int TAKE_VIDEO_ALUM = 0x3e8;//打开选择视频文件
    public static int TAKE_PHOTO_ALUM = 0x3e7;
    public static final int CAMERA_TAKE_PHOTO = 0x3e6;
    public static int Choose_FILE = 0x3e5; //选择文件RequestCode
    public static final String DELETE_SUCCESS = "DELETE_SUCCESS";
    public static final String RECORD_ORDER_INFO = "RecordOrderInfo";
    public static final String Evaluation_Success = "evaluation_success";

    /**
     * These three key names are paired with the three string values below: isTerrible with "3",
     * terribleType with "4" and terribleCompany with "5".
     */
    public static final String RESULT_ROOM_IS_TERRIBLE_INTENT_VALUE = "isTerrible";
    public static final String RESULT_ROOM_TERRIBLE_TYPE_INTENT_VALUE = "terribleType";
    public static final String RESULT_ROOM_TERRIBLE_COMPANY_INTENT_VALUE = "terribleCompany";
    /**
     * The values are digit strings, not ints, so they are compared with equals. Compared with ==,
     * a string built at run time would not match.
     */
    public static final String ROOM_TERRIBLE_TYPE_INTENT_VALUE = "4";
    public static final String ROOM_IS_TERRIBLE_INTENT_VALUE = "3";
    public static final String ROOM_TERRIBLE_COMPANY_INTENT_VALUE = "5";
    public static final String PROJECTID = "PROJECTID";
    public static final String ROOM_INTENT_PROBLEM = "roomTerrible";
    public static final String ROOM_INTENT_BEAN = "roomIntentBean";
    public static final String PERSON_DOCUMENT_DETAIL_ID = "PERSON_DOCUMENT_DETAIL_ID";

    /**
     * The values are Chinese words compared as exact text. A difference in characters or
     * surrounding spaces breaks the match.
     */
    public final static String EXAM_TYPE_CLASS_PACKAGE = "课程包";
    public final static String EXAM_TYPE_CLASS = "课程";
    public final static String IS_VISIBLE_VIEW = "IS_VISIBLE_VIEW";
    public final static String PLAN_ID = "PLAN_ID";
    public final static String PLAN_START_DATE = "PLAN_START_DATE";
    public final static String PLAN_END_DATE = "PLAN_END_DATE";
    public final static String SALARY_RANKING_TYPE = "SALARY_RANKING_TYPE";
    /**
     * The two broadcast action strings share the "com.fence" prefix but differ after it, so a
     * filter for one does not receive the other.
     */
    public final static String NEW_FENCE_BROADCAST_ACTION = "com.fence.broadcast";
    public final static String RESTART_LOCATION_ACTION = "com.fence.restart.location";
    /**
     * 198 is mutable and lies below every request code here.
     */
    public static int RESULT_BACKTITLEBAR = 198;
    /**
     * The description matches REQUEST_SET_ABNORMAL_EVENT, but the number differs: 1002 here and
     * 1089 there. A result tagged with one does not pass an equality check against the other.
     */
    public static int ABNORMAL_EVENT = 1002;                        //设置特异事件RequestCode
    /**
     * This is a process-wide mutable flag. It starts false each time the class is initialized and
     * is not saved anywhere, so its value is lost when the process ends.
     */
    public static boolean HAVE_NEW_WORKORDER = false;             //是否有新工单消息

    public final static String INTENT_CONTACTS_ITEM = "contacts_item";//通讯录JSON的key
    public final static String CHECK_PROJECT_UPDATE_ACTIVITY = "check_project_update_activity";//键盘界面跳转更新界面
    public final static String VIEW_HELP_PERSON_LIST = "view_help_person_list";//维保人帮手的地点
    public final static String MAINTAIN_SUCCESS_GO_USER_EVALUATE = "maintain_success_go_user_evaluate";//维修成功跳转到业主评价

    static {
        // Runs once, during class initialization, so the map is filled before any code reads
        // MainOperaMap through this class. "default_0" maps to the "more" icon.
        MainOperaMap.put("default_0", R.mipmap.agency_more);
        MainOperaMap.put("app_0001", R.mipmap.work_icon_shebeiziliao);
        MainOperaMap.put("app_0002", R.mipmap.work_icon_baoxiu);
        // Several identifiers share one icon: 0003, 0005 and 0027 map to the same resource, as do
        // 0024, 0036 and 0042, 0025 and 0043, 0026 and 0040, and 0020 and 0029. The reverse lookup
        // from icon to module is therefore not unique.
        MainOperaMap.put("app_0003", R.mipmap.work_icon_shebeixunjian);
        MainOperaMap.put("app_0004", R.mipmap.renovation_rectify);
        MainOperaMap.put("app_0005", R.mipmap.work_icon_shebeixunjian);
        MainOperaMap.put("app_0006", R.mipmap.work_icon_anquan);
        MainOperaMap.put("app_0007", R.mipmap.work_icon_guanli);
        MainOperaMap.put("app_0008", R.mipmap.renovation_inspection_icon);
        MainOperaMap.put("app_0009", R.mipmap.work_icon_nenghao);
        // There is no "app_0010" entry, so the keys jump from 0009 to 0011. Later gaps include
        // 0015, 0034, 0058 to 0061, 0064, 0066 to 0069, 0074 to 0076 and 0081, and get returns
        // null for each of them.
        MainOperaMap.put("app_0011", R.mipmap.work_icon_zhishi);
        MainOperaMap.put("app_0012", R.mipmap.work_icon_jingying);
        MainOperaMap.put("app_0013", R.mipmap.work_icon_xunjian);
        MainOperaMap.put("app_0014", R.mipmap.renovation_acceptance_icon);
        MainOperaMap.put("app_0016", R.mipmap.work_icon_yehu);
        MainOperaMap.put("app_0017", R.mipmap.work_icon_daiban);
        MainOperaMap.put("app_0018", R.mipmap.work_icon_weixiu);
        MainOperaMap.put("app_0019", R.mipmap.work_icon_shebeibaoyang);
        MainOperaMap.put("app_0020", R.mipmap.work_icon_shenpi);
        MainOperaMap.put("app_0021", R.mipmap.work_icon_kongzhan);
        MainOperaMap.put("app_0022", R.mipmap.work_icon_kehu);
        MainOperaMap.put("app_0023", R.mipmap.work_icon_chinese_acquisition);
        MainOperaMap.put("app_0024", R.mipmap.work_icon_baoan);
        MainOperaMap.put("app_0025", R.mipmap.work_icon_baojie);
        MainOperaMap.put("app_0026", R.mipmap.work_icon_gongcheng);
        MainOperaMap.put("app_0027", R.mipmap.work_icon_shebeixunjian);
        MainOperaMap.put("app_0028", R.mipmap.statistics_icon_zongjiangjin);
        MainOperaMap.put("app_0029", R.mipmap.work_icon_shenpi);
        MainOperaMap.put("app_0030", R.mipmap.work_icon_order_query);
        MainOperaMap.put("app_0031", R.mipmap.taldarex_house_inspection);
        MainOperaMap.put("app_0032", R.mipmap.taldarex_quality_control);
        MainOperaMap.put("app_0033", R.mipmap.examine_icon_mian);
        MainOperaMap.put("app_0035", R.mipmap.ware_house_manager);
        MainOperaMap.put("app_0036", R.mipmap.work_icon_baoan);
        MainOperaMap.put("app_0037", R.mipmap.fixed_assets_icon);
        MainOperaMap.put("app_0038", R.mipmap.return_visit_icon);
        MainOperaMap.put("app_0039", R.mipmap.statistics_kpi_icon);
        MainOperaMap.put("app_0040", R.mipmap.work_icon_gongcheng);
        MainOperaMap.put("app_0042", R.mipmap.work_icon_baoan);
        MainOperaMap.put("app_0043", R.mipmap.work_icon_baojie);
        // This entry is put after 0043 and 0082 is put after 0084. A HashMap keeps no insertion or
        // key order, so where a put sits in this block has no effect on lookups or iteration.
        MainOperaMap.put("app_0041", R.mipmap.work_plan);
        MainOperaMap.put("app_0044", R.mipmap.new_maintain_icon);
        MainOperaMap.put("app_0045", R.mipmap.quality_statistical);
        MainOperaMap.put("app_0046", R.mipmap.inspection_statistical);
        MainOperaMap.put("app_0047", R.mipmap.work_statistical);
        MainOperaMap.put("app_0048", R.mipmap.work_icon_visitor);
        MainOperaMap.put("app_0049", R.mipmap.work_icon_environment);
        MainOperaMap.put("app_0050", R.mipmap.work_icon_butlermanager);
        MainOperaMap.put("app_0051", R.mipmap.node_jobs_icon);
        MainOperaMap.put("app_0052", R.mipmap.jihua);
        MainOperaMap.put("app_0053", R.mipmap.task_icon);
        MainOperaMap.put("app_0054", R.mipmap.yusuan);
        MainOperaMap.put("app_0055", R.mipmap.pact_icon);
        MainOperaMap.put("app_0056", R.mipmap.enter_exit);
        MainOperaMap.put("app_0057", R.mipmap.property_contract_icon);
        MainOperaMap.put("app_0062", R.mipmap.personnel_registration);
        MainOperaMap.put("app_0063", R.mipmap.field_monitoring);
        MainOperaMap.put("app_0065", R.mipmap.performance_icon);
        MainOperaMap.put("app_0070", R.mipmap.contingency_plan_icon);
        MainOperaMap.put("app_0071", R.mipmap.accident_icon);
        MainOperaMap.put("app_0072", R.mipmap.special_work_icon);
        MainOperaMap.put("app_0073", R.mipmap.meter_reading_icon);
        MainOperaMap.put("app_0077", R.mipmap.position_moddule);
        MainOperaMap.put("app_0078", R.mipmap.clock_in_icon);
        MainOperaMap.put("app_0079", R.mipmap.leave_icon);
        MainOperaMap.put("app_0080", R.mipmap.approval_leave_icon);
        MainOperaMap.put("app_0083", R.mipmap.employee_record_icon);
        MainOperaMap.put("app_0084", R.mipmap.valet_record_icon);
        MainOperaMap.put("app_0082", R.mipmap.normal_inspection_icon);
        MainOperaMap.put("app_0085", R.mipmap.work_reporting_icon);
        MainOperaMap.put("app_0086", R.mipmap.call_police_icon);
        MainOperaMap.put("app_0087", R.mipmap.site_management_icon);
        // Every identifier in this block is put exactly once, so no later put overwrites an
        // earlier one. A new module needs one more put here, and putting an existing key again
        // keeps only the last value.
        MainOperaMap.put("app_0088", R.mipmap.announcement_icon);
    }
}
