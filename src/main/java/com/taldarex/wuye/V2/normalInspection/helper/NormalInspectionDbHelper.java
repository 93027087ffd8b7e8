/*
 * Stores inspection work orders from the server in a local LitePal database for the signed-in user
 * and answers the app's queries about them. Every query that filters by principalId scopes rows to
 * UserInfoUtil's authorization string. Each order is saved as a tree: detail → points → a cloned
 * standard per point → task contents → check and abnormal options, plus photos and result rows.
 * The tree is later read back for counts, upload lists and lock handling. doDeleteInspectionData
 * removes it child-first. Orders move from locked to deleted or back to unlocked through
 * syncLockData, and from "进行中" to "已完成" through errorEnd or syncInspectionOrders.
 */
package com.taldarex.wuye.V2.normalInspection.helper;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.taldarex.base.util.LitePalUtil;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Utils.ImageCacheUtils;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalEvent;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalOption;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalResult;
import com.taldarex.wuye.V2.normalInspection.bean.CheckOption;
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandard;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandardTaskContent;
import com.taldarex.wuye.V2.normalInspection.bean.PointCount;
import com.taldarex.wuye.V2.normalInspection.bean.SyncLockIds;
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.config.FilePathConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class NormalInspectionDbHelper {
    /**
     * Called by saveData before the points are stored, so whatever it sets on the detail is
     * already present when the tree is written.
     */
    private NeedPhotograph needPhotograph;
    /**
     * Shared parser for planendtime in isOverdueBill; its fixed-width pattern also sorts correctly
     * as text, which queryPointByEndOneHours relies on.
     */
    private SimpleDateFormat sf;
    /**
     * The authorization string is the value stored and matched in every principalId column, so a
     * change of user hides all other users' rows.
     */
    public String getPrincipal() {
        return UserInfoUtil.getInstance().getAuthorization();
    }

    public NormalInspectionDbHelper() {
        needPhotograph = new NeedPhotographImpl();
        sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    /**
     * The holder class is only initialised on the first call, so the shared instance is created
     * lazily and only once; the public constructor still allows separate instances.
     */
    public static NormalInspectionDbHelper getInstance() {
        return NormalInspectionDbHelperHolder.mInstance;
    }

    private static class NormalInspectionDbHelperHolder {
        private static final NormalInspectionDbHelper mInstance = new NormalInspectionDbHelper();
    }

    /**
     * 是否超过有效期
     */
    public boolean isOverdueBill(Date now, NormalInspectionDetail bean) {
        // A missing or unparseable end time returns false, so such orders are never treated as
        // overdue.
        String planendtime = bean.getPlanendtime();
        try {
            if (!TextUtils.isEmpty(planendtime)) {
                Date planendDate = sf.parse(planendtime);
                // Strictly after: a now equal to the plan end time is not yet overdue.
                if (now.after(planendDate)) {
                    return true;
                }
            }
        } catch (ParseException e) {
        }
        return false;
    }

    /**
     * 过滤过期的工单
     * @param show 是否显示过期的工单
     */
    public List<NormalInspectionDetail> filterOverdueBill(boolean show, List<NormalInspectionDetail> normalInspectionDetailList) {
        // Returns the caller's own list, null included; the filtering branch always returns a new
        // list, which is empty for null input.
        if (show) {
            return normalInspectionDetailList;
        }
        // One timestamp for the whole pass, so every order is judged against the same moment.
        Date now = new Date();
        List<NormalInspectionDetail> list = new ArrayList<>();
        if (normalInspectionDetailList != null && normalInspectionDetailList.size() > 0) {
             for (NormalInspectionDetail bean: normalInspectionDetailList) {
                 if (!isOverdueBill(now, bean)) {
                     list.add(bean);
                 }
             }
        }
        return list;
    }

    /**
     * lock is matched against "1" because LitePal stores booleans as integers; only locked orders
     * of the given bill status come back.
     */
    public List<NormalInspectionDetail> byLock(String status, String projectId) {
        if (!TextUtils.isEmpty(projectId)) {
            return bySql("principalId =? and billstatus =? and lock =? and projectId = ?",
                    getPrincipal(), status, "1", projectId);
        } else {
            return bySql("principalId =? and billstatus =? and lock =?",
                    getPrincipal(), status, "1");
        }
    }

    public List<NormalInspectionDetail> getAllData() {
        return bySql("principalId =?",
                getPrincipal());
    }


    /**
     * An empty projectId makes the two-argument overload take its branch without a project filter.
     */
    public List<NormalInspectionDetail> moreTable(String dataStatus) {
        return moreTable(dataStatus, "");
    }

    /**
     * Eager load: associated points come back with each detail, which syncInspectionOrders needs
     * to read getTaskbillObj.
     */
    public List<NormalInspectionDetail> moreTable(String dataStatus, String projectId) {
        if (!TextUtils.isEmpty(projectId)) {
            return bySql(true, "principalId =? and billstatus =? and projectId = ? ",
                    getPrincipal(), dataStatus, projectId);
        } else {
            return bySql(true, "principalId =? and billstatus =?",
                    getPrincipal(), dataStatus);
        }
    }

    /**
     * Same filters as moreTable but loads only the detail rows, without associations.
     */
    public List<NormalInspectionDetail> oneTable(String dataStatus, String projectId) {
        if (!TextUtils.isEmpty(projectId)) {
            return bySql("principalId =? and billstatus =? and projectId = ?",
                    getPrincipal(), dataStatus, projectId);
        } else {
            return bySql("principalId =? and billstatus =?",
                    getPrincipal(), dataStatus);
        }
    }


    private List<NormalInspectionDetail> bySql(String ... args) {
        return bySql(false, args);
    }

    /**
     * The first vararg is the where clause and the rest fill its placeholders in order;
     * isMoreTable chooses eager (true) or plain loading of associations.
     */
    private List<NormalInspectionDetail> bySql(boolean isMoreTable, String ... args) {
        return isMoreTable ? LitePal.where(args).find(NormalInspectionDetail.class, true) :
                LitePal.where(args).find(NormalInspectionDetail.class);
    }


    /**
     * 巡检点数量
     * @param dataStatus  数据状态  进行中，已完成
     * @param pointStatus 非空时只统计已完成和异常的巡检点
     * @param onLock 只统计已锁定的工单
     */
    public Cursor pointNumByDataStatus(String dataStatus, String pointStatus, boolean onLock, String projectId)  {
        // projectId is escaped and put straight into the SQL, while every other value is bound
        // through a placeholder, so the args passed to getCursor must match the remaining ? marks
        // in order.
        String sql;
        if (!TextUtils.isEmpty(projectId)) {
            sql = "select distinct point.* from NormalInspectionDetail  detail,normalinspectionpoint point "
                    + "where point.principalid = ? and point.normalInspectionDetail_id = detail.id  and detail.billstatus = ? and detail.projectId = "+ DatabaseUtils.sqlEscapeString(projectId) + " ";
        } else {
            sql = "select distinct point.* from NormalInspectionDetail  detail,normalinspectionpoint point "
                    + "where point.principalid = ? and point.normalInspectionDetail_id = detail.id  and detail.billstatus = ?";

        }
        // Any non-empty pointStatus turns on the filter; its text is never used, and the states
        // are fixed to "已完成" and "异常".
        if (!TextUtils.isEmpty(pointStatus)) {
            sql += " and point.billstate in (?,?) ";
            if (onLock) {
                sql += "and detail.lock =? ";
                // Args for five placeholders: principal, bill status, the two point states, then
                // lock "1"; the caller must close the returned cursor.
                return getCursor(sql, getPrincipal(), dataStatus, "已完成", "异常", "1");
            } else {
                return getCursor(sql, getPrincipal(), dataStatus, "已完成", "异常");
            }
        } else {
            if (onLock) {
                sql += "and detail.lock =? ";
                return getCursor(sql, getPrincipal(), dataStatus, "1");
            } else {
                return getCursor(sql, getPrincipal(), dataStatus);
            }
        }
    }

    private Cursor getCursor(String ... args) {
        return LitePal.findBySQL(args);
    }


    /**
     * 一小时内即将结束
     */
    public int queryPointByEndOneHours(String status, String billId, String planendtime) {
        // Counts distinct finished or abnormal points on orders whose planendtime is at most the
        // given value; the comparison is textual, so it orders correctly only when the argument
        // uses the same yyyy-MM-dd HH:mm:ss format.
        String sql = "select distinct point.* from NormalInspectionDetail  detail,normalinspectionpoint point \n"
                + "where point.principalid = ? and point.normalInspectionDetail_id = detail.id  and detail.billstatus = ? and point.billstate in (?,?) and detail.planendtime <= ?";
        Cursor cursor = getCursor(sql, getPrincipal(), status, "已完成", "异常", planendtime);
        int sum = 0;
        try {
            // Closed in finally so the cursor is released even if getCount throws; a null cursor
            // gives 0.
            if (cursor != null) {
                sum = cursor.getCount();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sum;
    }

    public void saveData(NormalInspectionDetail bean) {
        if (bean != null) {
            // Copies the id the bean carries before saving into beanId; later lookups by id
            // strings go through beanId, while foreign-key queries use getId() of stored rows.
            bean.setBeanId(bean.getId() + "");
            List<NormalInspectionStandard> standardList = bean.getStandard();
            needPhotograph.needPhotograph(bean);
            List<NormalInspectionPoint> points = bean.getTaskbillObj();
            //保存standard
            setSaveInspectionPoints(points, standardList);
            // A bean with no points list is stored with a total of zero.
            bean.setTotalPointNum(points == null ? 0 : points.size());
            bean.save();
        }
    }

    /**
     * 检查数据库是否存在，不存在则保存
     */
    public void checkAndSaveData(NormalInspectionDetail bean) {
        // Locks on the class so that check-then-save calls in this process run one at a time, and
        // two threads cannot both find count 0 and store the same order twice.
        synchronized (NormalInspectionDbHelper.class) {
            long beanId = bean.getId();
            //判断接口返回工单重复
            int num = LitePal.where("principalId = ? and beanId = ?", getPrincipal(),
                    String.valueOf(beanId)).count(NormalInspectionDetail.class);
            // An order already stored for this principal with the same beanId is left as it is;
            // the incoming copy is discarded without being merged.
            if (num == 0) {
                saveData(bean);
            }
        }
    }

    /**
     * Saves the standard's children before the standard itself, the same child-first order
     * saveData uses for the detail.
     */
    private void saveInspectionStandard(NormalInspectionStandard standard) {
        if (standard == null) {
            return;
        }
        standard.setBeanId(standard.getId() + "");
        List<NormalInspectionStandardTaskContent> taskList = standard.getTaskList();
        for (NormalInspectionStandardTaskContent content : taskList) {
            if (content != null) {
                content.setBeanId(content.getId() + "");
                // Every freshly stored task content starts with no abnormal choice, whatever value
                // arrived with it.
                content.setChoiceAbnormal(false);
                List<CheckOption> option = content.getOption();
                if (option != null && option.size() > 0) {
                    // Options are saved only when the list has entries, so an empty list writes
                    // nothing.
                    LitePal.saveAll(option);
                }
                List<AbnormalOption> unusunal = content.getUnusunal();
                if (unusunal != null && unusunal.size() > 0) {
                    LitePal.saveAll(unusunal);
                }
                content.save();
            }
        }
        List<FileDocs> filedocs = standard.getFiledocs();
        if (filedocs != null && filedocs.size() > 0) {
            LitePal.saveAll(filedocs);
        }
        standard.save();
    }

    /**
     * Skips null entries; a point with no matching standard is still saved, just without a
     * standard.
     */
    public void setSaveInspectionPoints (List<NormalInspectionPoint> points, List<NormalInspectionStandard> standardList) {
        if (points == null || points.size() == 0 ) {
            return;
        }
        for (NormalInspectionPoint point : points) {
            if (point != null) {
                String standardId = point.getStandardId();
                NormalInspectionStandard standard = getStandardByPoint(standardId, standardList);
                if (standard != null) {
                    // Each point gets its own copy of the standard, so a standard shared by
                    // several points is stored once per point; doDeleteInspectionData relies on
                    // this when it looks a standard up by normalinspectionpoint_id.
                    NormalInspectionStandard clone = standard.clone();
                    //设置唯一标识
                    saveInspectionStandard(clone);
                    point.setStandard(clone);
                }
                point.setBeanId(point.getId() + "");
                List<AbnormalResult> result = point.getResult();
                if (result != null && result.size() > 0) {
                    LitePal.saveAll(result);
                }
                //保存图片
                List<UploadFileDocs> photos = point.getPhotos();
                if (photos != null && photos.size() > 0) {
                    for (UploadFileDocs photo : photos) {
                        // Photos are keyed to the point's beanId and bill id rather than to row
                        // ids, which is how the photo queries below find them.
                        photo.setPointId(point.getBeanId());
                        // Giving server photos a beanId puts them on the "beanId is not null" side
                        // of the photo queries, apart from rows with a null beanId.
                        photo.setBeanId(photo.getId() + "");
                        photo.setTaskBillId(point.getTaskbillId());
                        photo.save();
                    }
                }
                // A point that arrives in any state other than "未完成" counts as already uploaded,
                // so hasFinishAndUnUploadInspectionPoint ignores it.
                if (!TextUtils.equals(point.getBillstate(), "未完成")) {
                    point.setUploadFinish(true);
                }
                point.save();
            }
        }
    }

    /**
     * Matches the point's standardId against each standard's id as text, e.g. "12" matches id 12;
     * the first match wins and no match gives null.
     */
    private NormalInspectionStandard getStandardByPoint(String standardId, List<NormalInspectionStandard> standardList) {
        for (NormalInspectionStandard standard : standardList) {
            if (TextUtils.equals(standardId, standard.getId() + "")) {
                return standard;
            }
        }
        return null;
    }

    public void setPointNum(PointCount pointCoun, String dataStatus, boolean lock, String projectId) {
        // Two queries over the same join: the first counts only "已完成" and "异常" points, the second
        // counts all points; both cursors are closed after counting.
        Cursor finishPointCursor = pointNumByDataStatus(dataStatus, "完成巡检点 ", lock, projectId);
        if (finishPointCursor != null) {
            pointCoun.setFinishPointNum(finishPointCursor.getCount());
            finishPointCursor.close();
        }
        Cursor allPointCursor = pointNumByDataStatus(dataStatus, null, lock, projectId);
        if (allPointCursor != null) {
            pointCoun.setAllPointNum(allPointCursor.getCount());
            allPointCursor.close();
        }
    }

    public NormalInspectionDetail getInspectionDetailByDb(String beanId) {
        // Eager load, so the returned detail carries its points; an unknown beanId gives null.
        List<NormalInspectionDetail> list = LitePal.where("principalId =? and beanId = ?", getPrincipal(), beanId).find(NormalInspectionDetail.class, true);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public NormalInspectionDetail getInspectionDetailByDbLazy(String beanId) {
        // Plain load without associations, used where the caller fetches children itself.
        List<NormalInspectionDetail> list = LitePal.where("principalId =? and beanId = ?", getPrincipal(), beanId).find(NormalInspectionDetail.class, false);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 是否有完成点检的数据状态
     */
    public boolean hasFinishInspectionData() {
        int count = LitePal.where("principalId =? and billstatus =?", getPrincipal(), "已完成").count(NormalInspectionDetail.class);
        return count > 0;
    }

    public boolean hasFinishAndUnUploadInspectionPoint(String billId) {
        // uploadFinish "0" is stored false: true means some point of the bill is past "未完成" but
        // has not yet been marked uploaded.
        int count = LitePal.where("principalId =? and billstate != ?and taskbillId = ? and uploadFinish = ?",
                getPrincipal(), "未完成", billId, "0").count(NormalInspectionPoint.class);
        return count > 0;
    }

    public int finishInspectionPointNum(String billId) {
        // Counts the bill's points whose state is anything but "未完成".
        List<NormalInspectionPoint> list = getPointsByTaskbillId(billId);
        return Math.max(list.size(), 0);
    }

    public List<NormalInspectionPoint> getPointsByCode(String code) {
        // Points matching on objCode, objId or nfcCode come first, followed by those matching on
        // scanCode or scanId; a point matching both ways appears twice.
        List<NormalInspectionPoint> beanList = LitePal.where("principalId =? and (objCode = ? or objId = ? or nfcCode = ?)",
                getPrincipal(), code, code, code).find(NormalInspectionPoint.class, true);
        List<NormalInspectionPoint> dataList = getEquipmentsByCode(code);
        List<NormalInspectionPoint> list = new ArrayList<>();
        list.addAll(beanList);
        list.addAll(dataList);
        return list;
    }

    private List<NormalInspectionPoint> getEquipmentsByCode(String code){
        return LitePal.where("principalId =? and (scanCode = ? or scanId = ?)",
                getPrincipal(), code, code).find(NormalInspectionPoint.class, true);
    }

    public int getPointCountByCodeAndTaskBillId(String code, String taskBillId){
        int count = 0;
        // The scan-code fields are checked only when no point of the bill matches on the object or
        // NFC fields.
        count = LitePal.where("principalId = ? and  taskBillId = ? and (objCode = ? or objId = ? or nfcCode = ?)",
                getPrincipal(), taskBillId, code, code, code).count(NormalInspectionPoint.class);
        if (count > 0) {
            return count;
        }
        return LitePal.where("principalId =? and  taskBillId = ? and (scanCode = ? or scanId = ?)",
                getPrincipal(), taskBillId, code, code).count(NormalInspectionPoint.class);
    }

    public List<NormalInspectionPoint> getPointsByTaskbillId(String billId) {
        return LitePal.where("principalId =? and billstate != ? and taskbillId =?",
                getPrincipal(), "未完成", billId).find(NormalInspectionPoint.class);
    }

    public void errorEnd(String beanId, String missMemo) {
        // Eager load is needed so that getTaskbillObj holds the points to mark.
        NormalInspectionDetail bean = getInspectionDetailByDb(beanId);
        String currentTime = TimeUtils.currentTime();
        List<NormalInspectionPoint> pointList = bean.getTaskbillObj();
        UserInfoUtil util = UserInfoUtil.getInstance();
        if (pointList != null && !pointList.isEmpty()) {
            for (NormalInspectionPoint point : pointList) {
                // Only points without a finish date are changed, to "漏检" with the memo, current
                // time and user name; points already finished keep their state.
                if (TextUtils.isEmpty(point.getFinishDate())) {
                    //未完成的就是漏检点
                    if (util != null) {
                        point.setExecutorName(util.getName());
                    }
                    point.setFinishDate(currentTime);
                    point.setBillstate("漏检");
                    point.setMemo(missMemo);
                    point.update(point.getId());
                }
            }
        }
        bean.setTaskbillObj(pointList);
        // The order is closed as "已完成" with errorFinish set, which separates it from one closed
        // because every point finished.
        bean.setErrorFinish(true);
        bean.setEndtime(currentTime);
        bean.setMissMemo(missMemo);
        bean.setBillstatus("已完成");
        bean.update(bean.getId());
    }

    /**
     * 设置点检单的锁定状态
     */
    public void setLockNormalInspectionDetail(String beanId, boolean onLock) {
        // Does nothing when no order with this beanId exists for the current principal.
        NormalInspectionDetail bean = getInspectionDetailByDb(beanId);
        if (bean != null) {
            bean.setLock(onLock);
            bean.update(bean.getId());
        }
    }

    /**
     * Locks the order and records ranId, toId and toName in one update; getLockIds later collects
     * the stored ranId.
     */
    public void saveRantIdAndLock(String beanId, String ranId, String id, String name) {
        NormalInspectionDetail bean = getInspectionDetailByDb(beanId);
        if (bean != null) {
            bean.setLock(true);
            bean.setRanId(ranId);
            bean.setToId(id);
            bean.setToName(name);
            bean.update(bean.getId());
        }
    }

    /**
     * 按巡检点状态查询，两个状态都为空时查询工单的全部巡检点
     */
    public List<NormalInspectionPoint> queryPointByStatus(String status1, String status2, String taskbillId) {
        // With both states empty, every point of the bill is returned; if only one is empty it is
        // still bound into the in (?,?) clause.
        if (TextUtils.isEmpty(status1) && TextUtils.isEmpty(status2)) {
            return LitePal.where("principalId =? and taskbillId = ?", getPrincipal(), taskbillId).find(NormalInspectionPoint.class, true);
        } else {
            return LitePal.where("principalId =? and taskbillId = ? and billstate in (?,?)", getPrincipal(), taskbillId, status1, status2).find(NormalInspectionPoint.class, true);
        }
    }

    /**
     * Ids the server accepted have their whole local tree deleted; ids it rejected are only
     * unlocked, so they can be handed off again.
     */
    public void syncLockData(SyncLockIds syncLockIds) {
        if (syncLockIds != null) {
            List<String> successList = syncLockIds.getSuccessList();
            for (String s: successList) {
                // A lazy load is enough because doDeleteInspectionData queries each child table by
                // foreign key itself; an unknown id gives null, which it ignores.
                NormalInspectionDetail bean = getInspectionDetailByDbLazy(s);
                doDeleteInspectionData(bean);
            }

            List<String> failList = syncLockIds.getFailList();
            for (String s: failList) {
                recoverLockState(s);
            }
        }
    }

    /**
     * 后台执行失败，恢复点检状态
     */
    public void recoverLockState(String id) {
        // Does nothing if no detail with this beanId exists for the current principal.
        NormalInspectionDetail bean = getInspectionDetailByDb(id);
        if (bean == null) {
            return;
        }
        bean.setLock(false);
        bean.update(bean.getId());
    }

    /**
     * 获取所有ranId ，拼接成ranIdA,ranIdB形式
     */
    public String getLockIds() {
        // Only locked orders count; ranId values that are empty or already in the string are
        // skipped.
        List<NormalInspectionDetail> list = LitePal.where("principalId =? and lock = ?",
                getPrincipal(), "1").find(NormalInspectionDetail.class, true);
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            NormalInspectionDetail normalInspectionDetail = list.get(i);
            if (!TextUtils.isEmpty(normalInspectionDetail.getRanId())
                    && !ids.contains(normalInspectionDetail.getRanId())) {
                // The id is followed by a comma unless it is at the last index, so ranIds r1 and
                // r2 on two orders give "r1,r2".
                ids += normalInspectionDetail.getRanId();
                if (i != list.size() - 1) {
                    ids += ",";
                }
            }
        }
        return ids;
    }

    public NormalInspectionStandard getNormalInspectionStandard(String standardId) {
        // Looked up by beanId only, without the principal filter the other queries use.
        List<NormalInspectionStandard> list = LitePal.where(" beanId = ?", standardId).find(NormalInspectionStandard.class, true);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public boolean hasAbnormalEvents() {
        List<AbnormalEvent> list = getAbnormalEvents();
        return list.size() > 0;
    }

    //异常事件列表
    public List<AbnormalEvent> getAbnormalEvents() {
        return LitePal.where("principalId = ?", getPrincipal()).find(AbnormalEvent.class);
    }

    public void saveAbnormalEvents(List<AbnormalEvent> abnormalEventList) {
        if (abnormalEventList != null && abnormalEventList.size() > 0) {
            // Existing events are cleared only when a non-empty list arrives, so a null or empty
            // response keeps the old events.
            LitePalUtil.deleteAll(AbnormalEvent.class);
            for (AbnormalEvent event: abnormalEventList) {
                // Keeps each event's incoming id in beanId, the same convention as the other saved
                // rows.
                event.setBeanId(event.getId() + "");
            }
            LitePal.saveAll(abnormalEventList);
        }
    }

    public boolean hasNFCPoint() {
        // True if any point of the current user is inspected by "NFC".
        return LitePal.where("principalId =? and inspectionWay =?",
                getPrincipal(), "NFC").count(NormalInspectionPoint.class) > 0 ;
    }

    public List<UploadFileDocs> getAllUnUploadPhotosByPointId(String pointId) {
        // Photos with a null beanId are the ones setSaveInspectionPoints never stored, which is
        // what marks them here as not uploaded.
        return LitePal.where("principalId =? and  pointId =?  and beanId is null",
                getPrincipal(), pointId).find(UploadFileDocs.class);
    }

    public List<UploadFileDocs> getAllUploadPhotosByPointId(String pointId) {
        return LitePal.where("principalId =? and  pointId =?  and beanId is not null",
                getPrincipal(), pointId).find(UploadFileDocs.class);
    }

    public List<UploadFileDocs> getUploadPhotosByContentId(String pointId, String contentId) {
        return LitePal.where("principalId =? and  pointId =?  and  taskContentId = ? and beanId is not null ",
                getPrincipal(), pointId, contentId).find(UploadFileDocs.class);
    }

    public List<UploadFileDocs> getAllPhotosByContentId(String pointId, String contentId) {
        return LitePal.where("principalId =? and  pointId =?  and  taskContentId = ? ",
                getPrincipal(), pointId, contentId).find(UploadFileDocs.class);
    }

    public List<UploadFileDocs> getUploadPhotosByPointId(String pointId) {
        // A null taskContentId marks photos attached to the point itself rather than to one of its
        // task contents.
        return LitePal.where("principalId =? and  pointId =?  and taskContentId  is null and beanId is not null",
                getPrincipal(), pointId).find(UploadFileDocs.class);
    }
    public List<UploadFileDocs> getUnUploadPhotosByPointId(String pointId) {
        return LitePal.where("principalId =? and  pointId =?  and taskContentId  is null and beanId is  null",
                getPrincipal(), pointId).find(UploadFileDocs.class);
    }

    public List<UploadFileDocs> getPhotosByPointId(String pointId) {
        return LitePal.where("principalId =? and  pointId =?  and taskContentId  is null ",
                getPrincipal(), pointId).find(UploadFileDocs.class);
    }

    public List<UploadFileDocs> getAllPhotosByPointId(String pointId) {
        return LitePal.where("principalId =? and pointId =?",
                getPrincipal(), pointId).find(UploadFileDocs.class);
    }

    /**
     * Collects the not-yet-uploaded photos of one order's "已完成" points.
     */
    public List<UploadFileDocs> getFilesByPartFinishInspection(String beanId) {
        List<UploadFileDocs> list = new ArrayList<>();
        NormalInspectionDetail normal = getInspectionDetailByDb(beanId);
        List<NormalInspectionPoint> points = normal.getTaskbillObj();
        List<UploadFileDocs> docsList = getFilesByPoints(points);
        if (docsList != null && docsList.size() > 0) {
            list.addAll(docsList);
        }
        return list;
    }

    public List<NormalInspectionDetail> getAllLocalData() {
        List<NormalInspectionDetail> finishInspection = LitePal.where("principalId =? ",
                getPrincipal()).find(NormalInspectionDetail.class, true);
        return finishInspection;
    }

    public List<NormalInspectionDetail> getFinishInspection() {
        List<NormalInspectionDetail> finishInspection = LitePal.where("principalId =? and billstatus =? ",
                getPrincipal(), "已完成").find(NormalInspectionDetail.class, true);
        return finishInspection;
    }

    public List<NormalInspectionDetail> getFinishInspectionLazy() {
        return LitePal.where("principalId =? and billstatus =? ",
                getPrincipal(), "已完成").find(NormalInspectionDetail.class, false);
    }

    public int getFinishInspectionCount() {
        return LitePal.where("principalId =? and billstatus =? ",
                getPrincipal(), "已完成").count(NormalInspectionDetail.class);
    }

    public List<NormalInspectionDetail> getLocalInspectionLazy(String dataStatus) {
        return LitePal.where("principalId = ? and  billstatus = ? ",
                getPrincipal(), dataStatus).find(NormalInspectionDetail.class, false);
    }

    public List<UploadFileDocs> getFilesByFinishInspection() {
        List<UploadFileDocs> list = new ArrayList<>();
        // Eager load so each order's points are available to getFilesByPoints.
        List<NormalInspectionDetail> finishInspection = getFinishInspection();
        if (finishInspection != null && finishInspection.size() > 0) {
            for (NormalInspectionDetail normal : finishInspection) {
                List<NormalInspectionPoint> points = normal.getTaskbillObj();
                List<UploadFileDocs> docsList = getFilesByPoints(points);
                if (docsList != null && docsList.size() > 0) {
                    list.addAll(docsList);
                }
            }
        }
        return list;
    }

    public List<UploadFileDocs> getFilesByPoints(List<NormalInspectionPoint> points) {
        List<UploadFileDocs> list = new ArrayList<>();
        if (points != null && points.size() > 0) {
            for (NormalInspectionPoint point : points) {
                // Only points in state "已完成" contribute; "异常" points and their photos are skipped
                // here.
                if (TextUtils.equals(point.getBillstate(), "已完成")) {
                    List<UploadFileDocs> photos = getAllUnUploadPhotosByPointId(point.getBeanId());
                    if (photos != null && photos.size() > 0) {
                        list.addAll(photos);
                    }
                }
            }
        }
        return list;
    }

    public void deleteFinishInspectionData(String billId) {
        // An empty billId deletes every finished order with its whole tree; a bill id only marks
        // that bill's points uploaded and deletes nothing.
        if (TextUtils.isEmpty(billId)) {
            //删除所有已完成的工单
            List<NormalInspectionDetail> list = getFinishInspectionLazy();
            if (list != null && list.size() > 0) {
                for (NormalInspectionDetail bean : list) {
                    doDeleteInspectionData(bean);
                }
            }
        } else {
            //将该工单已完成的巡检点标记为上传完成
            List<NormalInspectionPoint> points = getPointsByTaskbillId(billId);
            if (points != null && points.size() > 0) {
                for (NormalInspectionPoint point : points) {
                    point.setUploadFinish(true);
                    point.update(point.getId());
                }
            }
        }
    }

    public void doDeleteInspectionData(NormalInspectionDetail bean) {
        if (bean == null) {
            return;
        }
        // Children are looked up through the local row id of the detail, the foreign key LitePal
        // wrote when the tree was saved.
        List<NormalInspectionPoint> points = LitePal.where("normalinspectiondetail_id = ?", String.valueOf(bean.getId())).find(NormalInspectionPoint.class);
        if (points != null && points.size() > 0) {
            for (NormalInspectionPoint point : points) {
                //删除已上传的图片
                List<UploadFileDocs> allPhotos = getAllUploadPhotosByPointId(point.getBeanId());
                if (allPhotos != null && allPhotos.size() > 0) {
                    for (UploadFileDocs docs : allPhotos) {
                        docs.delete();
                        String path = docs.getPath();
                        // A file on disk is removed only when FilePathConfig.isDeleteEnable
                        // accepts its path; the database row is deleted regardless.
                        if (FilePathConfig.isDeleteEnable(path)) {
                            ImageCacheUtils.deleteFile(path);
                        }
                    }
                }
                //删除结果选项
                List<AbnormalResult> abnormalResults = LitePal.where("normalinspectionpoint_id = ?", String.valueOf(point.getId())).find(AbnormalResult.class);
                if (abnormalResults != null && abnormalResults.size() > 0) {
                    for (AbnormalResult result: abnormalResults) {
                        result.delete();
                    }
                }
                //删除巡检标准
                NormalInspectionStandard standard = LitePal.where("normalinspectionpoint_id = ?",
                        String.valueOf(point.getId())).findLast(NormalInspectionStandard.class);
                if (standard != null) {
                    List<NormalInspectionStandardTaskContent> taskContents =
                            LitePal.where("normalinspectionstandard_id = ?",
                            String.valueOf(standard.getId())).find(NormalInspectionStandardTaskContent.class);
                    if (taskContents != null && taskContents.size() > 0) {
                        for (NormalInspectionStandardTaskContent content: taskContents) {
                            if (content != null) {
                                //删除正常选项
                                List<CheckOption> options = content.getOption();
                                if (options != null && options.size() > 0) {
                                    for (CheckOption option: options) {
                                        option.delete();
                                    }
                                }
                                List<AbnormalOption> unusunal = content.getUnusunal();
                                if (unusunal != null && unusunal.size() > 0) {
                                    for (AbnormalOption option: unusunal) {
                                        option.delete();
                                    }
                                }
                                //删除点检标准项内容
                                content.delete();
                            }
                        }
                    }

                    List<FileDocs> docs = LitePal.where("normalinspectionstandard_id = ?",
                            String.valueOf(standard.getId())).find(FileDocs.class);
                    if (docs != null && docs.size() > 0) {
                        for (FileDocs fileDoc : docs) {
                            fileDoc.delete();
                        }
                    }
                    // The standard row goes after its task contents and file docs, then the point,
                    // and the detail last.
                    standard.delete();
                }
                point.delete();
            }
        }
        bean.delete();
    }

    /**
     * 同步工单状态，所有巡检点都完成则关闭工单
     */
    public void syncInspectionOrders() {
        // Eager load of in-progress orders so each one's points can be inspected.
        List<NormalInspectionDetail> datas =  moreTable("进行中");
        if (datas != null && !datas.isEmpty()) {
            for (NormalInspectionDetail bean : datas) {
                List<NormalInspectionPoint> taskbillObj = bean.getTaskbillObj();
                // An order with no points is never closed here.
                if (taskbillObj != null && !taskbillObj.isEmpty()) {
                    boolean finishAllPoint = true;
                    for (NormalInspectionPoint point : taskbillObj) {
                        // One point without a finish date keeps the whole order "进行中"; the loop
                        // stops at the first such point.
                        if (TextUtils.isEmpty(point.getFinishDate())) {
                            finishAllPoint = false;
                            break;
                        }
                    }
                    if (finishAllPoint) {
                        bean.setEndtime(TimeUtils.currentTime());
                        bean.setBillstatus("已完成");
                        // Unlike errorEnd, this closes the order without errorFinish or a miss
                        // memo.
                        bean.update(bean.getId());
                    }
                }
            }
        }
    }
}
