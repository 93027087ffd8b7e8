/*
 * Singleton helper that merges server inspection details into the local LitePal store, converts
 * stored details into a list-view bean and filters details by deadline windows. Persistence goes
 * through the NormalInspectionDbHelper singleton. getCurrTime turns stored time strings into epoch
 * millis, with 0 meaning missing or unparsable. Both choice methods depend on that 0 marker. They
 * return the chosen details and write their point totals into the caller's PointCount.
 */
package com.taldarex.wuye.V2.normalInspection.helper;

import android.text.TextUtils;

import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionBean;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.PointCount;
import com.taldarex.wuye.V2.system.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class NormalInspectionPresenterHelper {



    /**
     * Holder idiom: the JVM builds mInstance once, when getInstance first touches this nested
     * class.
     */
    private static class LitepalDbUtilHolder {
        private static final NormalInspectionPresenterHelper mInstance = new NormalInspectionPresenterHelper();
    }

    public static NormalInspectionPresenterHelper getInstance() {
        return LitepalDbUtilHolder.mInstance;
    }

    public void saveData(NormalInspectionDetail normalInspectionDetail) {
        NormalInspectionDbHelper.getInstance().saveData(normalInspectionDetail);
    }

    public void checkAndSaveData(NormalInspectionDetail normalInspectionDetail) {
        NormalInspectionDbHelper.getInstance().checkAndSaveData(normalInspectionDetail);
    }

    //对比线上数据与数据库中的数据，数据库中没有的则保存
    public void compareData(List<NormalInspectionDetail> netData) {
        // Null or empty server data leaves the database untouched.
        if (netData == null || netData.size() == 0) {
            return;
        }

        // All stored rows are loaded once, and each server item is then scanned against the whole
        // list.
        List<NormalInspectionDetail> allData = NormalInspectionDbHelper.getInstance().getAllData();
        if (allData == null || allData.size() <= 0) {
            for (NormalInspectionDetail daily : netData) {
                saveData(daily);
            }
            //数据库中没有数据时，全部存入到数据库
            return;
        }
        // 将线上的数据更新到本地数据库
        for (NormalInspectionDetail daily : netData) {
            boolean hasSaved = false;
            for (NormalInspectionDetail dailyDb : allData) {
                // Matching compares the stored beanId, trimmed, with the server's numeric id as
                // text, so a stored " 42" matches id 42.
                if (TextUtils.equals(dailyDb.getBeanId().trim(),
                        String.valueOf(daily.getId()))) {
                    hasSaved = true;
                    // A matched row is replaced only when it has no points stored and the server
                    // copy brings at least one. The delete uses the row's own database id before
                    // saving the fresh copy.
                    if(dailyDb.getTotalPointNum()==0&&daily.getTaskbillObj().size()>0){
                        //数据库中的巡更单没有巡更点时，删除数据库中的巡更单，重新保存
                        LitePal.delete(NormalInspectionDetail.class,dailyDb.getId());
                        saveData(daily);
                    }
                }
            }
            // No stored row matched this id, so it is new and saved as is.
            if (!hasSaved) {
                saveData(daily);
            }
        }
    }

    public NormalInspectionBean transform(List<NormalInspectionDetail> mNormalInspectionDetails) {
        NormalInspectionBean normalInspectionBean = new NormalInspectionBean();
        // For null or empty input the method returns null rather than an empty bean, so callers
        // must check for null. Otherwise total equals the number of mapped items.
        if (mNormalInspectionDetails != null && mNormalInspectionDetails.size() > 0) {
            List<NormalInspection> normalInspections = new ArrayList<>();
            for (NormalInspectionDetail normalInspectionDetail : mNormalInspectionDetails) {
                NormalInspection normalInspection = new NormalInspection();
                normalInspection.setRouteId(normalInspectionDetail.getRouteId());
                normalInspection.setRanId(normalInspectionDetail.getRanId());
                normalInspection.setTaskBillId(normalInspectionDetail.getBeanId());
                normalInspection.setIfOrder(normalInspectionDetail.isIfOrder());
                normalInspection.setTypeName(normalInspectionDetail.getTypeName());
                normalInspection.setProjectName(normalInspectionDetail.getProjectName());
                normalInspection.setRouteNmae(normalInspectionDetail.getName());

                normalInspection.setPlanStartDateTime(normalInspectionDetail
                        .getPlanstarttime());
                normalInspection.setPlanEndaDateTime(normalInspectionDetail
                        .getPlanendtime());
                normalInspection.setSumPoint(normalInspectionDetail.getTotalPointNum());
                normalInspection.setLock(normalInspectionDetail.isLock());
                normalInspections.add(normalInspection);
            }
            normalInspectionBean.setDatas(normalInspections);
            normalInspectionBean.setTotal(normalInspections.size());
        } else {
            normalInspectionBean = null;
        }
        return normalInspectionBean;
    }

    public long getCurrTime(String timeStr) {
        // Returns 0 for empty or unparsable text. Callers treat 0 as "no finish time", so a
        // genuine epoch-zero time would be indistinguishable.
        if (TextUtils.isEmpty(timeStr)) {
            return 0;
        }
        try {
            Date date = TimeUtils.parseYMDHSDate(timeStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    //比较截止时间与当前时间差是否大于某个值
    //截止时间加间隔后与当前时间相减后对比
    public boolean compare(long endTime, long late, long compare) {
        // Example: endTime 10:00, late 15 min, now 10:20 gives latePoor = −5 min, which is ≤ 30
        // min, so true. Any deadline already passed is negative and always passes.
        long latePoor = endTime + late - System.currentTimeMillis();
        return latePoor <= compare;
    }

    //筛选近半小时任务单，返回任务单，并且计录巡更点数量
    public List<NormalInspectionDetail> choiceHalfHours(PointCount pointCount, List<NormalInspectionDetail> normalInspectionDetails) {
        List<NormalInspectionDetail> chosenDetails = new ArrayList<>();
        int allPointNum = 0;
        int finishPointNum = 0;
        for (NormalInspectionDetail mInspectionDetail : normalInspectionDetails) {

            // maxtime is taken as minutes and converted to millis; 15 becomes 900000.
            long late = mInspectionDetail.getMaxtime() * 60 * 1000;
            if (mInspectionDetail.isIfOrder()) {
                //有序只验证第一个巡更点的完成时间进行判断
                List<NormalInspectionPoint> taskbillObj = mInspectionDetail.getTaskbillObj();
                if (taskbillObj != null && taskbillObj.size() > 0) {
                    // Only the first point decides. If it has no finish time, endTime is 0 and the
                    // detail is skipped even when later points are finished.
                    NormalInspectionPoint firstObj = taskbillObj.get(0);
                    //结束时间+间隔-当前时间<=半小时
                    long endTime = NormalInspectionPresenterHelper.getInstance().getCurrTime(firstObj.getFinishDate());
                    if (endTime != 0 && NormalInspectionPresenterHelper.getInstance().compare(endTime, late, 1800000L)) {
                        chosenDetails.add(mInspectionDetail);
                        // The finished count includes every point of a chosen detail that has a
                        // non-empty finish date, not just the first.
                        allPointNum += mInspectionDetail.getTotalPointNum();
                        for (NormalInspectionPoint point : taskbillObj) {
                            if (!TextUtils.isEmpty(point.getFinishDate())) {
                                finishPointNum++;
                            }
                        }
                    }
                }
            } else {
                //若为无序，取所有巡更点中最早的完成时间进行判断
                List<NormalInspectionPoint> taskbillObj = mInspectionDetail.getTaskbillObj();
                if (taskbillObj != null && taskbillObj.size() > 0) {
                    //结束时间+间隔-当前时间<=半小时
                    long endTime = 0;
                    int finishNum = 0;
                    for (NormalInspectionPoint point : taskbillObj) {
                        long tempTime = NormalInspectionPresenterHelper.getInstance().getCurrTime(point.getFinishDate());
                        //为0表示没有完成时间
                        if (tempTime != 0 && (endTime == 0 || endTime > tempTime)) {
                            endTime = tempTime;
                        }
                        if (!TextUtils.isEmpty(point.getFinishDate())) {
                            // finishNum is counted per detail but added to the total only if this
                            // detail is chosen below.
                            finishNum++;
                        }
                    }

                    if (endTime != 0 && NormalInspectionPresenterHelper.getInstance().compare(endTime, late, 1800000L)) {
                        chosenDetails.add(mInspectionDetail);
                        finishPointNum += finishNum;
                        allPointNum += mInspectionDetail.getTotalPointNum();
                    }
                }
            }
        }

        // These setters overwrite the caller's counts rather than add to them, so an empty result
        // leaves both at 0.
        pointCount.setAllPointNum(allPointNum);
        pointCount.setFinishPointNum(finishPointNum);
        return chosenDetails;
    }

    //筛选近1小时任务单，返回任务单，并且计录巡更点数量
    public List<NormalInspectionDetail> choiceOneHours(PointCount pointCount, List<NormalInspectionDetail> normalInspectionDetails, String routeBeanId) {
        List<NormalInspectionDetail> chosenDetails = new ArrayList<>();
        int allPointNum = 0;
        for (NormalInspectionDetail mInspectionDetail : normalInspectionDetails) {
            //最迟完成时间-当前时间<=1小时
            long endTime = NormalInspectionPresenterHelper.getInstance().getCurrTime(mInspectionDetail.getPlanendtime());
            // A missing or bad plan end time gives 0, making the difference negative, so such
            // details are always chosen, as are overdue ones.
            if (endTime - System.currentTimeMillis() <= 3600000L) {
                chosenDetails.add(mInspectionDetail);
                allPointNum += mInspectionDetail.getTotalPointNum();
            }
        }

        //所有已完成的巡更记录
        int finishPointNum = NormalInspectionDbHelper.getInstance().queryPointByEndOneHours(routeBeanId, "\u5df2\u5b8c\u6210",
                TimeUtils.getTimeByTYDHMS(System.currentTimeMillis() + 3600000L));

        // Unlike allPointNum, this finished count does not come from the chosen details. It comes
        // from the DB query for routeBeanId with a fixed status string and a cutoff one hour after
        // now.
        pointCount.setAllPointNum(allPointNum);
        pointCount.setFinishPointNum(finishPointNum);
        return chosenDetails;
    }
}
