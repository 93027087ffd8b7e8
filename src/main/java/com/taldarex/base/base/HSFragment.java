/*
 * Fragment inflated from a layout id whose callbacks follow show/hide switching. firstVisible runs
 * once per view, the first time it is shown. fragmentVisible and fragmentInvisible run on every
 * show and hide. onFragmentRestart runs when a visible fragment starts again. isFirstNetLoad is
 * cleared only by stopLoading and set back by resetToFirstLoad, and subclasses read it.
 * startLoading shows nothing.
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

import com.taldarex.base.util.CommonToast;

/**
 * Layout-id fragment that tells apart its first showing, later showings and hidings when it is
 * switched with show/hide.
 */
public abstract class HSFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * True until this view's first stopLoading.
     */
    protected boolean isFirstNetLoad = true;
    /**
     * True until the view has been shown and started once.
     */
    protected boolean isFirstLoad = true;
    protected P mPresenter;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);

    public String getTitle() {
        return "";
    }

    protected void initPresenter() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both flags reset for each new view.
        isFirstNetLoad = true;
        isFirstLoad = true;
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initPresenter();
        initData();
        // A fragment added hidden puts off firstVisible until its first onHiddenChanged(false).
        if (!isHidden()) {
            firstVisible();
            fragmentVisible();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // At the first onStart after onViewCreated this is still true, so onFragmentRestart runs
        // only on later starts, such as a return from another activity.
        if (!isFirstLoad && isVisible()) {
            onFragmentRestart();
        }
        // A hidden fragment keeps the flag true, so its first showing still calls firstVisible.
        if (!isHidden()) {
            isFirstLoad = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            fragmentInvisible();
        } else {
            // Only a fragment that started hidden gets here with the flag still true.
            if (isFirstLoad) {
                firstVisible();
                isFirstLoad = false;
            }
            fragmentVisible();
        }
    }

    protected void onFragmentRestart() {
    }

    protected void firstVisible() {
    }

    protected void fragmentVisible() {
    }

    protected void fragmentInvisible() {
    }

    @Override
    public void startLoading() {
    }

    @Override
    public void stopLoading() {
        isFirstNetLoad = false;
    }

    @Override
    public void showMessage(String msg) {
        CommonToast.getInstance(msg).show();
    }

    public void resetToFirstLoad() {
        isFirstNetLoad = true;
    }

    public void resetToFirstLoad(boolean isFirstNetLoad) {
        this.isFirstNetLoad = isFirstNetLoad;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            // This drops the view and subscriptions of the old presenter. A recreated view needs a
            // new one.
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
