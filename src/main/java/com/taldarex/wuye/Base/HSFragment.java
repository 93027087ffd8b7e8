/*
 * Base for fragments that are switched with show and hide and that need to know when they become
 * visible. Two flags drive this. isFirstLoad makes firstVisible run once per view, whether the
 * fragment is shown at creation or later through onHiddenChanged. isFirstNetLoad limits the
 * loading dialog to the first network load. onCreateView inflates the layout, resets both flags
 * and builds the dialog. onViewCreated then runs initView, initPresenter and initData, and fires
 * the visibility hooks if the fragment is not hidden. onStart reports later returns through
 * onFragmentRestart, and onDestroyView releases the presenter.
 */
package com.taldarex.wuye.Base;

import android.content.Context;
import android.os.Bundle;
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

/**
 * <b> 功能描述：</b><br>
 * 解决Fragment切换生命周期问题
 */
public abstract class HSFragment<P extends BasePresenter>  extends Fragment implements BaseView{
    /**
     * Gates the loading dialog: startLoading shows it only while this is true, stopLoading clears
     * it, and resetToFirstLoad sets it again.
     */
    protected boolean isFirstNetLoad = true;
    protected boolean isFirstLoad = true;
    protected LoadingCustomDialog mLoadingDialog;
    protected P mPresenter;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    public String getTitle(){
        return "";
    }

    protected void initPresenter() {

    }

    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Both flags are reset here, so a rebuilt view gets firstVisible and the loading dialog
        // again.
        isFirstNetLoad = true;
        isFirstLoad = true;
        mLoadingDialog = new LoadingCustomDialog(context);
        mLoadingDialog.setTipText(I18Utils.INSTANCE.getString(getContext(), R.string.app_acge));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initPresenter();
        initData();
        // A fragment that is visible as soon as its view is made gets both hooks now, while a
        // hidden one waits for onHiddenChanged(false).
        if (!this.isHidden()) {
            firstVisible();
            fragmentVisible();
        }
    }

    //对于调用过addToBackStack(String)，然后经过.hide()隐藏的fragment再次回到前台时，在onStart（）中，其onHiddenChanged（）不会被调用
    @Override
    public void onStart() {
        super.onStart();
        // The first onStart of a shown fragment only clears the flag; a hidden one keeps it for
        // onHiddenChanged. Later starts while visible count as a restart.
        if (!isFirstLoad && this.isVisible()) {
            onFragmentRestart();
        }
        if (!this.isHidden()) {
            isFirstLoad = false;
        }
    }

    //   fragment回到前台，重新加载页面
    protected void onFragmentRestart() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // On hide only fragmentInvisible runs; firstVisible is never triggered by hiding.
            fragmentInvisible();
        } else {
            // firstVisible runs at most once per view. onStart keeps isFirstLoad while hidden, so a
            // fragment first shown after it started still gets firstVisible.
            if (isFirstLoad) {
                firstVisible();
                isFirstLoad = false;
            }
            // fragmentVisible runs on every show, after firstVisible when that is due.
            fragmentVisible();
        }
    }

    protected void firstVisible() {

    }

    protected void fragmentVisible() {

    }

    protected void fragmentInvisible() {

    }

    @Override
    public void startLoading() {
        if (isFirstNetLoad) {
            // Does nothing while the dialog is already showing or once the first load has
            // finished.
            if (mLoadingDialog == null || mLoadingDialog.isShowing()) {
                return;
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void stopLoading() {
        // The dialog is dismissed with no isShowing check, and the flag is cleared even when no
        // dialog was shown.
        isFirstNetLoad = false;
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        // Unlike BaseFragment, there is no empty check here, so an empty message still reaches the
        // toast.
        CommonToast.getInstance(msg).show();
    }

    public void resetToFirstLoad() {
        isFirstNetLoad = true;
    }
    public void resetToFirstLoad(boolean isFirstNetLoad) {
        this.isFirstNetLoad = isFirstNetLoad;
    }
    /**
     * 解决app使用沉浸式状态栏和keyboard冲突问题
     *
     * @param viewById
     * @param applyInsets
     */

    public static void setFitsSystemWindows(View viewById, boolean applyInsets) {
        viewById.setFitsSystemWindows(applyInsets);
        // Asks for insets to be applied again, so the fitsSystemWindows change takes effect at
        // once.
        ViewCompat.requestApplyInsets(viewById);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mPresenter != null) {
            // The presenter is released with the view and nulled; a rebuilt view needs
            // initPresenter to create a new one.
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
