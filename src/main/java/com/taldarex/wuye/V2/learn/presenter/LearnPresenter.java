/*
 * Loads the user's integral and experience summary and switches the current tenant, both through
 * LearnInfoModel. Work is subscribed on the io scheduler and results are observed on the Android
 * main thread. Switching sends the tenant and user ids, checks the response, then rewrites the
 * stored login info via UserInfoUtil before the view hears the outcome. The view receives the
 * chosen TenantUserBean on success and null on failure.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.bean.TenantUserBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.IntegralAndExpBean;
import com.taldarex.wuye.V2.learn.model.LearnInfoModel;
import com.taldarex.wuye.V2.learn.view.LearnInfoView;
import com.taldarex.wuye.widget.CommonToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class LearnPresenter extends BasePresenter<LearnInfoModel, LearnInfoView> {

    public void learnInfo() {
        model.learnInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<IntegralAndExpBean>(this, false) {
                    @Override
                    public void _onNext(final IntegralAndExpBean integralAndExpBean) {
                        if (getView() != null) {
                            getView().learnInfo(integralAndExpBean);
                        }
                    }

                    // The empty body consumes every error, so a failed summary request produces no
                    // view callback and ResultObserver's onError is not run.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void changeTenant(final TenantUserBean tenant) {

        // The request map holds exactly two keys, tenantId and userId, both taken from the chosen
        // tenant.
        HashMap<String,String> map = new HashMap<>();
        map.put("tenantId",tenant.getTenantId());
        map.put("userId",tenant.getUserId());

        model.changeTenant(map)
                .map(new Function<HttpResult<LoginInfoBean>, TenantUserBean>() {

            // This runs upstream of observeOn, so throwsError and updateTenant execute before the
            // switch to the main thread. If throwsError throws, the stream ends in an error and
            // the stored login data is left as it was.
            @Override
            public TenantUserBean apply(HttpResult<LoginInfoBean> result)
                    throws Exception {
                throwsError(result);
                LoginInfoBean loginInfo = result.getData();
                updateTenant(loginInfo);
                // Returns the tenant the caller passed in, not data from the response, so the view
                // gets back the same object it asked to switch to.
                return tenant;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TenantUserBean>(this) {

                    @Override
                    public void _onNext(final TenantUserBean value) {
                        //返回切换公司的结果
                        if (getView() != null) {
                            getView().changeTenantResult(value);
                        }
                    }

                    // When ResultObserver routes a message here, a localized toast is shown and
                    // the view is told the switch failed.
                    @Override
                    public void showMessage(String message) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(null,R.string.app_adlb)).show();
                        //通知界面失败--->null代表失败
                        if (getView() != null) {
                            getView().changeTenantResult(null);
                        }
                    }
                });
    }

    /**
     * 更新当前公司数据
     *
     * @param loginInfo
     */
    private void updateTenant(LoginInfoBean loginInfo) {
        //当前公司数据更新
        UserInfoUtil instance = UserInfoUtil.getInstance();
        // The existing tenant list is read before setLoginInfoBean replaces the stored bean. This
        // needs a stored login info whose tenant list is non-null.
        List<TenantUserBean> tenantUser = instance.getLoginInfoBean().getTenantUser();
        // Every tenant in the old list has clearSavedState called before the list is moved onto
        // the new login info.
        for (TenantUserBean userBean : tenantUser) {
            userBean.clearSavedState();
        }
        //主、副公司信息等从登录vo获取
        loginInfo.setTenantUser(tenantUser);
        // The same new bean is set in memory and then persisted through saveUserInfo.
        instance.setLoginInfoBean(loginInfo);
        instance.saveUserInfo(loginInfo);
    }

}
