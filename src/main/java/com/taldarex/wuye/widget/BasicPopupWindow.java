/*
 * Wraps a lazily created PopupWindow that shows a RecyclerView list below an anchor view. init
 * builds the layout and list once with the caller's adapter and layout manager. show creates the
 * window on first use, reapplies its settings and scrolls the list back to the top each time it
 * opens.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;

/**
 * @Desc: 带列表的下拉PopupWindow
 */

public class BasicPopupWindow {
	private View mParentView;
	private PopupWindow mPopupWindow;
	private RecyclerView mRecyclerView;
	private RecyclerView.LayoutManager mLayoutManager;
	
	public BasicPopupWindow(Context context, BaseQuickAdapter adapter) {
		init(context, adapter, new LinearLayoutManager(context));
	}
	
	public BasicPopupWindow(Context context, BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
		init(context, adapter, layoutManager);
	}
	
	private void init(Context context, BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager){
		mParentView = LayoutInflater.from(context).inflate(R.layout.basic_popup_layout, null);
		mRecyclerView = mParentView.findViewById(R.id.basic_recycler);
		mLayoutManager = layoutManager;
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setAdapter(adapter);
	}
	
	public void show(View showAsDropDownView){
		if(mPopupWindow == null){
			// Created once and reused, so later calls show the same window and content view.
			mPopupWindow = new PopupWindow(mParentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// With focus and outside touch both off, taps outside neither take focus nor close the
		// popup; callers close it with dismiss.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setFocusable(false);
		mPopupWindow.setOutsideTouchable(false);
		mPopupWindow.showAsDropDown(showAsDropDownView, 0, 0);
		if(mLayoutManager !=null){
			mLayoutManager.scrollToPosition(0);
		}
	}
	
	public void dismiss(){
		if(mPopupWindow!=null){
			mPopupWindow.dismiss();
		}
	}

	/**
	 * Returns false before the first show, since no window exists yet.
	 */
	public boolean isShow(){
		return mPopupWindow != null && mPopupWindow.isShowing();
	}
}
