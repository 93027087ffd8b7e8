// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (hongyang FlowLayout): wrapping tags from a TagAdapter; a tap toggles a tag's checked state.
// Layout attribute, read without a namespace: max_select (-1 = any number, the default).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Wraps each adapter view in a checkable TagView and keeps the checked positions in a set that
 * survives rebuilds, except for positions past the new count. A tap toggles one tag: with
 * max_select 1, tapping an unchecked tag moves the check to it, and with a higher limit, taps past
 * the limit are ignored.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mAdapter;
    private final Set<Integer> mSelected = new HashSet<>();
    private int mMaxSelect = -1;

    public TagFlowLayout(Context context) { this(context, null); }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        String max = attrs != null ? attrs.getAttributeValue(null, "max_select") : null;
        if (max != null) mMaxSelect = Integer.parseInt(max.trim());
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        mSelected.clear();
        adapter.mOnDataChanged = this::rebuild;
        rebuild();
    }

    public TagAdapter<?> getAdapter() { return mAdapter; }

    /** Positions of the checked tags. */
    public Set<Integer> getSelectedList() { return new HashSet<>(mSelected); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        TagAdapter a = mAdapter;
        for (Iterator<Integer> it = mSelected.iterator(); it.hasNext(); ) if (it.next() >= a.getCount()) it.remove();
        for (int i = 0; i < a.getCount(); i++) {
            View tag = a.getView(this, i, a.getItem(i));
            TagView box = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            LayoutParams lp = tag.getLayoutParams() != null ? generateLayoutParams(tag.getLayoutParams()) : generateDefaultLayoutParams();
            box.setLayoutParams(lp);
            box.addView(tag, new FrameLayout.LayoutParams(lp.width, lp.height));
            box.setChecked(mSelected.contains(i));
            final int position = i;
            box.setOnClickListener(v -> toggle(position));
            addView(box);
        }
    }

    private void toggle(int position) {
        if (mSelected.contains(position)) mSelected.remove(position);
        else if (mMaxSelect == 1) { mSelected.clear(); mSelected.add(position); }
        else if (mMaxSelect < 0 || mSelected.size() < mMaxSelect) mSelected.add(position);
        for (int i = 0; i < getChildCount(); i++) ((TagView) getChildAt(i)).setChecked(mSelected.contains(i));
    }

    /** Holds one tag view and passes its checked state down to it. */
    static final class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) { super(context); }

        @Override public void setChecked(boolean checked) { if (mChecked != checked) { mChecked = checked; refreshDrawableState(); } }
        @Override public boolean isChecked() { return mChecked; }
        @Override public void toggle() { setChecked(!mChecked); }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return mChecked ? mergeDrawableStates(state, CHECKED) : state;
        }
    }
}
