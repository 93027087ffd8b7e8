/*
 * Collects the request paths, two absolute addresses and two base-address helpers that the app's
 * network code uses to reach its server endpoints. Every field is a public static String, grouped
 * loosely by leading segment such as LsInterfaceServer, userauth, learn, task, month/plan, fowplan
 * or budget. The class keeps no instance state, so nothing needs constructing. The final fields
 * are compile-time constants. The others are ordinary static variables that any code can reassign
 * at run time, which makes them state shared across the app. The two methods at the end make the
 * same ApiConfig.getBaseUrl call with the same argument.
 */
package com.taldarex.wuye.net;

import com.taldarex.base.config.ApiConfig;

/**
 * Has only static members. Callers read fields straight off the class, and nothing ties one
 * constant to another except matching text.
 */
public class ApiContant {

    /**
     * Not final, and unlike the relative paths below it carries its own scheme, host and port. A
     * reassignment anywhere is seen by every later reader, because the class keeps no other copy.
     */
    public static String COMMON_URL_HEAD = "http://api.example:8007";
    /**
     * Differs from AGENCY_TASK_URL_OLD only by the New suffix on its last segment. Both are
     * non-final, so either can be swapped at run time without touching the other.
     */
    public static String AGENCY_TASK_URL = "LsInterfaceServer/lsServer/loadMyToDoListNew";
    public static String AGENCY_TASK_URL_OLD = "LsInterfaceServer/lsServer/loadMyToDoList";
    /**
     * A final String set from a literal is a constant variable, so classes that use it take its
     * text when they are built. Changing this value or any other final field here means rebuilding
     * those users, unlike the non-final fields, which are read when the code runs.
     */
    public static final String POST_ENERTGY_METER_URL = "LsInterfaceServer/lsServer/updateTabAndroid";
    public static final String ENERTGY_METER_URL = "LsInterfaceServer/lsServer/queryTabAndroid";
    /**
     * This path and SUBMIT_METER sit under a meter directory of their own. ENERTGY_METER_URL and
     * POST_ENERTGY_METER_URL are a separate pair directly under lsServer, so editing one pair
     * leaves the other unchanged.
     */
    public static final String QUERY_METER_LIST = "LsInterfaceServer/xingguang/meter/queryMeterList";
    public static final String SUBMIT_METER = "LsInterfaceServer/xingguang/meter/submitMeter";
    /**
     * The only path in this opening run that uses the phoneServer segment. Its neighbours down to
     * REQUEST_PERSONAL_SKILL_URL use lsServer, apart from the meter pair.
     */
    public static final String ENCLOSURE_URL = "LsInterfaceServer/phoneServer/Maintainquerybilldoc";
    public static String REQUEST_WARRANTY_TYPE_URL = "LsInterfaceServer/lsServer/queryBaseFileData";
    public static String REQUEST_SUGGEST_URL = "LsInterfaceServer/lsServer/saveFeedback";
    public static String REQUEST_CHANGE_PROFILE_URL = "LsInterfaceServer/lsServer/updatePersonDataAction";
    public static String REQUEST_PERSONAL_CERTIFICATE_URL = "LsInterfaceServer/lsServer/querySkillCertificate";
    public static String REQUEST_ADD_CERTIFICATE_URL = "LsInterfaceServer/lsServer/uploadSkillCertificateAction";
    public static String REQUEST_HOUSE_INFORMATION = "LsInterfaceServer/lsServer/loadAddressAndroid";
    /**
     * This path and the two after it end in KpiOne. MYINSPECTION_PERFORM_DETAIL_URL and
     * MYREPAIR_PERFORM_DETAIL_URL use the KpiTwo form of the patrol and work-bill queries, so each
     * level is a separate endpoint.
     */
    public static String REQUEST_MAINTAIN_PERFORMANCE_URL = "LsInterfaceServer/lsServer/queryMaintainKpiOne";
    public static String REQUEST_PATROL_PERFORMANCE_URL = "LsInterfaceServer/lsServer/queryPatrolKpiOne";
    public static String REQUEST_WORK_PERFORMANCE_URL = "LsInterfaceServer/lsServer/queryWorkBillKpiOne";
    public static final String MYINSPECTION_PERFORM_DETAIL_URL = "LsInterfaceServer/lsServer/queryPatrolKpiTwo";
    public static final String MYREPAIR_PERFORM_DETAIL_URL = "LsInterfaceServer/lsServer/queryWorkBillKpiTwo";
    public static final String MYREWARD_DETAIL_URL = "LsInterfaceServer/lsServer/queryMyBonus";
    public static String REQUEST_ADD_PATROLIDCODEANDROID = "LsInterfaceServer/lsServer/addPatrolidcodeAndroid";
    public static String REQUEST_QUERYINSPECTIONITEMANDROID = "LsInterfaceServer/lsServer/queryInspectionitemAndroid";
    public static String POST_COMMON_INSPECTION_URL = "LsInterfaceServer/lsServer/addInspectionPlanAndroid";
    /**
     * This path and REQUEST_COMMON_INSPECTION_LOAD_PATROLPOINTS both end in a trailing 0 that is
     * part of the action name. Keep it when editing.
     */
    public static String REQUEST_COMMON_INSPECTION_UTL = "LsInterfaceServer/lsServer/loadStdJobs0";
    public static String REQUEST_COMMON_INSPECTION_LOAD_PATROLPOINTS = "LsInterfaceServer/lsServer/loadPatrolpoints0";
    public static String REQUEST_PATROLPOINTSYNC = "LsInterfaceServer/lsServer/patrolpointSyncAndroid";
    public static String REQUEST_QUERY_LAST_APK_VERSION = "LsInterfaceServer/lsServer/queryLatestApk";
    public static String REQUEST_PERSONAL_SKILL_URL = "LsInterfaceServer/lsServer/QueryPersonSkillAction";
    /**
     * This path and INSPECTION_LINE_BEGIN_URL differ only by the Begin part of the action name.
     * Both are final, unlike most of the lsServer paths above them.
     */
    public static final String INSPECTION_LINE_URL = "LsInterfaceServer/phoneServer/ChkLineAction";
    public static final String INSPECTION_LINE_BEGIN_URL = "LsInterfaceServer/phoneServer/ChkLineBeginAction";

    /**
     * From here to REQUEST_WORK_STANDARD every path uses the phoneServer segment. The blank lines
     * only split them into personal, project, order and exception groups.
     */
    public static String REQUEST_QUERY_BILL_LIST_BY_CHARGE = "LsInterfaceServer/phoneServer/queryBillListByCharge";
    public static String REQUEST_QUERY_STAFF_BY_SKILL = "LsInterfaceServer/phoneServer/queryStaffBySkill";
    public static String REQUEST_SPONSOR_APPROVAL = "LsInterfaceServer/phoneServer/sponsorApprovalAction";
    public static String REQUEST_PERSONAL_SINGLE = "LsInterfaceServer/phoneServer/PersonnelStatisticsAction";
    public static String REQUEST_PERSONAL_TIME = "LsInterfaceServer/phoneServer/DurationAction";
    public static String REQUEST_PERSONAL_SPEED = "LsInterfaceServer/phoneServer/PersonScheduleAction";

    /**
     * The project group's action names mix Action, Servlet and bare forms. They must match the
     * server text exactly, so they cannot be normalised here.
     */
    public static String REQUEST_PROJECT = "LsInterfaceServer/phoneServer/queryProjectListByUser";
    public static String REQUEST_PROJECT_NUM = "LsInterfaceServer/phoneServer/PAvgSingleAction";
    public static String REQUEST_PROJECT_PERSONAL = "LsInterfaceServer/phoneServer/StaffSingleAction";
    public static String REQUEST_PROJECT_SOP = "LsInterfaceServer/phoneServer/PSOPRankingAction";
    public static String REQUEST_PROJECT_BONUS = "LsInterfaceServer/phoneServer/AvgAwardServlet";
    public static String REQUEST_PROJECT_STATISTICS = "LsInterfaceServer/phoneServer/PSatisfyServlet";
    public static String REQUEST_PROJECT_IS_FINISH_AND_UNUSUAL = "LsInterfaceServer/phoneServer/ProjectIsfinishAndUnusual";
    public static String REQUEST_PROJECT_COUNTBY_ID = "LsInterfaceServer/phoneServer/ProjectCountById";
    public static String REQUEST_PATROLPOINT_NUMBER = "LsInterfaceServer/phoneServer/patrolPointNumberAction";

    /**
     * The five order paths end in BillStatus, BillCost, BillDuration, BillSatisfaction and
     * BillType Statistics. Each is its own endpoint, not a parameter of one shared path.
     */
    public static String REQUEST_ORDER_STATE = "LsInterfaceServer/phoneServer/BillStatusStatistics";
    public static String REQUEST_ORDER_COST = "LsInterfaceServer/phoneServer/BillCostStatistics";
    public static String REQUEST_ORDER_TIME = "LsInterfaceServer/phoneServer/BillDurationStatistics";
    public static String REQUEST_ORDER_STATISTICS = "LsInterfaceServer/phoneServer/BillSatisfactionStatistics";
    public static String REQUEST_ORDER_TYPE = "LsInterfaceServer/phoneServer/BillTypeStatistics";

    public static String REQUEST_POLLING_EXCEPTION_LIST = "LsInterfaceServer/phoneServer/pollingExceptionListAction";
    public static String REQUEST_WORK_STANDARD = "LsInterfaceServer/phoneServer/workStandardsAction";
    /**
     * Has no module segment between LsInterfaceServer and the action name. Every other
     * LsInterfaceServer path in the class has one.
     */
    public static String GET_N9_USER_INFO = "LsInterfaceServer/queryLoginDataByUserPk";


    /** 第一周 */
    public static final String NEW_STANTARD_TIME_URL = "LsInterfaceServer/phoneServer/queryFristWeek";
    /**
     * All the paths from here to NEW_PLAN_ATTENTION are final and share the phoneServer segment.
     */
    public static final String NEW_GET_PLAN_TYPE = "LsInterfaceServer/phoneServer/queryplanereporttype";
    /**
     * Validation and adding are separate endpoints (this one and NEW_COMMIT_PLAN_URL). Nothing in
     * this class makes callers use one before the other.
     */
    public static final String NEW_CHECK_PLAN_URL = "LsInterfaceServer/phoneServer/validationPlanReportBill";
    public static final String NEW_COMMIT_PLAN_URL = "LsInterfaceServer/phoneServer/addPlanReportBill";
    public static final String NEW_MY_WORK_URL = "LsInterfaceServer/phoneServer/queryPlanReportBill";
    /**
     * Differs from NEW_MY_WORK_URL only by the _d suffix. NEW_MY_WORK_UPDATA_URL carries the same
     * suffix on its update action.
     */
    public static final String NEW_MY_PLAN_URL = "LsInterfaceServer/phoneServer/queryPlanReportBill_d";
    public static final String NEW_MY_WORK_UPDATA_URL = "LsInterfaceServer/phoneServer/updatePlanReportBill_d";
    public static final String NEW_AUDITE_URL = "LsInterfaceServer/phoneServer/auditReprotBill";
    public static final String NEW_PLAN_RECORD = "LsInterfaceServer/phoneServer/queryplanrecord";
    public static final String NEW_PLAN_APPRAISE = "LsInterfaceServer/phoneServer/updateplanrecord";
    public static final String NEW_PLAN_APPRAISE_RESULT = "LsInterfaceServer/phoneServer/queryplanrecordbypj";
    public static final String NEW_PLAN_ATTENTION = "LsInterfaceServer/phoneServer/addplanattention";


    /**
     * This path and QUERY_DICTIONARY use the bd segment, which WAREHOUSE_USER_ORGS shares. Only
     * QUERY_DICTIONARY is non-final.
     */
    public static final String QUERY_PERSON = "LsInterfaceServer/bd/queryorgpsn";
    public static String QUERY_DICTIONARY = "LsInterfaceServer/bd/getDictionary";


    //统一权限接口
    public static String LOGIN = "userauth/login";
    /**
     * From here, most paths in this block start with userauth rather than LsInterfaceServer. How
     * each is joined to a base address is left to the calling code.
     */
    public static String LOGOUT = "userauth/account/logout";
    public static String CHANGE_ACCOUNT = "userauth/login/learn/loginN9ServerByN9User";
    public static String PHONE_REGISTER = "userauth/login/register";
    public static String REGISTER_SMS = "userauth/login/sendAuthCode";
    public static final String UPDATE_HEADER_PHOTO = "userauth/user/info/upLoadProfilePhoto";
    public static final String UPDATE_NIKE_NAME = "userauth/user/info/update/nick-name";
    public static final String USER_DETAIL = "userauth/staff/detail";
    public static String REGISTER_CODE = "userauth/login/verificationCode";
    public static String COMPANY_USER_APPROVE = "userauth/learn/user/enterpriseUserCertification";
    public static String REGISTER_COMPANY_USER = "userauth/login/learn/registerByEnterpriseUser";
    /**
     * Starts with user/open rather than userauth. Changing the userauth prefix in bulk would not
     * reach it.
     */
    public static String CHANGE_PASSWORD_SMS = "user/open/getAuthCodeByUpdatePwd";
    public static String CHANGE_LOGIN_PASSWORD = "userauth/account/open/updatePasswordByAuthCode";
    public static String IS_PHONE_REGISTERED = "userauth//login/phoneRegisted";
    public static String BIND_PHONE = "userauth/account/bindPhone";
    public static String MY_TENANT_USER = "userauth/account/myTenantUser";
    public static String DEL_TENANT_USER = "userauth/account/delTenantUser";
    /**
     * Unlike the relative paths around it, this holds a complete address with scheme and host, so
     * it does not need a base prepended.
     */
    public static final String USER_AGREEMENT = "http://corp.example/learnNew/learnRegister.html";
    /**
     * Differs from SAS_REFRESH_TOKEN only by the missing userauth prefix, so the two resolve to
     * different paths under the same base.
     */
    public static final String LEARN_REFRESH_TOKEN = "token/refresh";
    public static final String SAVE_TASK = "task/save";
    public static final String QUERY_PROJECT = "subject/budget/queryPorject";

    /**
     * Holds the same text as LOGIN but is final. Reassigning LOGIN at run time leaves this value
     * as written.
     */
    public static final String SAS_LOGIN = "userauth/login";
    /**
     * Sits under LsInterfaceServer/phoneServer even though its neighbours use userauth.
     */
    public static final String SAS_INFO = "LsInterfaceServer/phoneServer/queryUserIfmAction";
    public static final String SAS_REFRESH_TOKEN = "userauth/token/refresh";


    /** 考勤副接口 */
    public static final String WAREHOUSE_USER_ORGS = "LsInterfaceServer/bd/userOrgs";


    /** 积分 */
    public static final String SALARY_DETAIL = "integral/manage/details";

    /** 任务固化 */
    public static final String GET_PROJECT_LIST = "project/manage/listForApp";
    /**
     * This path and GET_PROJECT_LIST share project/manage and differ only in the last segment.
     */
    public static final String PROJECT_DETAIL = "project/manage/detailForApp";

    /** 质量核查 */
    public static final String NORMAL_INSPECTION_SUBMIT = "filedoc/file/doc/uploadUnused";
    /**
     * The three vehicle paths share the vehicle segment and cover adding a record, listing records
     * and listing record details.
     */
    public static final String CREATE_RECORD_CAR = "LsInterfaceServer/vehicle/addvehiclerecord";
    public static final String RECORD_CAR_LIST = "LsInterfaceServer/vehicle/queryvehiclelistaction";
    public static final String RECORD_CAR_DETAIL_LIST = "LsInterfaceServer/vehicle/queryvehicledetailsaction";

    /**
     * From here to FIXED_QUERY_APPLY_LIST_URL all paths are final and use phoneServer. The action
     * names mix Action, Servlet and bare forms.
     */
    public static final String FIXED_ADD_APPLY_URL = "LsInterfaceServer/phoneServer/addfixedassetBusinessApply";
    public static final String FIXED_ASSETS_LIST_URL = "LsInterfaceServer/phoneServer/FixedAssetsListServlet";
    public static final String FIXED_CHECK_DATA_URL = "LsInterfaceServer/phoneServer/synchSimpleFDSBillAction";
    public static final String FIXED_CHECK_DATA_TO_MY_URL = "LsInterfaceServer/phoneServer/grabFDSBillFixedassetAction";
    public static final String FIXED_DATA_REMOVE_URL = "LsInterfaceServer/phoneServer/returnFDSBillFixedassetAction";
    public static final String FIXED_SUBMIT_URL = "LsInterfaceServer/phoneServer/submitFDSBillAction";
    public static final String FIXED_ADD_PHOTO_URL = "LsInterfaceServer/phoneServer/fixedassetPictureUploadServlet";
    public static final String FIXED_QUERY_APPLY_TYPE_URL = "LsInterfaceServer/phoneServer/queryFdBaApplytype";
    /**
     * Named unlike the FIXED_ fields around it, but its action name, like
     * FIXED_QUERY_APPLY_TYPE_URL's, contains FdBa.
     */
    public static final String QUERY_OPERATOR_DETAIL = "LsInterfaceServer/phoneServer/queryFdBusinessapplyByPk";
    public static final String FIXED_QUERY_APPLY_LIST_URL = "LsInterfaceServer/phoneServer/pageQueryFixedassetbusinessApply";


    /**
     * This path and FIXED_MAINTENANCE_LIST_URL pair an add action with a query action on the same
     * maintenance history.
     */
    public static final String FIXED_MAINTENANCE_URL = "LsInterfaceServer/phoneServer/addMaintenanceHistory";
    public static final String FIXED_MAINTENANCE_LIST_URL = "LsInterfaceServer/phoneServer/queryMaintenanceHistory";
    public static final String QUERY_ORG_OPERATOR = "LsInterfaceServer/phoneServer/queyOrgByOperatorAction";
    public static final String SUPPLER_POOL_LIST = "LsInterfaceServer/phoneServer/QueryGYSbill";


    /** 访客登记 */
    public static String VISITOR_LIST_URL = "LsInterfaceServer/sensoro/queryfacelist";
    /**
     * The visitor paths share one module segment with VISITOR_LIST_URL. They are non-final, so the
     * whole group can be redirected at run time.
     */
    public static String VISITOR_DETAIL_URL = "LsInterfaceServer/sensoro/queryfacerecord";
    public static String VISITOR_SAVE_URL = "LsInterfaceServer/sensoro/updateforfaceinfo";
    public static String MY_VISITOR_LIST_URL = "LsInterfaceServer/sensoro/querymyfacelist";
    public static String QUERY_VisitorStatistics_LIST_URL = "LsInterfaceServer/sensoro/queryfacestatistics";
    public static String QUERY_Visitor_List_BY_Statistics = "LsInterfaceServer/sensoro/queryfacestatisticslist";

    //巡检排班
    public static String GET_LOCATION_CYCLE = "LsInterfaceServer/phoneServer/querylocationcycle";
    /**
     * This path and UPLOAD_LOCATION_INFO use phoneServer, as GET_LOCATION_CYCLE does.
     */
    public static String QUERY_LINE_POINTS = "LsInterfaceServer/phoneServer/querylocationinfo";
    public static String UPLOAD_LOCATION_INFO = "LsInterfaceServer/phoneServer/uploadlocalinfo";


    /** 出入场 */
    public static String ENTER_EXIT_QueryProjectByUserid = "LsInterfaceServer/phoneServer/QueryProjectByUserid";

    /**
     * The in-bill group (list, details, audit list, OK bill) mirrors the out-bill group below. The
     * out side has no QueryOkInBill counterpart.
     */
    public static String ENTER_EXIT_QueryInBillList = "LsInterfaceServer/phoneServer/QueryInBillList";
    public static String ENTER_EXIT_QueryInBillDetails = "LsInterfaceServer/phoneServer/QueryInBillDetails";
    public static String ENTER_EXIT_QueryInBillAuditList = "LsInterfaceServer/phoneServer/QueryInBillAuditList";
    public static String ENTER_EXIT_QueryOkInBill = "LsInterfaceServer/phoneServer/QueryOkInBill";
    /**
     * Queries a contract by project key, which sits between the in and out groups but belongs to
     * neither naming pattern.
     */
    public static String ENTER_EXIT_QueryContractByPkpro = "LsInterfaceServer/phoneServer/QueryContractByPkpro";

    public static String ENTER_EXIT_QueryOutBillList = "LsInterfaceServer/phoneServer/QueryOutBillList";
    public static String ENTER_EXIT_QueryOutBillDetails = "LsInterfaceServer/phoneServer/QueryOutBillDetails";
    public static String ENTER_EXIT_QueryOutBillAuditList = "LsInterfaceServer/phoneServer/QueryOutBillAuditList";
    /**
     * Only the in side has an audit action here. The two submit paths after it are separate for in
     * and out bills.
     */
    public static String ENTER_EXIT_InBillAudit = "LsInterfaceServer/phoneServer/InBillAudit";
    public static String ENTER_EXIT_SubmitInBill = "LsInterfaceServer/phoneServer/SubmitInBill";
    public static String ENTER_EXIT_SubmitOutBill = "LsInterfaceServer/phoneServer/SubmitOutBill";


    /** EHS */
    public static String EHS_PROJECTS = "LsInterfaceServer/ehs/queryprojectinfo";
    /**
     * The EHS paths share the ehs segment under LsInterfaceServer and are all non-final.
     */
    public static String EHS_SAFETYDUTY = "LsInterfaceServer/ehs/querysafetyduty";
    /**
     * Holds the same text as EHS_Query_SPECIAL_WORK_TYPES. Editing one does not change the other,
     * so both must be kept in step by hand.
     */
    public static String EHS_SPECIALWORKTYPE = "LsInterfaceServer/ehs/queryspecialworktype";
    public static String EHS_YPEAUDITOR = "LsInterfaceServer/ehs/queryspecialworktypeauditor";
    public static String EHS_ADD_OR_CHANGE_SPECIAL_WORK = "LsInterfaceServer/ehs/addspecialwork";
    public static String EHS_Query_SPECIAL_WORK_LIST = "LsInterfaceServer/ehs/querySpecialWork";
    public static String EHS_CHANGE_SPECIAL_WORK_STATE = "LsInterfaceServer/ehs/finishauditspecialwork";
    public static String EHS_SPECIALWORK_DETAIL = "LsInterfaceServer/ehs/querySpecialWorkDetail";
    public static String EHS_Query_SPECIAL_WORK_TYPES = "LsInterfaceServer/ehs/queryspecialworktype";
    /**
     * Holds the same text as EHS_CONTINGENCY_PLAN_TYPE, so accident types and contingency plan
     * types are fetched from one endpoint.
     */
    public static String EHS_Query_Accident_TYPES = "LsInterfaceServer/ehs/queryAccidentType";
    public static String EHS_Query_Accident_Event = "LsInterfaceServer/ehs/queryAccidentEvent";
    public static String EHS_Query_Accident_DETAILS = "LsInterfaceServer/ehs/queryAccidentEventDetail";
    public static String EHS_CONTINGENCY_PLAN = "LsInterfaceServer/ehs/queryContingencyPlan";
    public static String EHS_CONTINGENCY_PLAN_DETAIL = "LsInterfaceServer/ehs/queryContingencyPlanDetailByPk";
    public static String EHS_CONTINGENCY_PLAN_TYPE = "LsInterfaceServer/ehs/queryAccidentType";

    public static String EHS_ADD_ACCIDENT_EVENT = "LsInterfaceServer/ehs/addAccidentEvent";
    /**
     * This path and EHS_ADD_ACCIDENT_EVENT are the only EHS writes for accident events. The Query_
     * paths above only read.
     */
    public static String EHS_FINISH_Accident = "LsInterfaceServer/ehs/finishAccidentEvent";

    /** 知识库 */
    public static String Query_Knowledge_type = "LsInterfaceServer/phoneServer/knowledgeType";
    /**
     * The double underscore in the field name is part of the name as declared. Callers must spell
     * it the same way.
     */
    public static String Query_SPECIAL__Knowledge_LIST = "LsInterfaceServer/phoneServer/knowledgeapp";
    public static String Query_Knowledge_Detail = "LsInterfaceServer/phoneServer/knowledgedetailapp";
    /**
     * Uses the same phoneServer segment as the knowledge paths above but a separate action for
     * technical experience by equipment.
     */
    public static String QUERY_TH_EX_LIB_LIST = "LsInterfaceServer/phoneServer/querytechnicalexpbyequi";


    /** 巡检系统 */
    public static final String GET_DEPARTMENT = "organization/tree";
    /**
     * This path and GET_DEPARTMENT carry no LsInterfaceServer prefix, like the integral paths that
     * follow.
     */
    public static final String GET_USER_INFO = "user/info/orgUsers";
    public static final String INTEGRA_RANKING = "integral/manage/integraRanking";
    public static final String GET_TOP_TYPR_LIST = "integral/manage/getTopTypeList";
    /** 任务指派 */
    public static final String TASK_LABEL_LIST = "task/label/list";
    /** 创建计划相关 */
    public static final String CREATE_PLAN = "project/plan/save";
    /** 计划列表相关 */
    public static final String PLAN_LIST = "project/plan/list";
    /**
     * Sits under task while its neighbours use project/plan. Its last segment runs pool and
     * statistics together with no separator.
     */
    public static final String STATISTICS_TASK_NUM = "task/poolstatistics";
    public static final String PLANT_DETAIL = "project/plan/detail";
    public static final String PLANT_DELETE = "project/plan/delete";
    public static final String PLAN_ALL_TASK = "task/list";
    /**
     * Uses month/plan, which the MONTH_ fields further down also use.
     */
    public static final String UPLOAD_MONTH_TASKS = "month/plan/save";
    /** 维保 */
    public static final String QUERY_MAIN = "LsInterfaceServer/newmain/queryhomepagestatistics";
    public static final String QUERY_MAIN_BEGIN = "LsInterfaceServer/newmain/startmaintaskbillequi";
    public static final String QUERY_MAIN_EQUIP = "LsInterfaceServer/newmain/querymainbillmyequi";
    public static final String QUERY_MAIN_EQUIP_DETAIL = "LsInterfaceServer/newmain/querymaintaskbillequidetails";
    public static final String QUERY_MAIN_PEOPLE = "LsInterfaceServer/newmain/queryranstaff";
    public static final String QUERY_MAIN_BILL_POOL = "LsInterfaceServer/newmain/querymainbillpool";
    public static final String QUERY_MAIN_BILL_MY = "LsInterfaceServer/newmain/querymainbillmybill";
    public static final String QUERY_MAIN_BILL_PEOPLE = "LsInterfaceServer/newmain/querymainexecutor";
    public static final String QUERY_MAIN_BILL_EQUIP = "LsInterfaceServer/newmain/querymaintaskbillequi";
    /**
     * Grabbing a bill from the pool is its own endpoint, apart from the pool query in
     * QUERY_MAIN_BILL_POOL.
     */
    public static final String QUERY_MAIN_BILL_ROB = "LsInterfaceServer/newmain/grabmainbill";
    public static final String QUERY_MAIN_SUBMIT = "LsInterfaceServer/newmain/uploadmaintaskbill";
    public static final String QUERY_MAIN_HELP_PEOPLE = "LsInterfaceServer/newmain/queryraninfo";
    public static final String QUERY_MAIN_SYNC_BILL = "LsInterfaceServer/newmain/maintaskbillsync";
    /**
     * This path and QUERY_MAIN_CALL_OR_CONFIRM differ by the confirm prefix in the action name.
     */
    public static final String QUERY_MAIN_SINGLE_OR_CALL = "LsInterfaceServer/newmain/billsingleorcall";
    public static final String QUERY_MAIN_CALL_OR_CONFIRM = "LsInterfaceServer/newmain/billconfirmsingleorcall";

    /** 学习系统 */
    public static final String LEARN_COURSE_LIST = "courseware/queryCwHomeData";
    public static final String LEARN_QUESTION_COLLECTION = "learn/issue/heat/rules/collection";
    public static final String LEARN_QUESTION_COMMENT = "learn/issue/reply/lictorList";
    public static final String LEARN_QUESTION_COMMENT_DETAIL = "learn/issue/reply/details";
    public static final String LEARN_QUESTION_COMMENT_SEND = "learn/issue/reply/add";
    public static final String LEARN_QUESTION_COMMENT_DELETE = "learn/issue/reply/delete";
    public static final String LEARN_QUESTION_COMMENT_ACCEPT = "learn/issue/reply/adopt";

    public static final String QUESTION_AND_ANSWER_LIST = "learn/issue/list";
    public static final String LEARN_QUESTION_DETAIL = "learn/issue/detail";
    /**
     * This path and LEARN_QUESTION_REPLY_CLICK_LIKE differ by the reply segment. Liking a question
     * and liking a reply are separate endpoints.
     */
    public static final String LEARN_QUESTION_ISSUE_CLICK_LIKE = "learn/issue/heat/rules/praise";
    public static final String LEARN_QUESTION_REPLY_CLICK_LIKE = "learn/issue/reply/heat/rules/praise";
    public static final String LEARN_QUIZ_TREE_LIST = "learn/issue/type/treeList";
    public static final String LEARN_QUIZ_CREATE = "learn/issue/createIssue";

    public static final String LEARN_AUTHOR_CONCERNED_LIST = "learn/lecturer/app/myConcernLecturer";
    public static final String LEARN_AUTHOR_LIST = "learn/lecturer/app/professionLecturer";
    public static final String LEARN_POPULARITY_AUTHOR_LIST = "learn/popular/lecturer/app/popularLecturer";

    public static final String LEARN_EXAM_LIST = "learn/evaluation/app/evaluation";
    public static final String LEARN_EXAM_DETAIL = "learn/evaluation/app/detail";
    /**
     * Begin and complete are separate record actions (this one and LEARN_SUBMIT_EXAM). Nothing in
     * this class orders the calls.
     */
    public static final String LEARN_EXAM_CONTENT = "learn/exam/record/begin";
    public static final String LEARN_SUBMIT_EXAM = "learn/exam/record/complete";

    public static final String LEARN_INFORMATION_LIST = "learn/information/list";
    public static final String LEARN_INFORMATION_DETAIL = "learn/information/details";


    public static final String COURSER_LIST_BYTYPE = "learn/course/app/courseListByType";
    public static final String COURSER_TYPE_LIST = "learn/course/type/app/courseTypeList";
    public static final String COURSER_DETAIL = "learn/course/app/courseDetail";
    public static final String COURSER_ATTENTION_LECTURER = "learn/lecturer/app/concernLecturer";
    public static final String COURSER_COLLECTION = "learn/course/app/courseCollection";
    public static final String COURSER_AUTHOR_DETAIL = "learn/lecturer/app/lecturerDetail";
    public static final String COURSER_AUTHOR_COURSE = "learn/lecturer/app/courseList";
    public static final String COURSER_AUTHOR_ISSUE = "learn/lecturer/app/questionList";
    public static final String COURSE_CATALOGUE = "learn/course/app/courseDirectory";
    public static final String COURSE_CLICK_LIKE = "learn/course/app/coursePraise";
    public static final String COURSE_LEARN_RECORD = "learn/course/learn/record/app/learnRecord";
    public static final String COURSE_COMMENT_CLICK_LIKE = "learn/course/reply/record/app/praise";
    /**
     * Starts with cw rather than learn, so a bulk change of the learn prefix would not reach it.
     */
    public static final String COURSE_COMMENT_LEARN_FINISH = "cw/learn/record/learnFinish";

    public static final String COURSER_COMMENT = "learn/course/app/courseReply";
    /**
     * Carries an extra slash after learn, as written. Keep the text exactly when comparing or
     * editing paths.
     */
    public static final String COURSE_COMMENT_SEND = "learn//course/reply/app/addReply";
    public static final String COURSER_MORE_LIST = "learn/course/app/recentCourseList";
    /**
     * Under tenant, outside every learn path.
     */
    public static final String COURSE_TENANTPAID_STATUS = "tenant/queryCurrentTenantPaidStatus";

    public static final String COURSE_MINE = "learn/course/app/MyCourseList";
    public static final String COURSE_MINE_COLLECTION = "learn/course/app/MyCollectionCourse";
    public static final String QUESTIONS_MINE = "learn/issue/pageQueryReplyList";
    public static final String QUESTIONS_MINE_COLLECTION = "learn/issue/record/pageQueryIssueCollectionList";
    /**
     * Under courseware, like LEARN_COURSE_LIST.
     */
    public static final String COURSER_MORE_LECTURER = "courseware/author/statistics/app/pageQueryAuthorDetailsList";

    /**
     * Matches the tail of QUESTION_AND_ANSWER_LIST without its learn prefix, so the two are
     * different paths.
     */
    public static final String LEARN_EVALUATION = "issue/list";

    public static final String FILE_NODES_BY_TASKID = "file/doc/node/listByTaskId";
    public static final String CHOICE_NODE_LIST = "life/node/list";


    /** 绩效考核 */
    public static final String SALARY_RANKING = "salary/info/ranking";
    public static final String SALARY_RANKING_LIST = "salary/info/queryList";
    public static final String SALARY_LOAD_TENANT = "loadByTenant";
    /*************************************   NEW PLANT START  ***********************************************/
    public static final String UPDATE_TASK = "fowplan/updatetask";
    public static final String QUERY_LAST_CREATE_WEEK = "fowplan/newest";
    public static final String CREATE_JOBS_WEEK_PLANT = "fowplan/save";
    public static final String JOBS_WEEKS_LIST = "fowplan/applist";
    public static final String JOBS_WEEKS_DETAIL = "fowplan/getListByUserId";
    public static final String EVALUATE_TO_LEADER = "fowpost/user/evaluate";
    /**
     * Holds the same text as TASK_EVALUATE. Both names lead to one endpoint, but editing one
     * leaves the other unchanged.
     */
    public static final String EVALUATE_TO_STAFF = "task/evaluatetask";
    public static final String Employees_JOBS_TYPE = "fowplan/fowstatistics";
    public static final String LEADER_JOBS_TYPE = "fowpost/type/lists";
    public static final String JOBS_EXECUTOR_LIST = "fowpost/user/queryUserType"; //工号岗位  兼任人员列表
    /**
     * Under staffmng, the same word TYPE_INTEGRAL holds.
     */
    public static final String JOBS_RECORD = "staffmng/position/record/list";

    public static final String WEEK_DETAIL_NODE = "fowplan/details";
    /**
     * Under monthplan, written as one word, while the MONTH_ fields below use month/plan.
     */
    public static final String JURISDICTION_MANAGER = "monthplan/audit/record/save";
    public static final String TASK_EVALUATE = "task/evaluatetask";
    public static final String TASK_DELETE = "task/delete";
    public static final String MONTH_PLAN_LIST = "month/plan/list";
    public static final String MONTH_PLAN_AUDIT_LIST = "month/plan/auditList";
    public static final String MONTH_PLAN_DELETE_AUDIT = "month/plan/delete";
    public static final String MONTH_PLAN_CANCEL_AUDIT = "month/plan/withdrawPlan";
    /**
     * The action name is spelled creat as written. It must match the server text exactly.
     */
    public static final String MONTH_TASK_BY_MONTH = "month/plan/creatMonthOrWeekPlan";

    public static final String MONTH_TASK_BY_ID = "task/getlistbymonthorweek";
    /**
     * This field and the three after it hold single words, not paths. TYPE_USER equals the first
     * segment of the userauth paths, and TYPE_INTEGRAL equals the segment in JOBS_RECORD.
     */
    public static final String TYPE_PROJECT_PLAN = "project-plan";
    public static final String TYPE_DICTIONARY = "dictionary";
    public static final String TYPE_INTEGRAL = "staffmng";
    public static final String TYPE_USER = "userauth";
    public static final String IS_AUDIT = "monthplan/audit/audit";


    /**工作日计划*/
    /** 当前人跟任务开工时间相关 */
    public static final String FINISH_TASK = "task/finishTask";
    public static final String TASKS_BY_USER = "task/tasklistpoolbyuser";
    public static final String TASKS_BY_AUDIT = "task/tasklistpoolbyaudit";
    /**
     * Starts with a slash, as does MESSAGE_LIST, unlike most paths in this class.
     */
    public static final String DAILY_LPI_MESSAGE_LIST = "/staffmng/report/pushinfo/list";
    public static final String MESSAGE_LIST = "/msg-center-company/issue/msg/issueMsgList";

    /** 预算管理 */

    public static final String QUERY_APPLY_LIST = "budget/adjust/queryBudgeAdjuditeByTaskid";
    public static final String QUERY_ADJUST_LIST = "budget/adjust/list";
    public static final String QUERY_SUBJECT_AMOUNT = "budget/adjust/queryMultiSubjectAmount";
    /**
     * This path and QUERY_BUDGET_COST sit under subject/budget, as QUERY_PROJECT does.
     */
    public static final String QUERY_SUB_TREE = "subject/budget/querySubjectTree";
    public static final String QUERY_BUDGET_COST = "subject/budget/querymoney";
    /**
     * The audit, save, update and delete paths for budget adjustments are separate endpoints under
     * budget/adjust.
     */
    public static final String QUERY_Budget_ADJUST = "budget/adjust/audit";
    public static final String QUERY_Budget_SAVE = "budget/adjust/save";
    public static final String QUERY_Budget_UPDATE = "budget/adjust/update";
    public static final String QUERY_Budget_DELETE = "budget/adjust/delete";

    /**
     * This path and QUERY_TEMPLATE_DETAIL share fow/template. That is a different first segment
     * from the fowplan paths.
     */
    public static final String QUERY_TEMPLATE_LIST = "fow/template/applist";
    public static final String QUERY_TEMPLATE_DETAIL = "fow/template/detail";

    /** 工作汇报 */
    public static String WORKREPORT_ADDWORKREPORT = "LsInterfaceServer/workreport/addworkreport";
    public static String WORKREPORT_QUERYWORKREPORTLIST = "LsInterfaceServer/workreport/queryworkreportlist";
    public static String WORKREPORT_QUERYWORKREPRTDETAILS = "LsInterfaceServer/workreport/queryworkreprtdetails";
    public static String WORKREPORT_SUBMITWORKREPORT = "LsInterfaceServer/workreport/submitworkreport";

    /**
     * Returns whatever ApiConfig.getBaseUrl gives for the argument 1, so its value follows that
     * configuration rather than COMMON_URL_HEAD.
     */
    public static String getPmAddress() {
        return ApiConfig.getBaseUrl(1);
    }

    /**
     * Makes the same call with the same argument as getPmAddress, so both return equal results
     * while ApiConfig's state is unchanged.
     */
    public static String getStaffmngAddress() {
        return ApiConfig.getBaseUrl(1);
    }

}
