/*
 * Base for fragments that build their view from getLayoutId. Once the view exists, onViewCreated
 * creates the loading dialog and runs initView, initPresenter and initData in order; subclasses
 * fill these in and set mPresenter. startLoading shows the dialog only until the first
 * stopLoading, and resetToFirstLoad can restore that. isViewCreated tracks whether the hooks have
 * built the view, and onDestroyView clears it.
 */
package com.taldarex.wuye.Base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.dialog.LoadingCustomDialog;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CommonToast;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView{
    protected boolean isFirstLoad = true;
    protected LoadingCustomDialog mLoadingDialog;
    protected P mPresenter;
    protected Context mContext;
    protected boolean isViewCreated = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach because the loading dialog below is built with it in onViewCreated.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Reset on every view creation, so a fragment whose view is rebuilt shows the loading
        // dialog again.
        isFirstLoad = true;
        mLoadingDialog = new LoadingCustomDialog(mContext);
        mLoadingDialog.setTipText(I18Utils.INSTANCE.getString(getContext(), R.string.app_acge));
        initView(view, savedInstanceState);
        // Set after initView but before initPresenter and initData, so those two already see the
        // view as built.
        isViewCreated = true;
        initPresenter();
        initData();
    }

    public String getTitle(){
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released together with the view. The dialog is dismissed here too.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        // Cleared so that code which runs between onDestroyView and the next onViewCreated can
        // tell there is no view to touch.
        isViewCreated = false;
    }

    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {

    }

    protected void initPresenter() {

    }

    protected void initData() {

    }

    protected abstract int getLayoutId();


    @Override
    public void startLoading() {
        if (isFirstLoad) {
            // Does nothing while the dialog is already showing, and nothing at all once
            // stopLoading has cleared isFirstLoad.
            if (mLoadingDialog == null || mLoadingDialog.isShowing()) {
                return;
            }
            mLoadingDialog.show();
        }
    }

    public void resetToFirstLoad(boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public void stopLoading() {
        isFirstLoad = false;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages are dropped instead of showing an empty toast.
        if (!TextUtils.isEmpty(msg)) {
            CommonToast.getInstance(msg).show();
        }
    }


    /**
     * 解决app使用沉浸式状态栏和keyboard冲突问题
     *
     * @param viewById
     * @param applyInsets
     */

    public static void setFitsSystemWindows(View viewById, boolean applyInsets) {
        // requestApplyInsets makes the new fitsSystemWindows setting take effect at once rather
        // than at the next inset change.
        viewById.setFitsSystemWindows(applyInsets);
        ViewCompat.requestApplyInsets(viewById);
    }
}
