/*
 * Text view that acts as a drop-down picker: it shows the selected item's text and, on each tap
 * release, opens or closes a PopupWindow holding a ListView of the items. Data comes in through
 * attachDataSource or setAdapter, which wrap it in a NiceSpinnerBaseAdapter subclass, give it to
 * the list and show item 0. A click in the list stores the index, calls the two optional
 * listeners, marks the adapter and closes the popup, whose dismiss listener resets the title
 * colour and icon. The selected index, and whether the popup was open, are kept across
 * instance-state save and restore.
 */
package com.taldarex.wuye.SpinnerView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.taldarex.wuye.R;

import java.util.List;

public class NiceSpinnerMaxHeight extends AppCompatTextView {

    private static final int DEFAULT_ELEVATION = 16;
    private static final String INSTANCE_STATE = "instance_state";
    private static final String SELECTED_INDEX = "selected_index";
    private static final String IS_POPUP_SHOWING = "is_popup_showing";
    /**
     * Upper end of the drawable level range that animateArrow animates; level 0 is one end of the
     * animation and this value is the other.
     */
    private static final int MAX_LEVEL = 10000;
    /**
     * Colour resource id, not a colour value; it is resolved through ContextCompat each time the
     * title colour is set.
     */
    private int titleTextColor = R.color.white;
    private ListView listView;
    private PopupWindow popupWindow;
    private int backgroundSelector;
    private Drawable drawable;
    private boolean isArrowHide ;
    private int selectedIndex;
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private NiceSpinnerBaseAdapter adapter;
    /**
     * Item text colour read from the textTint attribute in init and passed into each adapter built
     * afterwards; the title itself uses titleTextColor instead.
     */
    private int textColor;
    /**
     * Only onMeasure reads this list, to size the popup; attachDataSource and setData set it,
     * setAdapter does not.
     */
    private List<String> mStrings;
    public NiceSpinnerMaxHeight(Context context) {
        super(context);
        init(context, null);
    }

    public NiceSpinnerMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NiceSpinnerMaxHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // State is packed into a Bundle so the superclass state travels under INSTANCE_STATE and
        // onRestoreInstanceState can unwrap it.
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putInt(SELECTED_INDEX, selectedIndex);
        if (popupWindow != null) {
            bundle.putBoolean(IS_POPUP_SHOWING, popupWindow.isShowing());
            // The showing flag is recorded before the popup is closed; onRestoreInstanceState
            // reopens the popup from that flag.
            dismissDropDown();
        }
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            selectedIndex = bundle.getInt(SELECTED_INDEX);
            if (adapter != null) {
                // The text is restored only when an adapter is already set; otherwise just the
                // index is kept.
                setText(adapter.getItemInDataset(selectedIndex).toString());
                adapter.notifyItemSelected(selectedIndex);
            }

            if (bundle.getBoolean(IS_POPUP_SHOWING)) {
                if (popupWindow != null) {
                    // Reopening is posted to the view's queue rather than done inline, so
                    // showDropDown runs after the current restore call returns.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            showDropDown();
                        }
                    });
                }
            }
            // The wrapped superclass state is swapped in so super gets what it saved; a parcelable
            // that is not a Bundle is passed through unchanged.
            parcelable = bundle.getParcelable(INSTANCE_STATE);
        }

        super.onRestoreInstanceState(parcelable);
    }

    private void init(final Context context, AttributeSet attrs) {
        final Resources resources = getResources();
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.NiceSpinner);
        final int defaultVerticalPadding = resources.getDimensionPixelSize(R.dimen.one_and_a_half_grid_unit);
        final int defaultHorizontalPadding = resources.getDimensionPixelSize(R.dimen.three_grid_unit);

        setGravity(Gravity.START | Gravity.CENTER);

        // Left gets the wider horizontal padding; top, right and bottom all use the vertical
        // value.
        setPadding(
                defaultHorizontalPadding,
                defaultVerticalPadding,
                defaultVerticalPadding,
                defaultVerticalPadding
        );

        setClickable(true);


        backgroundSelector = attributes.getResourceId(R.styleable.NiceSpinner_backgroundSelector, R.color.transparent);
        setBackgroundResource(backgroundSelector);

        // Falls back to getDefaultTextColor when the attribute is absent; the result reaches only
        // the adapters, not this view.
        textColor = attributes.getColor(R.styleable.NiceSpinner_textTint, getDefaultTextColor(context));


        setTextColor(ContextCompat.getColor(context,titleTextColor));
        setSingleLine();

        listView = new ListView(context);
        listView.setId(getId());
        listView.setDivider(getResources().getDrawable(R.color.lwsoft_gray_line));
        listView.setDividerHeight(1);
        listView.setItemsCanFocus(true);
        listView.setVerticalScrollBarEnabled(false);
        listView.setHorizontalScrollBarEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }

                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }

                // No null check is needed: clicks come only from listView, and both setters assign
                // this field just before giving the same adapter to the list.
                adapter.notifyItemSelected(position);
                // The title text comes from the adapter's dataset lookup for the clicked position.
                setText(adapter.getItemInDataset(position).toString());

                dismissDropDown();
            }
        });
        final Drawable spinnerBackground = ContextCompat.getDrawable(context, R.drawable.spinner_drawable);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(listView);
        popupWindow.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside the popup close it, which also runs
        // the dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(spinnerBackground);
        // Runs on every dismissal, so it also covers closings that do not go through
        // dismissDropDown, such as outside taps.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isArrowHide) {
                    animateArrow(false);
                }
                setTextColor(ContextCompat.getColor(context,titleTextColor));
                setRightDrawable(R.mipmap.nav_icon_screen_nor);
            }
        });

        // Read after the dismiss listener is built; the listener reads the field when it runs, so
        // it sees this value.
        isArrowHide = attributes.getBoolean(R.styleable.NiceSpinner_hideArrow, false);
        if (!isArrowHide) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nav_icon_screen_nor);
            int arrowTint = attributes.getColor(R.styleable.NiceSpinner_arrowTint, -1);
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable);
                if (arrowTint != -1) {
                    DrawableCompat.setTint(drawable, arrowTint);
                }
            }
            // -1 keeps the drawable just loaded and tinted instead of loading a new resource.
            setRightDrawable(-1);
            setCompoundDrawablePadding(10);
        }

        attributes.recycle();
    }

    private void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    private void setRightDrawable(int resId){
        // -1 is the sentinel for reusing the current drawable; any other id replaces it with a
        // newly loaded drawable that has not gone through the wrap-and-tint step in init.
        if (resId != -1){
            drawable = getResources().getDrawable(resId);
        }
        setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
    }

    private int getDefaultTextColor(Context context) {
        TypedValue defaultPrimaryTextColor = new TypedValue();
        context.getTheme().resolveAttribute(R.color.v2_order_text_color_999, defaultPrimaryTextColor, true);
        TypedArray attributes = context.obtainStyledAttributes(defaultPrimaryTextColor.data, new int[]{R.color.v2_order_text_color_999});
        int textColor = attributes.getColor(0, getResources().getColor(R.color.v2_order_text_color_999));
        attributes.recycle();
        return textColor;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Programmatically set which item has been selected.
     * @param position the position to select
     */
    public void setSelectedIndex(int position) {
        // With no adapter the call does nothing and selectedIndex stays unchanged.
        if (adapter != null) {
            if (position >= 0 && position <= adapter.getCount()) {
                adapter.notifyItemSelected(position);
                selectedIndex = position;
                setText(adapter.getItemInDataset(position).toString());
            } else {
                throw new IllegalArgumentException("Position must be lower than adapter count!");
            }
        }
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public <T> void attachDataSource(List<T> dataset) {
        //获取数据源
        mStrings = (List<String>) dataset;
        requestFocus();
        requestLayout();
        adapter = new NicePopupSpinnerAdapter<T>(getContext(), dataset, textColor, backgroundSelector);
        setAdapterInternal(adapter);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = new NiceSpinnerAdapterWrapper(getContext(), adapter, textColor, backgroundSelector);
        setAdapterInternal(this.adapter);
    }

    private void setAdapterInternal(NiceSpinnerBaseAdapter adapter) {
        // Each new adapter resets the selection to the first item and shows its text, so the
        // dataset must not be empty.
        selectedIndex = 0;

        listView.setAdapter(adapter);
        setText(adapter.getItemInDataset(selectedIndex).toString());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The popup size is set on every measure pass: always full width, wrapped height for a
        // list of at most five strings, and a fixed 700 pixels when no string list was given.
        // Example: five strings give WRAP_CONTENT; setAdapter alone leaves mStrings null, giving
        // 700.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        if(mStrings != null){
            if(mStrings.size() <= 5){
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }else{
            popupWindow.setHeight(700);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP toggles the popup, so one press toggles once; the event still goes to
        // super for normal click handling.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            if(!popupWindow.isShowing()) {
                showDropDown();
            }
            else {
                dismissDropDown();
            }
        }

        return super.onTouchEvent(event);
    }

    private void animateArrow(boolean shouldRotateUp) {
        // Rotating up animates from level 0 to MAX_LEVEL and down the reverse way, on whichever
        // drawable the field holds when called; showDropDown and dismissDropDown call this before
        // swapping the icon.
        int start = shouldRotateUp ? 0 : MAX_LEVEL;
        int end = shouldRotateUp ? MAX_LEVEL : 0;

        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofInt(drawable, "level", start, end);
        animator.setInterpolator(new LinearOutSlowInInterpolator());
        animator.start();
    }

    public void dismissDropDown() {
        if (!isArrowHide) {
            animateArrow(false);
        }
        setRightDrawable(R.mipmap.nav_icon_screen_nor);
        // Dismissing also fires the popup's dismiss listener set in init.
        popupWindow.dismiss();
    }

    public void showDropDown(){
        if (!isArrowHide) {
            animateArrow(true);
        }
        setRightDrawable(R.mipmap.nav_icon_screen_sel);
        // Anchors the popup just below this view.
        popupWindow.showAsDropDown(this);
    }

    public void setTintColor(int tintColor) {
        // tintColor is a colour resource id resolved here; nothing happens when the arrow is
        // hidden or no drawable was loaded.
        if (drawable != null && !isArrowHide) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), tintColor));
        }
    }

    /**
     * Changes only the list used for popup sizing; the adapter and the shown items stay as they
     * are, and requestLayout makes onMeasure run again.
     */
    public void setData(List<String> strings){
        this.mStrings = strings;
        requestFocus();
        requestLayout();
    }
}
