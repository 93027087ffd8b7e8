/*
 * Turns fragment visibility changes into lazy-load callbacks for subclasses, which supply the
 * layout id and initView. setUserVisibleHint fires fragmentVisible and, the first time,
 * firstVisible, but only after onCreateView has set isInit, so a hint that arrives before the view
 * exists is ignored. onStart covers that gap for ViewPager-hosted fragments: if the fragment is
 * already visible, not yet loaded and not restored from saved state, it fires both callbacks.
 * isFirstLoad keeps firstVisible to once per view, and onDestroyView resets all three flags so a
 * recreated view loads again.
 */
package com.taldarex.wuye.Base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * fragment 懒加载
 */
public abstract class LazyFragment extends Fragment {

    /**
     * True only between onCreateView and onDestroyView; it keeps visibility callbacks away from a
     * fragment with no view.
     */
    private boolean isInit = false;
    /**
     * Protected, so subclasses can read it or force a reload; cleared after the first visible
     * callback.
     */
    protected boolean isFirstLoad = true;
    /**
     * Set when the view is rebuilt from saved state; onStart then does not fire the first-load
     * callbacks.
     */
    private boolean isRestored = false;

    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        isInit = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        if (savedInstanceState == null) {
            // A null bundle means a fresh view, so onStart may fire the first-load callbacks.
            isRestored = false;
        } else {
            isRestored = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current visibility hint under "isVisible"; this class does not read it back.
        outState.putBoolean("isVisible", getUserVisibleHint());
    }

    @Override
    public void onStart() {
        super.onStart();
        //用于ViewPager + Fragment方式
        String tag = getTag();
        if (!TextUtils.isEmpty(tag)) {
            // FragmentPagerAdapter tags its fragments "android:switcher:" plus ids, so only
            // pager-hosted fragments take this path.
            if (tag.contains("android:switcher:")) {
                if (getUserVisibleHint() && isFirstLoad && !isRestored) {
                    // The order here is firstVisible then fragmentVisible, the reverse of
                    // setUserVisibleHint.
                    firstVisible();
                    fragmentVisible();
                    isFirstLoad = false;
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isInit) {
            if (isVisibleToUser) {
                fragmentVisible();
                if (isFirstLoad) {
                    firstVisible();
                }
                // Cleared on every visible hint, so firstVisible runs once per view lifecycle.
                isFirstLoad = false;
            } else {
                fragmentInvisible();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        // Reset with the view, so the next onCreateView leads to firstVisible again.
        isFirstLoad = true;
        isRestored = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * 当前 Fragment 第一次显示。
     */
    protected void firstVisible() {
    }

    protected void fragmentVisible() {
    }

    protected void fragmentInvisible() {

    }

    public String getTitle() {
        return "";
    }
}
