/*
 * Lists the work orders the current user created, reusing the parent's list, adapter and paging
 * but building its own JSON query in place of QueryWorkOrderBean. Becoming visible, restarting and
 * refreshing all start again at page 1.
 */
package com.taldarex.wuye.V2.works.work_order.fragment;

import com.google.gson.JsonObject;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Utils.Utils;

/**
 * 我的工单：查询当前用户作为制单人的工单
 */
public class MyWorkOrderFragment extends MyToDoBillFragment {

    @Override
    protected void fragmentVisible() {
        page = 1;
        requestMyOrderList();
    }

    @Override
    protected void onFragmentRestart() {
        page = 1;
        requestMyOrderList();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestMyOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        requestMyOrderList();
    }

    /**
     * Covers orders from a fixed begin date up to today, newest first, with the user as "制单人";
     * load more sends page as it stands, without resetting it.
     */
    private void requestMyOrderList() {
        JsonObject param = new JsonObject();
        String endDate = Utils.ymdLongParseString(System.currentTimeMillis());
        param.addProperty("businessSource", "员工App");
        param.addProperty("page", page);
        param.addProperty("size", pageSize);
        param.addProperty("beginDate", "2020-01-01");//开始时间
        param.addProperty("endDate", endDate);
        param.addProperty("queryPersonType", "制单人");
        param.addProperty("personId", UserInfoUtil.getInstance().getUserId());
        param.addProperty("orderByAsc", false);
        mPresenter.getMyBillList(param.toString());
    }

}
