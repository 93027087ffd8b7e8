/*
 * Builds a three-part title bar (left, centre, right) by inflating separate layouts into this
 * RelativeLayout and setting them up from XML attributes. Construction inflates the parts, walks
 * each styled attribute that is present to show icons or texts, set their sizes and one shared
 * text colour, and wires the left and right button areas to a listener. The listener and the
 * centre and right texts can be changed later at runtime. Clicks read the listener field when they
 * happen, so it can be set at any time after construction.
 */
package com.taldarex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldarex.base.Interface.TitleListener;
import com.taldarex.base.R;

public class CustomTitle extends RelativeLayout {

    private Context mContext;
    /**
     * Only the centre and right texts and both button areas are kept as fields; the left text and
     * all three icons stay local to initContentView, so only XML attributes can change them.
     */
    private TextView content_tv;
    private TextView right_tv;
    private LinearLayout btn_right;
    private LinearLayout btn_left;
    /**
     * May stay null; both click handlers check it on each click, so clicks before setTitleListener
     * do nothing.
     */
    private TitleListener titleListener;

    /**
     * Every constructor inflates the sections, so the child fields are set before the setters
     * below are used.
     */
    public CustomTitle(Context context) {
        this(context, null);
    }

    public CustomTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initContentView(attrs);
    }

    public CustomTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initContentView(attrs);
    }

    /**
     * Exposes the right text view so callers can change it beyond what setRightTitle offers.
     */
    public TextView getRight_tv(){
        return right_tv;
    }
    private void initContentView(AttributeSet attrs) {
        // Passing this as parent with attachToRoot false builds each part's XML layout params for
        // this RelativeLayout, while the addView calls below attach the parts in left, centre,
        // right order.
        View left_view = LayoutInflater.from(mContext).inflate(R.layout.title_left, this, false);
        View center_view = LayoutInflater.from(mContext).inflate(R.layout.title_center, this, false);
        View right_view = LayoutInflater.from(mContext).inflate(R.layout.title_right, this, false);

        ImageView left_icon = left_view.findViewById(R.id.left_icon);
        ImageView content_icon = center_view.findViewById(R.id.content_icon);
        ImageView right_icon = right_view.findViewById(R.id.right_icon);


        TextView left_tv = left_view.findViewById(R.id.left_tv);
        content_tv = center_view.findViewById(R.id.content_tv);
        right_tv = right_view.findViewById(R.id.right_tv);


        btn_left = left_view.findViewById(R.id.btn_left);
        btn_right = right_view.findViewById(R.id.btn_right);

        addView(left_view);
        addView(center_view);
        addView(right_view);

        // getIndexCount and getIndex visit only attributes that actually have a value, so anything
        // not given keeps what the inflated layouts define.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomTitle);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.CustomTitle_left_icon) {
                // 0 is the fallback when no resource id can be read, so a zero id leaves the icon
                // as inflated.
                int resourceId = typedArray.getResourceId(index, 0);
                if (resourceId != 0) {
                    left_icon.setVisibility(VISIBLE);
                    left_icon.setImageResource(resourceId);
                }
            } else if (index == R.styleable.CustomTitle_content_icon) {
                int resourceId = typedArray.getResourceId(index, 0);
                if (resourceId != 0) {
                    content_icon.setVisibility(VISIBLE);
                    content_icon.setImageResource(resourceId);
                }
            } else if (index == R.styleable.CustomTitle_right_icon) {
                int resourceId = typedArray.getResourceId(index, 0);
                if (resourceId != 0) {
                    right_icon.setVisibility(VISIBLE);
                    right_icon.setImageResource(resourceId);
                }
            } else if (index == R.styleable.CustomTitle_left_tv) {
                // Null or empty text is skipped, so the text view keeps its inflated visibility
                // and text.
                String text = typedArray.getString(index);
                if (!(TextUtils.isEmpty(text))) {
                    left_tv.setVisibility(VISIBLE);
                    left_tv.setText(text);
                }
            } else if (index == R.styleable.CustomTitle_content_tv) {
                String text = typedArray.getString(index);
                if (!(TextUtils.isEmpty(text))) {
                    content_tv.setVisibility(VISIBLE);
                    content_tv.setText(text);
                }
            } else if (index == R.styleable.CustomTitle_right_tv) {
                String text = typedArray.getString(index);
                if (!(TextUtils.isEmpty(text))) {
                    right_tv.setVisibility(VISIBLE);
                    right_tv.setText(text);
                }
            } else if (index == R.styleable.CustomTitle_left_icon_size) {
                // getDimensionPixelSize already converts dp to whole pixels; the size becomes the
                // icon's width with full parent height, e.g. 24dp at density 2 gives 48 px wide.
                float dimension = typedArray.getDimensionPixelSize(index, 0);
                if (dimension != 0) {
                    left_icon.setLayoutParams(new LinearLayout.LayoutParams(((int) dimension), ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } else if (index == R.styleable.CustomTitle_content_icon_size) {
                float dimension = typedArray.getDimensionPixelSize(index, 0);
                if (dimension != 0) {
                    content_icon.setLayoutParams(new LinearLayout.LayoutParams(((int) dimension), ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } else if (index == R.styleable.CustomTitle_right_icon_size) {
                float dimension = typedArray.getDimensionPixelSize(index, 0);
                if (dimension != 0) {
                    right_icon.setLayoutParams(new LinearLayout.LayoutParams(((int) dimension), ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } else if (index == R.styleable.CustomTitle_left_tv_size) {
                // The unit is raw pixels because the value is already converted, e.g. 16sp at
                // scaled density 2 is 32 px and is not scaled a second time.
                float dimension = typedArray.getDimensionPixelSize(index, 0);
                if (dimension != 0) {
                    left_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimension);
                }
            } else if (index == R.styleable.CustomTitle_content_tv_size) {
                float dimension = typedArray.getDimensionPixelSize(index, 0);
                if (dimension != 0) {
                    content_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimension);
                }
            } else if (index == R.styleable.CustomTitle_right_tv_size) {
                float dimension = typedArray.getDimensionPixelSize(index, 0);
                if (dimension != 0) {
                    right_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimension);
                }
            } else if (index == R.styleable.CustomTitle_textColors) {
                // Unlike the other attributes there is no zero check, and one colour goes to all
                // three texts; the default 0 is a fully transparent colour.
                int color = typedArray.getColor(index, 0);
                    left_tv.setTextColor(color);
                    content_tv.setTextColor(color);
                    right_tv.setTextColor(color);
            }
        }

        // Click targets are the button areas, not the texts or icons inside the parts.
        btn_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleListener != null)
                    titleListener.leftOnClick();
            }
        });
        btn_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleListener != null)
                    titleListener.rightOnClick();
            }
        });
        // Recycled after the loop and the listener wiring; the array must not be read after this.
        typedArray.recycle();
    }

    public void setTitleListener(TitleListener titleListener){
        this.titleListener = titleListener;
    }
    /**
     * Null or empty input hides the centre text but leaves its old text in place, unlike
     * setRightTitle, which also clears it.
     */
    public void setContentTitle(String title){
        if(!TextUtils.isEmpty(title)) {
            content_tv.setVisibility(VISIBLE);
            content_tv.setText(title);
        }else {
            content_tv.setVisibility(GONE);
        }
    }
    public void setRightTitle(String title){
        if(!TextUtils.isEmpty(title)) {
            right_tv.setVisibility(VISIBLE);
            right_tv.setText(title);
        }else {
            // Clearing the text means getRightTitle returns an empty string once the right title
            // is hidden.
            right_tv.setText("");
            right_tv.setVisibility(GONE);
        }
    }
    /**
     * Reads whatever the right text view holds now, whether it came from the attribute,
     * setRightTitle or direct changes through getRight_tv.
     */
    public String getRightTitle(){
        String  right = right_tv.getText().toString();
          return  TextUtils.isEmpty(right)?"":right;

    }

    /**
     * GONE removes btn_right from layout so it takes no space; right_tv keeps the visibility set
     * by setRightTitle.
     */
    public void setRightVisible(boolean visible) {
        if (visible) {
            btn_right.setVisibility(VISIBLE);
        } else {
            btn_right.setVisibility(GONE);
        }
    }
}
