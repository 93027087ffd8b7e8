/*
 * Selector row with a horizontally scrollable, right-aligned TextView beside a small icon, built
 * in the two-argument constructor from styled attributes. The TextDeleteType mode decides the icon
 * and the click behaviour. DELETE shows an arrow while the text is empty and a delete icon once
 * text is set, and a tap on that icon clears the text. NORMAL always shows the arrow and treats a
 * tap on it as a plain click, while SHOW hides the icon and ignores clicks. setTextStr and setType
 * both run reset to keep the icon in step with the text and the mode.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

public class TextDeleteView extends LinearLayout implements View.OnClickListener {
    private ImageView imageView;
    private TextClickListener textClickListener;//回调接口
    private TextView textView;
    private HorizontalScrollView horizontalScrollView;
    private boolean update = true;
    private TextDeleteType type = TextDeleteType.DELETE;


    public TextDeleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //每个控件都有自己的AttributeSet变量
        //AttributeSet中存储了控件的属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextDeleteView);
        // Attribute indices 1, 4, 0, 3 and 5 supply the text colour, text size, icon padding, hint
        // and mode; each falls back to the default shown here when unset.
        int color = array.getColor(1,
                ActivityCompat.getColor(context,R.color.color_ff333333));
        int size = array.getDimensionPixelSize(4,
                getResources().getDimensionPixelSize(R.dimen.dp_16));
        int padding = array.getDimensionPixelSize(0,
                getResources().getDimensionPixelSize(R.dimen.dp_5));
        String hint = array.getString(3);
        hint = hint == null ? I18Utils.INSTANCE.getString(this, R.string.app_aaap):hint;
        // The mode defaults to id 0, which is DELETE; the icon starts as the arrow because no text
        // has been set yet.
        int typeId = array.getInt(5,0);
        type = TextDeleteType.format(typeId);

        horizontalScrollView = new HorizontalScrollView(context);
        horizontalScrollView.setFillViewport(true);//设置滑动视图应填充视口
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
        textView.setHint(hint);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

        imageView = new ImageView(context);
        imageView.setPadding(padding,0,0,0);
        imageView.setImageResource(R.mipmap.right_arrow);

        imageView.setAdjustViewBounds(true);//将此选项设置为缩放图像在图像调整其范围的边界
        // The text fills the scroll view so its right gravity applies, and the zero width with
        // weight 1 gives the scroll view all the space left after the icon's fixed width.
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);//父控件是水平滑动视图，使用帧布局的布局参数
        LayoutParams lparam = new LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT,1.0f);//父控件是线性布局，使用线性布局的布局参数
        LayoutParams lparamImage = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dp_25),
                 ViewGroup.LayoutParams.MATCH_PARENT);//父控件是线性布局，使用线性布局的布局参数
        horizontalScrollView.addView(textView,textParams);//将文本控件添加到水平滑动视图中
        this.addView(horizontalScrollView, lparam);
        this.addView(imageView, lparamImage);
        textView.setOnClickListener(this);
        imageView.setOnClickListener(this);
        this.setOnClickListener(this);
        // A right padding of zero is replaced by a default so the icon is not flush with the edge;
        // any nonzero padding is kept.
        if (getPaddingRight() == 0 ) {
            this.setPadding(getPaddingLeft(),getPaddingTop(),
                    getResources().getDimensionPixelSize(R.dimen.dp_10),getPaddingBottom());
        }
        if (type == TextDeleteType.SHOW) {
            imageView.setVisibility(GONE);
        }
    }

    public TextDeleteView(Context context) {
        super(context);
    }
    public void setTextClickListener(TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With no text, the row takes every touch itself, so a tap anywhere, icon included,
        // arrives as a click on this view and clears nothing; once there is text, the children
        // receive their own clicks.
        if (TextUtils.isEmpty(textView.getText().toString())) {
            //为空时拦截触摸事件
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Taps on the row and on the text behave the same: in every mode except SHOW they call the
        // listener's onClick with this view.
        if (view == this) {
            if (type != TextDeleteType.SHOW) {
                if (this.textClickListener != null) {
                    this.textClickListener.onClick(this);
                }
            }

        } else if (view == textView) {
            if (type != TextDeleteType.SHOW) {
                if (this.textClickListener != null) {
                    this.textClickListener.onClick(this);
                }
            }

        } else if(view == imageView){
            //这里进行删除操作
            if (type == TextDeleteType.DELETE) {
                // The delete callback runs before the text is cleared, so the listener can still
                // read the old value through getTextStr; a plain TextClickListener is not told
                // about deletes.
                if (this.textClickListener != null && this.textClickListener instanceof CustomClickListener) {
                    ((CustomClickListener) this.textClickListener).onDeleteText(this);
                }
                textView.setText("");
                textView.requestLayout();
                // Sets the arrow directly instead of going through reset; in DELETE mode this
                // matches what reset would give for empty text.
                imageView.setImageResource(R.mipmap.right_arrow);
            }else if(type == TextDeleteType.NORMAL){
                if (this.textClickListener != null) {
                    this.textClickListener.onClick(this);
                }
            }
        }
    }

    /**
     * Setting text from code never calls the listener; only a user tap on the delete icon triggers
     * onDeleteText.
     */
    public void setTextStr(String text) {
        this.textView.setText(text);
        textView.requestLayout();
        reset(text);
    }

    public void setTextGravity(int gravity) {
        this.textView.setGravity(gravity);
    }
    public void setType(TextDeleteType type) {
        this.type = type;
        // Reapplies the icon for the new mode using the current text; e.g. switching to SHOW hides
        // the icon, and switching back to DELETE with text present shows the delete icon.
        reset(getTextStr());
    }
    public TextDeleteType getType() {
        return type;
    }




    private void reset(String text) {
        switch (type) {
            case DELETE:
                this.imageView.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(text)) {
                    imageView.setImageResource(R.mipmap.right_arrow);
                } else {
                    imageView.setImageResource(R.mipmap.text_delete_icon);
                }
                break;

            case NORMAL:
                this.imageView.setVisibility(VISIBLE);
                imageView.setImageResource(R.mipmap.right_arrow);
                break;

            case SHOW:
                this.imageView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    public interface TextClickListener {
        void onClick(TextDeleteView view);
    }


    /**
     * Adds a delete notice to the click callback; onClick checks the registered listener's runtime
     * type, so passing this subtype to setTextClickListener is enough.
     */
    public interface CustomClickListener extends TextClickListener {

        void onDeleteText(TextDeleteView view);
    }


    public String getTextStr() {
        return this.textView.getText().toString();

    }
}
