/*
 * Fragment counterpart of the ViewBinding screen base, tied to the view lifecycle rather than the
 * fragment's. Each new view gets a new binding, a new loading dialog and a reset first-load flag.
 * onDestroyView disposes the presenter, so a recreated view needs initPresenter to assign a fresh
 * one.
 */
package com.taldarex.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.taldarex.base.R;
import com.taldarex.base.dialog.LoadingCustomDialog;
import com.taldarex.base.util.CommonToast;

/**
 * Base of the ViewBinding fragments: the binding is the fragment's view; once the view exists
 * initView, initPresenter and initData run. The loading dialog shows only for the first request
 * after resetToFirstLoad.
 */
public abstract class BaseViewBindFragment<VB extends ViewBinding, P extends BasePresenter>
        extends Fragment implements BaseView {
    protected VB mViewBinding;
    public P mPresenter;
    /**
     * Set in onAttach and not cleared in this class.
     */
    protected Context mContext;
    protected LoadingCustomDialog mLoadingDialog;
    private boolean isFirstLoad = true;
    /**
     * Set true just before initData and false in onDestroyView. Code called from initData
     * therefore already sees it as true.
     */
    protected boolean isViewCreated = false;

    protected abstract VB getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public void initView(Bundle savedInstanceState) {
    }

    public void initPresenter() {
    }

    public void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = getViewBinding(inflater, container);
        // Resetting here means a view recreated from the back stack shows the dialog again for its
        // first request.
        isFirstLoad = true;
        // onCreateView runs after onAttach, so requireContext returns a context here.
        mLoadingDialog = new LoadingCustomDialog(requireContext(), R.style.taldarex_loading_dialog);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the activity base, this class runs initPresenter, initView and initData only once
        // the view exists.
        initPresenter();
        initView(savedInstanceState);
        isViewCreated = true;
        initData();
    }

    @Override
    public void startLoading() {
        if (isFirstLoad) {
            // Skips when the dialog is already showing, so overlapping requests open it only once.
            if (mLoadingDialog == null || mLoadingDialog.isShowing()) {
                return;
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void stopLoading() {
        isFirstLoad = false;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void resetToFirstLoad() {
        isFirstLoad = true;
    }

    public void resetToFirstLoad(boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public void showMessage(String msg) {
        CommonToast.getInstance(msg).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
            // Clearing the field keeps a later view from reusing the presenter that was just
            // destroyed.
            mPresenter = null;
        }
    }
}
