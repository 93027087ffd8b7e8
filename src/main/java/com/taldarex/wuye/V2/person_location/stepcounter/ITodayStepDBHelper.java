/*
 * Declares storage for TodayStepData records: table create and delete, trimming by date and
 * capacity, queries by date or date range, the maximum record from a time, insert and existence
 * checks.
 */
package com.taldarex.wuye.V2.person_location.stepcounter;

import java.util.List;

interface ITodayStepDBHelper {

    void createTable();
    void deleteTable();

    void clearCapacity(String currentDate, int capacity);

    List<TodayStepData> getQueryAll();
    List<TodayStepData> getStepListByDate(String currentDate);
    List<TodayStepData> getStepListByStartDateAndDays(String startDate, int days);
    TodayStepData getMaxStepByDate(long fromTime);
    void insert(TodayStepData data);
    boolean isExist(TodayStepData data);
}
