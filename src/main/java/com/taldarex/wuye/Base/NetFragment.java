/*
 * Adds a presenter and a loading dialog to LazyFragment and implements BaseView for them.
 * onViewCreated builds the dialog and then calls initPresenter and initData in that order.
 * startLoading shows the dialog only while isFirstNetLoad is true, and every stopLoading clears
 * it, so later requests run without the dialog until resetToFirstLoad is called. onDestroyView
 * dismisses the dialog and releases the presenter.
 */
package com.taldarex.wuye.Base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.dialog.LoadingCustomDialog;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CommonToast;

/**
 * 网络请求Fragment
 */
public abstract class NetFragment<P extends BasePresenter>  extends LazyFragment implements BaseView {
    public P mPresenter;
    /**
     * True until the first stopLoading; it decides whether startLoading shows the dialog.
     */
    protected boolean isFirstNetLoad = true;
    protected LoadingCustomDialog mLoadingDialog;

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for each new view, so a recreated view shows the dialog on its first request.
        isFirstNetLoad = true;

        // Uses the context stored in onAttach, which precedes view creation.
        mLoadingDialog = new LoadingCustomDialog(context, R.style.taldarex_loading_dialog);
        mLoadingDialog.setTipText(I18Utils.INSTANCE.getString(getContext(), R.string.app_acge));

        initPresenter();
        // initPresenter runs first, so initData can already use mPresenter.
        initData();
    }

    //创建Presenter
    protected abstract void initPresenter();

    protected void initData(){

    }

    @Override
    public void startLoading() {
        if (isFirstNetLoad) {
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    @Override
    public void stopLoading() {
        // Called on both completion and error by ResultObserver, so any finished request ends the
        // first-load phase.
        isFirstNetLoad = false;
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 重置为首次加载，下一次请求重新显示加载对话框
     */
    public void resetToFirstLoad(){
        // Example: a pull-to-refresh that should show the dialog again calls this before its
        // request.
        isFirstNetLoad = true;
    }

    public void resetToFirstLoad(boolean isFirstNetLoad){
        this.isFirstNetLoad = isFirstNetLoad;
    }

    @Override
    public void showMessage(String message) {
        CommonToast.getInstance(message).show();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
        if (mPresenter != null) {
            mPresenter.onDestroy(); //释放资源
            // Nulled after onDestroy, so later observer callbacks find no view through the
            // presenter and skip UI work.
            mPresenter = null;
        }
    }
}
