/*
 * getView inflates a row only when no recycled view is passed, keeps the holder in the view's tag
 * for reuse on recycled rows, then hands item, holder and position to onBindView. createHolder
 * finds the holder class by reflection from the subclass's type arguments, so subclasses need no
 * factory method.
 */
package com.taldarex.wuye.system;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A list adapter over items of T: each row is inflated from layoutId once, wrapped in the
 * subclass's ViewHolder (built through its (View) constructor) and bound in onBindView.
 */
public abstract class CommonAdapter<T, VH extends CommonAdapter.ViewHolder> extends BaseAdapter {
    protected final Context context;
    private final int layoutId;
    protected List<T> datas;

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public abstract void onBindView(T item, VH holder, int position);

    @Override
    public int getCount() {
        // A null list reads as empty, so the list shows no rows before data is set.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not follow an item that moves.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        onBindView(getItem(position), holder, position);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private VH createHolder(View view) {
        // Walks up from the runtime class to the first superclass declared with type arguments;
        // the subclass must extend CommonAdapter with concrete types, e.g. extends
        // CommonAdapter<String, MyHolder>, so that argument 1 is the holder class.
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<VH> holderClass = (Class<VH>) ((ParameterizedType) type).getActualTypeArguments()[1];
        try {
            // Needs a public constructor taking exactly one View, so a nested holder class must be
            // static; any failure is rethrown as IllegalStateException.
            return holderClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + holderClass, e);
        }
    }
}
