package com.taldarex.wuye.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * View-based adapter; implementations may reuse cachedView when it is not null and must tell
 * registered observers when the data changes so the wheel can rebuild its views.
 */
public interface WheelViewAdapter {

	/**
	 * 获取对应于指定索引值的视图.
	 * @param index 指定的索引值
	 * @param cachedView 在被重用的时候需要一个有效的缓存视图，如果没有则设置为null
	 * @param parent 父容器
	 * @return 对应于指定索引值的视图
	 */
	View getItem(int index, View cachedView, ViewGroup parent);

	/**
	 * 获取对应项的数目
	 * @return 对应项的数目
	 */
	int getItemsCount();

	/**
	 * 获取当透明或者空项目显示。
	 * @param cachedView 在被重用的时候需要一个有效的缓存视图，如果没有则设置为null
	 * @param parent 父容器
	 */
	View getEmptyItem(View cachedView, ViewGroup parent);
	
	/**
	 * 注册一个用来初始化和不使用分配视图的观察者
	 * @param observer 要注册的观察者
	 */
	void registerDataSetObserver(DataSetObserver observer);
    
	/**
	 * 注销初始化和不使用分配视图的观察者
	 * @param observer 要注销的观察者
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
