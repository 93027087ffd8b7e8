/*
 * Shows a two-wheel picker pinned to the bottom of the screen. The left wheel lists the tree beans
 * given to setData, and the right wheel lists the unit-type children of the selected left item,
 * plus one extra entry built on the fly when needed. Changing the left selection rebuilds the
 * right wheel through initRightData. On confirm, the dialog closes and, if a listener is set,
 * turns the pair of selections into a child list for selectUnitResult. Extra entries carry only a
 * name, so confirm tells them apart by comparing names with localized strings. setData must come
 * before the first show, because onCreate reads the data.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean;

import java.util.ArrayList;
import java.util.List;

public class UnitSelectAlertDialog extends AlertDialog implements View.OnClickListener{
    private WheelView left_wheelview,right_wheelview;
    private HouseUnitSelectListener houseSelectListener;
    private List<HousePatternTreeBean> data;


    /**
     * Runs when the left selection changes and rebuilds the right wheel from the chosen parent's
     * children, so the right side always matches the left item.
     */
    private OnItemSelectedListener leftListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            HousePatternTreeBean  parentBean= data.get(index);
            List<HousePatternTreeBean>  childList=parentBean.getChild();
            initRightData(childList);
        }
    };

    public UnitSelectAlertDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    public void setHouseSelectListener(HouseUnitSelectListener listener) {
        this.houseSelectListener = listener;
    }

    /**
     * Stores only the reference and updates no view; the wheels read it in initView, which runs
     * once from onCreate.
     */
    public void setData(List<HousePatternTreeBean> houseDatas) {
        data = houseDatas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.unit_select_alert_dialog, null);
        initView(contentView);
        setContentView(contentView);
        Window window = getWindow();
        setCancelable(true);
        // The window fills the full width, takes its content's height and sits at the bottom, like
        // a bottom sheet.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(getContext().getDrawable(R.drawable.shape_fill_ffffff_8));
    }

    public void initView(View contentView) {
        TextView cancelBtn = contentView.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(this);
        TextView confirmBtn = contentView.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(this);
        left_wheelview = contentView.findViewById(R.id.left_wheelview);
        left_wheelview.setCyclic(false);
        right_wheelview = contentView.findViewById(R.id.right_wheelview);
        right_wheelview.setCyclic(false);
        left_wheelview.setOnItemSelectedListener(leftListener);
            // Needs data to be non-null and non-empty, since element 0 is read to fill the right
            // wheel for the left wheel's starting position.
            putLeftData(data);
           initRightData(data.get(0).getChild());
    }






    /**
     * Builds the right-hand list from a parent's children. Example: children [unit A, floor 1]
     * become [A, app_abyz entry], [floor 1] alone becomes [all_str entry], all units stay as they
     * are, and null or empty becomes [app_aahu entry]. The right wheel therefore never gets an
     * empty list.
     */
    private void initRightData(List<HousePatternTreeBean> childList) {
        List<HousePatternTreeBean> childBeanList = new ArrayList<>();
        if (childList != null && childList.size() != 0) {//有数据
            for (HousePatternTreeBean childOne : childList) {
                if ("unit".equals(childOne.getBuildingsType())) {
                    childBeanList.add(childOne);
                }
            }
            if (childBeanList.size() == 0) {//children中没有unit，则添加一个“全部”项
                // The new bean has only a name, with no type or children; onClick recognizes it by
                // that name alone.
                HousePatternTreeBean bean = new HousePatternTreeBean();
                bean.setBuildingsName(I18Utils.INSTANCE.getString(getContext(), R.string.all_str));
                childBeanList.add(bean);
            } else if (childBeanList.size() < childList.size()) {//children既有unit又有其他类型
                HousePatternTreeBean bean = new HousePatternTreeBean();
                bean.setBuildingsName(I18Utils.INSTANCE.getString(getContext(), R.string.app_abyz));
                childBeanList.add(bean);
            }
        } else {//什么都没有，则只有一个占位项
            HousePatternTreeBean bean = new HousePatternTreeBean();
            bean.setBuildingsName(I18Utils.INSTANCE.getString(getContext(), R.string.app_aahu));
            childBeanList.add(bean);
        }
        putRightData(childBeanList);
    }


    private void putLeftData(List<HousePatternTreeBean> parentList) {
        ArrayWheelAdapter<HousePatternTreeBean> adapterLeft = new ArrayWheelAdapter<>(parentList);
        left_wheelview.setAdapter(adapterLeft);
        left_wheelview.setCurrentItem(0);
    }

    private void putRightData(List<HousePatternTreeBean> childList) {
        ArrayWheelAdapter<HousePatternTreeBean> adapterRight = new ArrayWheelAdapter<HousePatternTreeBean>(childList);
        right_wheelview.setAdapter(adapterRight);
        // Resetting to 0 keeps the current index inside the new list, which may be shorter than
        // the old one.
        right_wheelview.setCurrentItem(0);
    }




    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            dismiss();
        } else if (id == R.id.confirm_btn) {
                // The dialog closes before the result is worked out, and also closes when no
                // listener is set.
                dismiss();
                if (houseSelectListener != null) {
                    HousePatternTreeBean firstBean = (HousePatternTreeBean)  left_wheelview.getAdapter().getItem(left_wheelview.getCurrentItem());
                    HousePatternTreeBean secondBean = (HousePatternTreeBean)  right_wheelview.getAdapter().getItem(right_wheelview.getCurrentItem());
                    String childName=secondBean.getBuildingsName();
                    // The placeholder entry only raises a toast; the listener is not called.
                    if(I18Utils.INSTANCE.getString(getContext(), R.string.app_aahu).equals(childName)){
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_aens)).show();
                        return;
                    }
                    // Picks the list to report. For the all_str entry it is every child of the
                    // left item; for the app_abyz entry it is the left item's "floor" children
                    // only; for a real unit it is that unit's own children. Example: a left item
                    // with [unit A, floor 1, floor 2] and app_abyz selected gives [floor 1, floor
                    // 2].
                    List<HousePatternTreeBean> childBeanList=new ArrayList<>();
                    if(I18Utils.INSTANCE.getString(getContext(), R.string.all_str).equals(childName)){
                         childBeanList=firstBean.getChild();
                    }else if(I18Utils.INSTANCE.getString(getContext(), R.string.app_abyz).equals(childName)){
                         for (HousePatternTreeBean childOne : firstBean.getChild()) {
                             if("floor".equals(childOne.getBuildingsType())){
                                 childBeanList.add(childOne);
                             }
                         }
                    }else{
                          childBeanList=secondBean.getChild();
                    }
                    houseSelectListener.selectUnitResult(firstBean,secondBean,childBeanList);
                }
        }
    }


    /**
     * Gets the left bean, the right bean (which may be an extra entry with only a name) and the
     * child list worked out in onClick.
     */
    public interface HouseUnitSelectListener {
        void selectUnitResult(HousePatternTreeBean firstBean,HousePatternTreeBean secondBean,List<HousePatternTreeBean>childBeanList);
    }
}
