/*
 * Feeds a wheel view from a fixed array, turning each element into display text.
 */
package com.taldarex.wuye.wheelview;

import android.content.Context;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

	private T[] items;
	
	/**
	 * Constructor
	 * @param items the items
	 */
	public ArrayWheelAdapter(Context context, T[] items) {
		super(context);
		this.items = items;
	}

	@Override
	public CharSequence getItemText(int index) {
		// An index outside 0..length-1, such as -1 or items.length, gives null rather than
		// throwing; a null element also gives null.
		if (index >= 0 && index < items.length) {
			T item = items[index];
			if (item instanceof CharSequence) {
				return (CharSequence) item;
			}
			return item != null ? item.toString() : null;
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}
}
