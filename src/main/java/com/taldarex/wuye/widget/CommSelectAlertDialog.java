/*
 * Shows a bottom-anchored picker dialog with a non-cyclic wheel of items, an optional search field
 * and cancel and confirm buttons. Callers set data, search options and listeners before the dialog
 * is first shown, because onCreate reads hasSearch, searchHint and data while building the view.
 * Confirm dismisses the dialog and reports the wheel's current index when the data is non-empty.
 * The search action passes the trimmed query to the search listener. After the caller replaces the
 * list with setData, notifyData rebinds the wheel.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.taldarex.wuye.Interface.ItemOnclickPositionListener;
import com.taldarex.wuye.Interface.SearchListener;
import com.taldarex.wuye.R;

import java.util.List;

/**
 * 普通的选择dialog
 * @param <T>
 */
public class CommSelectAlertDialog<T> extends AlertDialog implements View.OnClickListener{

    private WheelView wheelview;
    private ItemOnclickPositionListener itemOnclickListener;
    private List<T> data;
    /**
     * Read only in initSearchView, so changing it after the dialog has been created has no effect
     * on the layout.
     */
    private boolean hasSearch = false ;
    private String searchHint = "";
    private SearchListener searchListener;

    public CommSelectAlertDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    public void setHasSearch(boolean hasSearch) {
        this.hasSearch = hasSearch;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    /**
     * Only stores the reference; the wheel picks it up in onCreate or on notifyData.
     */
    public void setData(List<T> data){
        this.data = data;
    }

    public void setItemOnclickListener(ItemOnclickPositionListener itemOnclickListener){
        this.itemOnclickListener = itemOnclickListener;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.comm_select_alert_dialog, null);
        initView(layout);
        setContentView(layout);
        Window window = getWindow();
        this.setCancelable(true);
        WindowManager.LayoutParams lp =
                window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(context.getDrawable(R.drawable.shape_fill_ffffff_8));
        // Clearing these flags lets the search field take focus and the soft keyboard, which the
        // next line asks to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);     //弹出时显示软键盘
    }

    public void initView(View view) {
        initSearchView(view);
        TextView cancelTv = view.findViewById(com.czt.saas.R.id.cancel_btn);
        TextView confirmTv = view.findViewById(com.czt.saas.R.id.confirm_btn);
        cancelTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        wheelview = view.findViewById(R.id.wheelView);
        // Non-cyclic, so the wheel stops at the first and last items instead of wrapping.
        wheelview.setCyclic(false);
        putData(data);
    }

    private void initSearchView(View view) {
        LinearLayout searchLy = view.findViewById(com.czt.saas.R.id.search_layout);
        final EditText search_tv = view.findViewById(com.czt.saas.R.id.search_tv);
        if(hasSearch){
            searchLy.setVisibility(View.VISIBLE);
            search_tv.setHint(searchHint);
            search_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    //点击虚拟按键的查找时
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Hides the keyboard before passing the trimmed text on. Returning true
                        // consumes the search action; other actions return false and get default
                        // handling.
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        String content = search_tv.getText().toString().trim();
                        if (searchListener != null) {
                            searchListener.search(content);
                        }
                        return true;
                    }
                    return false;
                }
            });
        }else {
            searchLy.setVisibility(View.GONE);
        }
    }

    /**
     * Always replaces the adapter, even for null or empty data; the selection is reset to the
     * first item only when there is at least one item.
     */
    private void putData(List<T> data){
        wheelview.setAdapter(new ArrayWheelAdapter(data));
        if(data!=null&&data.size()>0){
            wheelview.setCurrentItem(0);
        }
    }

    public void notifyData(){
        putData(data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.czt.saas.R.id.confirm_btn) {
            // Dismisses first, then reports the index; null or empty data gives no callback.
            // Example: with the wheel on the third item, the listener gets 2.
            dismiss();
            if(itemOnclickListener!=null){
                if(null!=data&&data.size()>0){
                    itemOnclickListener.onItemClick(wheelview.getCurrentItem());
                }
            }
        } else if (id == com.czt.saas.R.id.cancel_btn) {
            dismiss();
        }
    }
}
