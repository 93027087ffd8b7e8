/*
 * A bottom-sheet dialog for drilling down through a tree of CourseTypeBean categories, at most
 * five levels deep. setMdatas stores the top level with an added "全部" entry whose id is empty, and
 * show resets the dialog to that level. A row of five title tabs records the path. Tapping an item
 * names the current tab and stores a copy of that level's list in the tab's tag. If the item has
 * children, the next tab opens with them. Tapping an earlier tab restores its stored list. Confirm
 * dismisses the dialog and passes the last tapped id to CourseFilterListener.
 */
package com.taldarex.wuye.widget;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.CourseTypeBean;

import java.util.ArrayList;
import java.util.List;

public class CourseTypeDialog extends AlertDialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private static  final  String  TAG = "CourseTypeDialog";
    private LinearLayout title_layout;
    /**
     * The list the adapter displays; the adapter holds this same object, so it is always cleared
     * and refilled, never replaced.
     */
    private List<CourseTypeBean> mdatas = new ArrayList<>();
    /**
     * Top level plus the leading "全部" entry; show copies it into mdatas each time.
     */
    private List<CourseTypeBean> sourse = new ArrayList<>();
    private CourseTypeAdatpter courseTypeAdatpter;
    /**
     * The tab currently being filled, from 0 to count - 1.
     */
    private int index = 0;
    /**
     * Maximum depth; titleViews is sized from it when the fields are initialised.
     */
    private int count = 5;
    private TextView[] titleViews = new TextView[count];
    private View indicator_view;
    /**
     * Id of the last tapped item at any level; it is "" after show and for the "全部" entry.
     */
    private String selectByID = "";
    private CourseFilterListener courseFilterListener;
    /**
     * Left padding of every tab, also used to centre the indicator under the tab text.
     */
    private int paddingLeft = Utils.dip2px(20);


    public void setCourseFilterListener(CourseFilterListener courseFilterListener) {
        this.courseFilterListener = courseFilterListener;
    }

    /**
     * Takes effect on the next show, since only show copies sourse into mdatas; the beans in list
     * are shared and their checked flags are reset there.
     */
    public void setMdatas(List<CourseTypeBean> list) {
        sourse.clear();
        CourseTypeBean allTypeBean = new CourseTypeBean();
        allTypeBean.setChecked(false);
        allTypeBean.setName("全部");
        allTypeBean.setId("");
        sourse.add(allTypeBean);
        sourse.addAll(list);
    }

    public String getSelectByID() {
        return selectByID;
    }

    /**
     * Creates the dialog using the my_dialog_style theme.
     */

    public CourseTypeDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    protected CourseTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CourseTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and listeners are wired before setContentView; window size is set afterwards on
        // the same window.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.course_type_dialog_layout, null);
        initView(contentView);

        setContentView(contentView);
        Window dialogWindow = getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // 62% of the screen height, for example 2000 px gives (int) 1240.0 = 1240 px.
        double realHeight = height * 0.62;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = (int) realHeight; // 高度
        lp.gravity = Gravity.BOTTOM; // 底部
        dialogWindow.setAttributes(lp);
    }

    private void initView(View contentView) {

        title_layout = contentView.findViewById(com.czt.saas.R.id.title_layout);
        indicator_view = contentView.findViewById(R.id.indicator_view);
        ImageView dialog_delete = contentView.findViewById(R.id.dialog_delete);
        TextView type_confirm = contentView.findViewById(R.id.type_confirm);
        RecyclerView mRecyclerView = contentView.findViewById(com.czt.saas.R.id.mRecyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // Passing mdatas by reference is what lets later clear/addAll plus notifyDataSetChanged
        // update the list.
        courseTypeAdatpter = new CourseTypeAdatpter(R.layout.item_dialog_course_type_layout, mdatas);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(courseTypeAdatpter);
        courseTypeAdatpter.setOnItemClickListener(this);
        dialog_delete.setOnClickListener(this);
        type_confirm.setOnClickListener(this);

        // All tabs are created once and added in order. INVISIBLE rather than GONE keeps their
        // space in title_layout, and show makes the first one visible.
        for (int i = 0; i < titleViews.length; i++) {
            titleViews[i] = getTextView();
            titleViews[i].setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_aaap));
            titleViews[i].setVisibility(View.INVISIBLE);
            titleViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Copied to a final local so each listener remembers its own tab position.
            final int position = i;
            titleViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    index = position;
                    // The tag is either a snapshot stored by onItemClick or the child list set
                    // when the tab opened. A null tag leaves the current list as it is.
                    Object tag = v.getTag();
                    if (tag != null) {
                        List<CourseTypeBean> adatpterList = (List<CourseTypeBean>) tag;
                        mdatas.clear();
                        mdatas.addAll(adatpterList);
                        courseTypeAdatpter.notifyDataSetChanged();
                    }
                    // Only the tapped tab turns bold; later tabs stay visible until a new item is
                    // tapped.
                    for (int i = 0; i < titleViews.length; i++) {
                        if (i == index) {
                            titleViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            titleViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }
                    setIndicatorPostion(titleViews[index]);
                }
            });
            title_layout.addView(titleViews[i]);
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on first use, so the tabs and adapter exist before the reset
        // below touches them.
        super.show();
        selectByID = "";
        index = 0;
        mdatas.clear();
        mdatas.addAll(sourse);
        // Unchecks the top-level beans; deeper levels are unchecked when onItemClick opens them.
        for (CourseTypeBean datum : mdatas) {
            datum.setChecked(false);
        }
        for (int i = 0; i < titleViews.length; i++) {
            if (i == 0) {
                titleViews[i].setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_aaap));
                titleViews[i].setVisibility(View.VISIBLE);
                titleViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                setIndicatorPostion(titleViews[i]);
            }else{
                titleViews[i].setVisibility(View.INVISIBLE);
                titleViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        courseTypeAdatpter.notifyDataSetChanged();
    }

    public void setIndicatorPostion(final TextView textView) {
        // Posted so the tab has been laid out and getRight and getWidth return real values.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int tabViewRight = textView.getRight();
                // Centres the indicator under the text part of the tab, leaving out the left
                // padding. For example, right 300, width 140, padding 60 and indicator width 40
                // give left 40, right 20 and moveleft 300 - 40 - 20 = 240.
                int left = (textView.getWidth() - paddingLeft) / 2;
                int right = indicator_view.getWidth() / 2;
                int moveleft = tabViewRight - left - right;
                float startLeft = indicator_view.getTranslationX();
                // Starts from the current translation, so the indicator slides from the previous
                // tab in 300 ms.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(indicator_view, "translationX", startLeft, moveleft);
                objectAnimator.setDuration(300);
                objectAnimator.start();
            }
        });
    }

    public TextView getTextView() {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setLines(1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Left padding is in dp-converted pixels, while top and bottom are a raw 20 px.
        textView.setPadding(paddingLeft, 20, 0, 20);
        textView.setTextColor(ActivityCompat.getColor(getContext(),R.color.taldarex_333333));
        return textView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (CourseTypeBean datum : mdatas) {
            datum.setChecked(false);
        }
        // The tapped item is always recorded, even when it has children and the user goes no
        // deeper.
        CourseTypeBean courseTypeBean = mdatas.get(position);
        String name = courseTypeBean.getName();
        selectByID = courseTypeBean.getId();
        courseTypeBean.setChecked(true);
        titleViews[index].setText(name);
        // A copy is needed because mdatas itself is cleared and refilled below.
        List<CourseTypeBean> listTemp = new ArrayList<>();
        listTemp.addAll(mdatas);
        titleViews[index].setTag(listTemp);
        // On the last tab (index 4), children are not opened; the item is only named and checked.
        if (index < count - 1) {
            List<CourseTypeBean> child = courseTypeBean.getChild();
            if (child != null && child.size() > 0) {
                mdatas.clear();
                mdatas.addAll(child);
                index++;

                for (int i = 0; i < titleViews.length; i++) {
                    if (i < index) {
                        titleViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    } else if (i == index) {
                        titleViews[i].setVisibility(View.VISIBLE);
                        titleViews[i].setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_aaap));
                        titleViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        // The new tab's tag is the child list itself, so tapping it later shows
                        // this level again.
                        titleViews[i].setTag(child);
                        for (CourseTypeBean datum : child) {
                            datum.setChecked(false);
                        }
                        setIndicatorPostion(titleViews[i]);
                    } else if (i > index) {
                        titleViews[i].setVisibility(View.INVISIBLE);
                        titleViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            } else {
                for (int i = 0; i < titleViews.length; i++) {
                    if (i >= index + 1) {
                        titleViews[i].setVisibility(View.INVISIBLE);
                        titleViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // Dropping the tags discards deeper levels left over from an earlier path.
                        titleViews[i].setTag(null);
                    }
                }
                setIndicatorPostion(titleViews[index]);
            }
        }
        courseTypeAdatpter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_delete) {
            // Closing with delete skips the callback, but selectByID stays readable through
            // getSelectByID until the next show.
            dismiss();
        } else if (id == R.id.type_confirm) {
            // Dismisses before the callback, so the listener runs after the dialog closes.
            dismiss();
            if (courseFilterListener!=null){
                courseFilterListener.requestCourseByType(selectByID);
            }
        }
    }

    /**
     * Draws each level's rows; the checked item gets bold text and a visible check image.
     */
    public static class CourseTypeAdatpter extends BaseQuickAdapter<CourseTypeBean, BaseViewHolder> {

        public CourseTypeAdatpter(int layoutResId, List<CourseTypeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseTypeBean item) {
            String name = item.getName();
            boolean checked = item.isChecked();
            TextView textView = helper.getView(R.id.course_type_tv);
            ImageView imageView = helper.getView(R.id.check_img);
            helper.getView(R.id.item_onclick);
            textView.setText(name);
            if (checked) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                imageView.setVisibility(View.VISIBLE);
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imageView.setVisibility(View.GONE);
            }
        }
    }
    public  interface  CourseFilterListener{
          void  requestCourseByType( String courseId);
    }
}
