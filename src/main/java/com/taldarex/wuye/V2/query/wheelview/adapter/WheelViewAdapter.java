package com.taldarex.wuye.V2.query.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * @ClassName: WheelViewAdapter
 * @Description: Wheel adapter interface
 * 轮询适配类
 */
public interface WheelViewAdapter {
    /**
     * Gets items count
     * @return the count of wheel items
     * 获取Wheel view的item数量
     */
    int getItemsCount();

    /**
     * Get a View that displays an empty wheel item placed before the first
     * or after the last wheel item.
     * @param convertView the old view to reuse if possible.
     *				Note: You should check that this view is non-null and of an
     *               appropriate type before reusing it
     * @param parent the parent that this view will eventually be attached to.
     * @return the wheel item View.
     * 获取空item视图
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Get a View that displays the data at the specified position
     *  in the data set. You can either create a View manually or inflate it
     *  from an XML layout file. When the View is inflated, the parent View
     *  (GridView, ListView...) will apply layout parameters defined in
     *  the layout file.
     *  Each instance that is returned by this method must unique,
     *  because the wheel uses them to layout items.
     * @param index the item index
     * @param convertView the old view to reuse If possible.
     * @param parent the parent that this view will eventually be attached to
     * @return the wheel item View.
     * 获取指定item内容的视图
     */
    View getItem(int index, View convertView, ViewGroup parent);

    // registerDataSetObserver()、unregisterDataSetObserver() 这两个函数
    // 是用来注册或者解注册一个观察者，每当数据发生变化的时候，这个观察者就要做出一些响应——例如重绘屏幕。这个对象通常是由 View 来实现的
    void registerDataSetObserver(DataSetObserver observer);
    /**
     * Pass the same observer instance that was registered so it stops receiving data change
     * callbacks.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
