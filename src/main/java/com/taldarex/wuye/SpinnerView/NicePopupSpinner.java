/*
 * A clickable text view that acts as a spinner: releasing a touch opens or closes a PopupWindow
 * holding a ListView, and picking a row stores its index, calls the registered listeners, marks
 * the row in the adapter and shows the item's text. attachDataSource or setAdapter fills the list
 * and sets the shown text; choiceContent reads the adapter directly, so one of them must run
 * first. While the popup is open the host Activity window is set to half opacity and the
 * right-hand drawable's level is animated; closing restores both. The selected index and whether
 * the popup was open are kept across state save and restore.
 */
package com.taldarex.wuye.SpinnerView;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.taldarex.wuye.R;

import java.util.List;

/**
 * A simple view that will render a spinner.
 */
public class NicePopupSpinner extends AppCompatTextView {

    /**
     * Top of Drawable's level range; animateArrow moves the drawable's level between 0 and this
     * value.
     */
    private static final int MAX_LEVEL = 10000;
    /**
     * Keys of the Bundle built in onSaveInstanceState; the superclass state is nested under
     * INSTANCE_STATE.
     */
    private static final String IS_POPUP_SHOWING = "is_popup_showing";
    private static final String SELECTED_INDEX = "selected_index";
    private static final String INSTANCE_STATE = "instance_state";
    /**
     * Passed to PopupWindow.setElevation, which takes pixels, so this is 16 px rather than 16 dp.
     */
    private static final int DEFAULT_ELEVATION = 16;
    /**
     * Set by attachDataSource or setAdapter and null until then; setSelectedIndex does nothing
     * while it is null.
     */
    private NiceSpinnerBaseAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    /**
     * Index of the shown item; set back to 0 whenever a new adapter is set.
     */
    private int selectedIndex;
    private PopupWindow popupWindow;
    private ListView listView;
    /**
     * Right-hand compound drawable whose level animateArrow changes; once init finishes with the
     * arrow shown, it holds the triangle image installed by setRightDrawable.
     */
    private Drawable drawable;
    private boolean isArrowHide;
    /**
     * Row background resource and text color handed to every adapter this view creates; both are
     * read from attributes in init.
     */
    private int backgroundSelector;
    private int textColor;
    /**
     * Context given to the constructor; setBackgroundAlpha casts it to Activity.
     */
    private Context context;

    public NicePopupSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public NicePopupSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NicePopupSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Saves the selected index and, if a popup exists, whether it is showing, then closes it;
     * onRestoreInstanceState reopens it from that flag. The superclass state travels in the same
     * Bundle.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putInt(SELECTED_INDEX, selectedIndex);
        if (popupWindow != null) {
            bundle.putBoolean(IS_POPUP_SHOWING, popupWindow.isShowing());
            dismissDropDown();
        }
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable savedState) {
        if (savedState instanceof Bundle) {
            Bundle bundle = (Bundle) savedState;
            // The index is restored even when no adapter is set yet, but the text and the
            // adapter's selection are refreshed only if an adapter already exists.
            int index = selectedIndex = bundle.getInt(SELECTED_INDEX);
            if (adapter != null) {
                setText(adapter.getItemInDataset(index).toString());
                adapter.notifyItemSelected(selectedIndex);
            }

            // Reopening is posted to the view's message queue, so it runs later on the UI thread
            // instead of inside the restore call.
            if (bundle.getBoolean(IS_POPUP_SHOWING) && popupWindow != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        showDropDown();
                    }
                });
            }

            // Unwraps the superclass state so super receives the Parcelable it saved; any
            // Parcelable that is not a Bundle is passed through unchanged.
            savedState = bundle.getParcelable(INSTANCE_STATE);
        }
        super.onRestoreInstanceState(savedState);
    }

    /**
     * Shared by all three constructors: reads the NiceSpinner attributes, sets gravity and
     * padding, inflates the popup list, wires the row click handler and the dismiss listener, and
     * sets up the right-hand drawable. The TypedArray is recycled at the end, so every attribute
     * read must come before that point.
     */
    private void init(final Context context, AttributeSet attrs) {
        this.context = context;
        Resources resources = getResources();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NiceSpinner);
        int buttonPaddingVertical = resources.getDimensionPixelSize(R.dimen.one_and_a_half_grid_unit);
        int buttonPaddingHorizontal = resources.getDimensionPixelSize(R.dimen.three_grid_unit);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setPadding(buttonPaddingHorizontal, buttonPaddingVertical, buttonPaddingVertical, buttonPaddingVertical);
        setClickable(true);

        // Attribute index 1 gives the row background selector, falling back to
        // R.drawable.selector; index 3 gives the row text color, falling back to
        // getDefaultTextColor. Both are used only when an adapter is created.
        backgroundSelector = typedArray.getResourceId(1, R.drawable.selector);
        textColor = typedArray.getColor(3, getDefaultTextColor(context));
        // 1) prepare the popup

        // 1.1) init the layout
        setTextColor(getResources().getColor(R.color.white));

        // Inflated without a parent; the PopupWindow created below, sized to wrap its content,
        // hosts this view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.new_popup_view, null);

        // 1.2) init the listView that contains the elements
        listView = contentView.findViewById(R.id.new_popup_list);

        // Rows are separated by the list_divider_line drawable at a height of 1 px.
        listView.setDivider(getResources().getDrawable(R.drawable.list_divider_line));
        listView.setDividerHeight(1);

        listView.setVerticalScrollBarEnabled(false);
        listView.setHorizontalScrollBarEnabled(false);
        // On a row click the index is stored first, then the click listener and the selected
        // listener run in that order, then the adapter marks the row, the text changes and the
        // popup closes. So listeners already see the new getSelectedIndex but still the old text.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                selectedIndex = position;

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, itemView, position, id);
                }

                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, itemView, position, id);
                }

                adapter.notifyItemSelected(position);
                setText(adapter.getItemInDataset(position).toString());

                dismissDropDown();
            }
        });

        // 1.3) init the popup itself
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 1.4) some magic to have the popup dismiss as it is supposed to
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being outside-touchable and focusable lets a tap outside the popup or the back key
        // dismiss it, which bypasses dismissDropDown but still runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 1.5) apply elevation
        popupWindow.setElevation(DEFAULT_ELEVATION);

        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.spinner_drawable));
        // Runs on every dismissal, so the arrow level and full window opacity come back even when
        // the popup closes by an outside tap; after dismissDropDown these steps run a second time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isArrowHide) {
                    animateArrow(false);
                }
                setBackgroundAlpha(1f, context);
            }
        });

        // 2) create the arrow icon and apply a tint if present
        isArrowHide = typedArray.getBoolean(2, false);
        // With the arrow shown, attribute index 0 gives a tint color, applied unless it equals the
        // -1 default. The triangle image is then set as the right compound drawable with 5 px of
        // padding.
        if (!isArrowHide) {
            Drawable arrowDrawable = ContextCompat.getDrawable(context, R.drawable.arrow);
            int arrowTint = typedArray.getColor(0, -1);
            if (arrowDrawable != null) {
                drawable = DrawableCompat.wrap(arrowDrawable);
                if (arrowTint != -1) {
                    DrawableCompat.setTint(drawable, arrowTint);
                }
            }

            setRightDrawable(R.mipmap.triangle_down_white);
            setCompoundDrawablePadding(5);
        }
        typedArray.recycle();

    }

    /**
     * Returns the text of the item at position straight from the adapter without changing the
     * selection; it throws NullPointerException if no data source has been set.
     */
    public String choiceContent(int position) {
        return adapter.getItemInDataset(position).toString();

    }

    // Setter
    private void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * A resId of -1 keeps the current drawable; any other id replaces it before it is placed on
     * the right at its intrinsic size.
     */
    private void setRightDrawable(int resId) {
        if (resId != -1) {
            drawable = getResources().getDrawable(resId);
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private int getDefaultTextColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.color.v2_order_text_color_999, typedValue, true);
        int[] attribute = new int[]{R.color.v2_order_text_color_999};
        TypedArray array = context.obtainStyledAttributes(typedValue.data, attribute);
        // Black is the fallback when the styled array has no value at index 0.
        int color = array.getColor(0, Color.BLACK);
        array.recycle();
        return color;
    }

    /**
     * @return the currently selected index.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Set the selected index.
     *
     * @param position the position to select
     */
    public void setSelectedIndex(int position) {
        // With no adapter the call is ignored and selectedIndex stays as it was. Otherwise a
        // negative position throws IllegalArgumentException, and an accepted one updates the
        // adapter's mark, the stored index and the text, in that order. No listener is called.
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

    /**
     * Register a listener that will be notified when an item in the list is
     * selected.
     *
     * @param onItemClickListener The listener to be notified
     */
    public void addOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        // Holds a single listener: a second call replaces the first, and null removes it.
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Register a listener that will be notified when an item in the list is
     * selected.
     *
     * @param onItemSelectedListener The listener to be notified
     */
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        // Like the click listener, only one is kept; it is called after the click listener on each
        // row click.
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Set the items shown in the spinner and select the first one.
     *
     * @param list the items to show
     */
    public <T> void attachDataSource(List<T> list) {
        // The adapter keeps this list reference rather than a copy. The selection returns to 0.
        adapter = new NicePopupSpinnerAdapter<>(getContext(), list, textColor, backgroundSelector);
        setAdapterInternal(adapter);
    }

    public void setAdapter(ListAdapter adapter) {
        // Wraps any ListAdapter in NiceSpinnerAdapterWrapper together with this view's text color
        // and row selector, then resets the selection just as attachDataSource does.
        this.adapter = new NiceSpinnerAdapterWrapper(getContext(), adapter, textColor, backgroundSelector);
        setAdapterInternal(this.adapter);
    }

    /**
     * Both data-source setters end here: the selection goes back to 0 and the text shows item 0.
     * With NicePopupSpinnerAdapter an empty list yields the empty string, so the text is cleared
     * rather than an exception being thrown.
     */
    private void setAdapterInternal(NiceSpinnerBaseAdapter adapter) {
        selectedIndex = 0;
        listView.setAdapter(adapter);
        setText(adapter.getItemInDataset(selectedIndex).toString());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch toggles the popup, opening it if closed and closing it
        // otherwise. super still handles the event, so the view's own click handling and pressed
        // state keep working.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!popupWindow.isShowing()) {
                showDropDown();
            } else {
                dismissDropDown();
            }
        }
        return super.onTouchEvent(event);
    }

    private void animateArrow(boolean shouldRotateUp) {
        // Opening animates the level from 0 to 10000 and closing from 10000 to 0, always from the
        // fixed start value rather than the current level, with LinearOutSlowIn easing at the
        // default duration.
        int start = shouldRotateUp ? 0 : MAX_LEVEL;
        int end = shouldRotateUp ? MAX_LEVEL : 0;
        ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "level", start, end);
        animator.setInterpolator(new LinearOutSlowInInterpolator());
        animator.start();
    }

    /**
     * Restores the arrow and full window opacity before dismissing; dismiss then fires the dismiss
     * listener, which repeats both steps.
     */
    public void dismissDropDown() {
        if (!isArrowHide) {
            animateArrow(false);
        }
        setBackgroundAlpha(1f, context);
        popupWindow.dismiss();
    }


    /**
     * Sets the host window to 0.5 alpha, then shows the popup below this view, shifted 100 px left
     * of this view's left edge.
     */
    public void showDropDown() {
        if (!isArrowHide) {
            animateArrow(true);
        }
        setBackgroundAlpha(0.5f, context);
        popupWindow.showAsDropDown(this, -100, 0);
    }

    public void setTintColor(@ColorRes int tintColor) {
        // Tinting applies only when a right-hand drawable exists and the arrow is not hidden; the
        // argument is a color resource id, resolved through ContextCompat.
        if (drawable != null && !isArrowHide) {
            int color = ContextCompat.getColor(getContext(), tintColor);
            DrawableCompat.setTint(drawable, color);
        }
    }

    //设置屏幕透明度
    public void setBackgroundAlpha(float bgAlpha, Context context) {
        // The context must be an Activity, or the cast throws ClassCastException. The alpha
        // applies to the activity's whole window, not only this view: 0.5 sets it to half opacity
        // and 1 restores it.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

}
