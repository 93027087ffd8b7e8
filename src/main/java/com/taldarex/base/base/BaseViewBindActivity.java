/*
 * Gives every ViewBinding screen the same lifecycle, loading state and input handling. One
 * isFirstLoad flag links startLoading and stopLoading, so the dialog covers only the first request
 * while pull-to-refresh covers later ones. Permission results go to the PermissionRequestImpl
 * built in onCreate. A tap outside the focused input field hides the keyboard. onDestroy closes
 * the dialog and releases the presenter.
 */
package com.taldarex.base.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarex.base.Interface.TitleListener;
import com.taldarex.base.R;
import com.taldarex.base.dialog.LoadingCustomDialog;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.base.permission.RequestPermissionsListener;
import com.taldarex.base.util.CommonToast;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.widget.CustomTitle;

/**
 * Base of the ViewBinding screens. onCreate sets the binding's root as content, wires the title
 * bar (getTitleLayout) to leftOnClick/rightOnClick, then runs initView, initPresenter and
 * initData. The loading dialog shows only for the first request after resetToFirstLoad; stopping
 * also ends the pull-to-refresh of getRefreshView.
 */
public abstract class BaseViewBindActivity<VB extends ViewBinding, P extends BasePresenter>
        extends AppCompatActivity implements BaseView, TitleListener, RequestPermissionsListener {
    /**
     * Created by getmViewBinding in onCreate and null before that.
     */
    public VB mViewBinding;
    /**
     * Subclasses assign it. onDestroy calls its onDestroy and then clears the field.
     */
    public P mPresenter;
    protected LoadingCustomDialog mLoadingDialog;
    protected IPermissionRequest mPermissionRequest;
    /**
     * Stays true until the first stopLoading, which happens on success or error. After that
     * startLoading shows nothing until resetToFirstLoad sets it again.
     */
    private boolean isFirstLoad = true;

    protected abstract VB getmViewBinding();

    public abstract void initView(Bundle savedInstanceState);

    public void initPresenter() {
    }

    public void initData() {
    }

    /**
     * The title bar (a CustomTitle) of the page, or null.
     */
    public View getTitleLayout() {
        return null;
    }

    /**
     * The pull-to-refresh view (a SwipeRefreshLayout) of the page, or null.
     */
    public View getRefreshView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before getTitleLayout, which subclasses
        // answer from binding fields, as BaseWebViewActivity does.
        mViewBinding = getmViewBinding();
        setContentView(mViewBinding.getRoot());
        View titleLayout = getTitleLayout();
        // instanceof also rejects null, so a page without a title bar simply skips the listener.
        if (titleLayout instanceof CustomTitle) {
            ((CustomTitle) titleLayout).setTitleListener(this);
        }
        // The dialog and the permission helper are built before the hooks below, so initPresenter,
        // initView and initData can already start a request or ask for a permission.
        mLoadingDialog = new LoadingCustomDialog(this, R.style.taldarex_loading_dialog);
        mPermissionRequest = new PermissionRequestImpl(this);
        // The presenter is set up before initView so views can pass events to it. initData runs
        // last, once views and presenter exist.
        initPresenter();
        initView(savedInstanceState);
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionRequest != null) {
            // Hands the framework's answer to the helper created in onCreate.
            mPermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionsAllow(String tag) {
    }

    @Override
    public void onPermissionsRefused(String tag) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acgd)).show();
    }

    @Override
    public void startLoading() {
        if (isFirstLoad) {
            // Skips the dialog if it is already showing, so two requests at once open one dialog.
            // Also skips when the activity is finishing or destroyed and its window can no longer
            // take a dialog.
            if (mLoadingDialog == null || mLoadingDialog.isShowing() || isFinishing() || isDestroyed()) {
                return;
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void stopLoading() {
        // Cleared even when the dialog was never shown, so later requests run without it.
        isFirstLoad = false;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        View refreshView = getRefreshView();
        // instanceof rejects null, so pages without a refresh view just skip this step.
        if (refreshView instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) refreshView).setRefreshing(false);
        }
    }

    public void resetToFirstLoad() {
        isFirstLoad = true;
    }

    public void resetToFirstLoad(boolean isFirstLoad) {
        // Passing false lets a page run even its first request without the dialog.
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public void showMessage(String msg) {
        CommonToast.getInstance(msg).show();
    }

    @Override
    public void leftOnClick() {
        // By default the title bar's left button closes the screen.
        finish();
    }

    @Override
    public void rightOnClick() {
    }

    /**
     * A tap outside the focused input field closes the soft keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v is null when nothing has focus. isShouldHideInput then returns false, so
            // getWindowToken is never called on null.
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        // The event still reaches the views, so the same tap also acts normally.
        return super.dispatchTouchEvent(ev);
    }

    protected boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            // Example: a field at window position (40, 300) that is 200 wide and 50 tall spans x
            // 40..240 and y 300..350. A tap at (100, 320) is inside, so the method returns false
            // and the keyboard stays. A tap at (100, 400) is outside and hides it. A tap exactly
            // on an edge counts as outside.
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // When the focus is on something other than an EditText, or on nothing, the keyboard is
        // left alone.
        return false;
    }

    protected void hideSoftInput(IBinder token) {
        // The token is null when the view is not attached to a window.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the activity's window goes away.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mPresenter != null) {
            // This disposes the presenter's subscriptions and drops its view, so late results
            // never reach this destroyed screen.
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
