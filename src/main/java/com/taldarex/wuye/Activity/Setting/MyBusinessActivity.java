/*
 * Lists the user's tenant entries and lets one be removed. The activity observes
 * MyBusinessManager: initData shows the loading dialog and requests the list, and update receives
 * either a List to show in the adapter or a String equal to the localized app_acfa text confirming
 * a deletion. A child tap in a row asks for confirmation, remembers that row's bean and sends its
 * tenant id to delTenantUser. After the deletion message the bean leaves the list and a dialog
 * offers a fresh login. The observer is detached in onDestroy.
 */
package com.taldarex.wuye.Activity.Setting;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Activity.Work.manager.MyBusinessManager;
import com.taldarex.wuye.Activity.bean.MyBusinessBean;
import com.taldarex.wuye.Adapter.MyBusinessAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.Base.LogoutUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MyBusinessActivity extends BaseActivity implements Observer, BaseQuickAdapter.OnItemChildClickListener {

    private MyBusinessManager businessManager;
    private MyBusinessAdapter myBusinessAdapter;
    /**
     * Row picked for deletion; set only on confirm and read when the deletion message arrives, so
     * while it is null that message changes nothing.
     */
    private MyBusinessBean businessBean;
    private RecyclerView mRecyclerView;

    @Override
    public void initView() {
        // mRecyclerView is found here, so this must come before it is configured below.
        bindView(getWindow().getDecorView());
        myBusinessAdapter = new MyBusinessAdapter(R.layout.my_business_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(myBusinessAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        myBusinessAdapter.setOnItemChildClickListener(MyBusinessActivity.this);
    }

    @Override
    public void initPresenter() {
        businessManager = new MyBusinessManager();
        businessManager.addObserver(this);
    }

    @Override
    public void initData() {
        mloadingDialog.show();
        businessManager.myTenantUser();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dismissed for every notification, including ones neither branch recognises.
        mloadingDialog.dismiss();
        if (arg instanceof List) {
            List<MyBusinessBean> businessBeans = (List<MyBusinessBean>) arg;
            myBusinessAdapter.setNewData(businessBeans);
        } else if (arg instanceof String && ((String) arg).equals(I18Utils.INSTANCE.getString(null, R.string.app_acfa))) {//删除租户
            if(businessBean != null){
                myBusinessAdapter.getData().remove(businessBean);
                myBusinessAdapter.notifyDataSetChanged();
                learnAgainLogin();
            }
        }
    }

    //跳转登录
    private static void learnAgainLogin() {
        // The dialog goes to whichever activity is in front, and the method is static, so it
        // touches no state of this screen; confirming logs out, cancelling leaves the user here
        // with the row already removed.
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        String message = I18Utils.INSTANCE.getString(null, R.string.app_acfb);
        new TwoButtonDialog(activity, message, true, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                LogoutUtil.newInstance().exit(activity);
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the manager would keep a reference to this activity and could call update
        // after it is destroyed.
        businessManager.deleteObserver(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String message = I18Utils.INSTANCE.getString(this, R.string.app_acfc);
        new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), message, "", new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                mloadingDialog.show();
                // The bean is read at confirm time, from the position captured when the row was
                // tapped.
                businessBean = myBusinessAdapter.getData().get(position);
                businessManager.delTenantUser(businessBean.getTenantId());
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_business;
    }
}
