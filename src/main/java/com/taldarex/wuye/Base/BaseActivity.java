/*
 * Base for the app's activities. onCreate runs a fixed sequence: portrait lock, translucent status
 * bar, doBeforeSetcontentView, setContentView with getLayoutId, the optional title bar, the
 * loading dialog and the permission helper. It then calls the subclass hooks initOnCreate,
 * initView, initPresenter and initData in that order. Subclasses are expected to set mPresenter,
 * which onDestroy releases. The class also hides the soft keyboard when the user touches outside
 * the focused EditText. It shows the loading dialog only until the first stopLoading, unless
 * resetToFirstLoad turns that back on.
 */
package com.taldarex.wuye.Base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.czt.saas.R;
import com.taldarex.base.Interface.TitleListener;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.dialog.LoadingCustomDialog;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.base.permission.RequestPermissionsListener;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.StatusBarCompat;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.widget.CommonToast;

public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity implements BaseView, TitleListener, RequestPermissionsListener {
    private static final String TAG = "";
    /**
     * Set to this in onCreate right after setContentView, so it stays null until then.
     */
    public BaseActivity instance = null;
    public P mPresenter;
    protected CustomTitle titleLayout;
    protected LoadingCustomDialog mloadingDialog;
    protected IPermissionRequest mPermissionRequest;
    /**
     * Gates the loading dialog: startLoading shows it only while this is true, stopLoading clears
     * it, and resetToFirstLoad sets it again.
     */
    private boolean isFirstLoad = true;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置屏幕为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Passing false to setTranslucentStatus sets the default status-bar style, before any
        // content exists.
        setSatusBarColor(false);
        isFirstLoad = true;
        // doBeforeSetcontentView repeats the portrait lock, so a subclass that overrides that hook
        // does not lose portrait mode.
        doBeforeSetcontentView();
        //获取布局文件id
        setContentView(getLayoutId());
        instance = this;
        // The title bar is optional: a layout without mTitle_layout gives null here and simply
        // gets no title listener.
        titleLayout = findViewById(R.id.mTitle_layout);
        if (titleLayout != null) {
            titleLayout.setTitleListener(this);
        }
        //创建此activity页面需要的dialog
        mloadingDialog = new LoadingCustomDialog(this, com.taldarex.wuye.R.style.taldarex_loading_dialog);
        // The permission helper is ready before initOnCreate and initView, so those hooks can
        // request permissions.
        mPermissionRequest = initPermissionRequest();
        initOnCreate(savedInstanceState);
        // Views exist before the presenter is made, and initData runs last so it can use both.
        initView();
        //创建aoivity中必须的Presenter
        initPresenter();
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionRequest != null) {
            // Results go to the helper returned by initPermissionRequest; if a subclass returns
            // null, nothing is forwarded.
            mPermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onPermissionsAllow(String mPermissionName) {

    }



    @Override
    public void onPermissionsRefused(String mPermissionName) {
        // Any refused permission shows the same app_acgd toast, whichever permission it was.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(BaseActivity.this, com.taldarex.wuye.R.string.app_acgd)).show();
    }

    /**
     * 模板方法 代表各页面按策略不同 决定从initData()开始
     */
    public void initPresenter() {

    }

    public void initOnCreate(Bundle savedInstanceState) {

    }

    public void doBeforeSetcontentView() {
        //设置界面只支持竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // With ADJUST_PAN the window pans to keep the focused field visible instead of resizing
        // when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    /**
     * 默认创建权限申请实现类，如果有特殊要求这在自己的页面中复写这个方法
     *
     * @return
     */
    public IPermissionRequest initPermissionRequest() {
        return new PermissionRequestImpl(this);
    }


    /**
     * 设置成沉浸式状态栏
     */
    protected void setSatusBarColor(boolean isDark) {
        StatusBarCompat.setTranslucentStatus(this, isDark);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hides at most once per gesture. The event
        // is always passed to super, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds in window coordinates. For a field at (100,200) sized 300x50, right is 400 and bottom
     * is 250: a tap at (150,220) keeps the keyboard, while a tap at (150,260) hides it. The
     * comparisons are strict, so a tap exactly on an edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A null token means the view has no window; nothing is hidden then.
        if (token != null) {
            //获取InputMethodManager 隐藏软键盘
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, 0);
        }
    }

    //强制隐藏软键盘
    public void hideSoftInputWindow() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            0);
        }

    }

    //设置窗口的透明度
    public void setWindowBackgroundAlpha(float alpha) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The alpha ranges from 0 (fully transparent) to 1 (opaque) and applies to the whole
        // window, not one view.
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * 返回
     *
     * @param view
     */
    public void back(View view) {
        finish();

    }

    @Override
    public void startLoading() {
        if (isFirstLoad) {
            // Skips a second show while the dialog is already up, and never shows it on an
            // activity that has been destroyed.
            if (mloadingDialog == null || mloadingDialog.isShowing() || this.isDestroyed()) {
                return;
            }
            mloadingDialog.show();
        }
    }

    @Override
    public void stopLoading() {
        // The flag is cleared even when no dialog was showing, so later loads stay silent until
        // resetToFirstLoad.
        isFirstLoad = false;
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
    }
    public void resetToFirstLoad() {
        isFirstLoad = true;
    }
    public void resetToFirstLoad(boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
    }

    public void initData() {

    }


    /**
     * 标题右侧按钮 默认什么也不做，但是如果哪个页面需要右侧按钮并且作用 就在自己页面重写即可
     */
    @Override
    public void rightOnClick() {

    }

    /**
     * 左侧按钮，默认操作为返回，如想有其他操作则在自己页面重写即可
     */
    @Override
    public void leftOnClick() {
        // The default left-button action matches back(): both just finish the activity.
        finish();
    }


    @Override
    public void showMessage(String msg) {
        CommonToast.getInstance(msg).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed first; the presenter is then released and nulled so that later
        // code sees no presenter.
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }


}
