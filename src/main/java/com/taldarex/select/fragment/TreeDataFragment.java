/*
 * A fragment that lets the user walk down a hierarchy one level at a time and pick one or several
 * items, depending on the tree type. A horizontal breadcrumb list shows the levels visited so far,
 * and a vertical list shows the items of the current level. The fragment loads no data itself: it
 * asks its listener through initTreeData or requestTreeData, and the host pushes results back
 * through setTreeData, setMultiHeadData, setMultiCheckData or toNextList. Selections live in
 * multiCheckMap, keyed by node id; initConfirmView and resetAllCheckBoxStatus redraw the footer
 * and the select-all box from that map. Confirm hands the map's contents to whichever listener
 * sub-interface is registered.
 */
package com.taldarex.select.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.base.HSFragment;
import com.taldarex.base.util.I18Utils;
import com.taldarex.select.R;
import com.taldarex.select.adapter.MultiCheckAdapter;
import com.taldarex.select.adapter.TreeDataAdapter;
import com.taldarex.select.adapter.TreeTitleAdapter;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.select.bean.TitleTreeBean;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own listener for breadcrumb and row clicks, MultiCheckAdapter callbacks, the
 * search field's IME action and plain button clicks, so all routing happens in the methods below.
 */
public class TreeDataFragment extends HSFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, MultiCheckAdapter.MultiMultiListener, TextView.OnEditorActionListener, View.OnClickListener {
    RecyclerView title_list;
    RecyclerView item_list;
    /**
     * Never reassigned after initView; every refill clears and adds to this same list before
     * notifying the adapter that was given it.
     */
    private List<TreeBean> mItemData;
    /**
     * Breadcrumb path: index 0 is the "all" root and the last entry is the level now shown;
     * entries before it are marked checked and the last one unchecked.
     */
    private List<TitleTreeBean> mTitleData;
    /**
     * Only created for MultiLayoutSingle and MultiLayoutMulti, holding the checkable children
     * shown under the header rows of mItemData.
     */
    private List<CheckBean> mMultiCheckData;
    private TreeDataAdapter treeDataAdapter;
    private MultiCheckAdapter multiCheckAdapter;
    private TreeTitleAdapter treeTitleAdapter;
    LinearLayout load_layout;
    TextView state_tv;
    ProgressBar progressBar;
    LinearLayout search_layout;
    LinearLayout btn_search_layout;
    LinearLayout title_layout;
    TextView clear_edit;
    /**
     * treeType, titleStr and cropTag are set directly by newInstance and also stored in the
     * arguments; initView falls back to the arguments only when treeType is still null.
     */
    protected TreeType treeType;
    protected String titleStr;
    protected String cropTag;
    private BaseDataListener treeDataListener;
    private TreeDataSearchListener treeDataSearchListener;
    /**
     * Read only in initView, so setTreeDataSearchListener must run before the view is created for
     * the search button to appear.
     */
    protected boolean hasSearch;
    LinearLayout btn_confirm_layout;
    TextView page_title_tv;
    TextView selected_content_tv;
    View view_bg;
    Button btn_confirm;
    /**
     * Current selection keyed by getTreeNodeId; a second bean with an id already present replaces
     * the first, so two checked nodes sharing one id count as 1.
     */
    private Map<String, CheckBean> multiCheckMap = new HashMap<>();
    LinearLayout all_check_box_layout;
    CheckBox all_check_box;


    /**
     * Binds the views and sends most clicks to onClick; the select-all row gets its own listener
     * in initAllCheckBoxLayout.
     */
    private void newInstanceView(View view) {
        title_list = view.findViewById(R.id.title_list);
        item_list = view.findViewById(R.id.item_list);
        load_layout = view.findViewById(R.id.load_layout);
        state_tv = view.findViewById(R.id.state_tv);
        progressBar = view.findViewById(R.id.progress_bar);
        search_layout = view.findViewById(R.id.search_layout);
        btn_search_layout = view.findViewById(R.id.btn_search_layout);
        title_layout = view.findViewById(R.id.title_layout);
        clear_edit = view.findViewById(R.id.clear_edit);
        page_title_tv = view.findViewById(R.id.page_title_tv);
        btn_confirm_layout = view.findViewById(R.id.btn_confirm_layout);
        selected_content_tv = view.findViewById(R.id.seleted_content_tv);
        view_bg = view.findViewById(R.id.view_bg);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        all_check_box_layout = view.findViewById(R.id.all_check_box_layout);
        all_check_box = view.findViewById(R.id.all_check_box);
        state_tv.setOnClickListener(this);
        search_layout.setOnClickListener(this);
        btn_search_layout.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        selected_content_tv.setOnClickListener(this);
        view.findViewById(R.id.back_btn).setOnClickListener(this);
    }

    public void setTreeDataListener(BaseDataListener treeDataListener) {
        this.treeDataListener = treeDataListener;
    }

    /**
     * Registering a search listener is also what turns search on.
     */
    public void setTreeDataSearchListener(TreeDataSearchListener treeDataSearchListener) {
        hasSearch = true;
        this.treeDataSearchListener = treeDataSearchListener;
    }

    /*设置最小级别*/
    public void setMinimumLevel(int minimumLevel) {
        // The adapter only exists after initView and only for TreeDataAdapter types, so a call
        // made earlier, or in a MultiLayout mode, is silently dropped.
        if (treeDataAdapter != null) {
            treeDataAdapter.setMinimumLevel(minimumLevel);
        }
    }

    /**
     * Values go both into the arguments, for recreation, and into the fields, for immediate use.
     */
    public static TreeDataFragment newInstance(String title, TreeType treeType) {
        TreeDataFragment fragment = new TreeDataFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("tree_type", treeType);
        fragment.setArguments(args);
        fragment.treeType = treeType;
        fragment.hasSearch = false;
        fragment.titleStr = title;
        return fragment;
    }

    /**
     * Same as the two-argument factory, plus cropTag, which initView passes on to the breadcrumb
     * adapter.
     */
    public static TreeDataFragment newInstance(String title, TreeType treeType, String cropTag) {
        TreeDataFragment fragment = new TreeDataFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("tree_type", treeType);
        args.putString("crop_tag", cropTag);
        fragment.setArguments(args);
        fragment.treeType = treeType;
        fragment.hasSearch = false;
        fragment.titleStr = title;
        fragment.cropTag = cropTag;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_tree_layout;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A fragment built by newInstance already has treeType, so the arguments are only read
        // when the fields were not set directly.
        if (treeType == null && args != null) {
            treeType = (TreeType) args.getSerializable("tree_type");
            titleStr = args.getString("title");
            cropTag = args.getString("crop_tag");
        }
        newInstanceView(view);
        // Root breadcrumb entry with node type "all"; its main data is itself, so returning to the
        // root passes this bean to requestTreeData.
        TitleTreeBean allTitleTreeBean = new TitleTreeBean();
        allTitleTreeBean.setTreeNodeLevel(0);
        allTitleTreeBean.setTreeNodeChecked(false);
        allTitleTreeBean.setTreeNodeName(I18Utils.INSTANCE.getString(this, R.string.module_select_aaap));
        allTitleTreeBean.setNodeType("all");
        allTitleTreeBean.setMainData(allTitleTreeBean);
        mTitleData = new ArrayList<>();
        mTitleData.add(allTitleTreeBean);
        mItemData = new ArrayList<>();
        page_title_tv.setText(titleStr);
        if (hasSearch) {
            btn_search_layout.setVisibility(View.VISIBLE);
        } else {
            btn_search_layout.setVisibility(View.GONE);
        }
        treeTitleAdapter = new TreeTitleAdapter(R.layout.item_data_tree_title_layout, mTitleData);
        treeTitleAdapter.setOnItemClickListener(this);
        treeTitleAdapter.setCropTag(cropTag);
        title_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        title_list.setAdapter(treeTitleAdapter);
        item_list.setLayoutManager(new LinearLayoutManager(context));
        // LastSingleArrow uses whole-row clicks with no confirm bar; MultiSingle, MultiMulti and
        // LastSingle use child clicks on the check box and next-level areas; the MultiLayout types
        // use MultiCheckAdapter over both lists.
        switch (treeType) {
            case LastSingleArrow: {
                treeDataAdapter = TreeDataAdapter.newInstance(treeType, mItemData);
                item_list.setAdapter(treeDataAdapter);
                treeDataAdapter.setOnItemClickListener(this);
                btn_confirm_layout.setVisibility(View.GONE);
            }
            break;
            case MultiSingle:
            case MultiMulti:
            case LastSingle: {
                treeDataAdapter = TreeDataAdapter.newInstance(treeType, mItemData);
                item_list.setAdapter(treeDataAdapter);
                treeDataAdapter.setOnItemChildClickListener(this);
                btn_confirm_layout.setVisibility(View.VISIBLE);
            }
            break;
            case MultiLayoutSingle:
            case MultiLayoutMulti: {
                mMultiCheckData = new ArrayList<>();
                multiCheckAdapter = new MultiCheckAdapter(requireContext(), mItemData, mMultiCheckData);
                multiCheckAdapter.setMultiCheckListener(this);
                item_list.setAdapter(multiCheckAdapter);
                btn_confirm_layout.setVisibility(View.VISIBLE);
            }
            break;
        }
        // Pressing the search key on the keyboard arrives in onEditorAction.
        clear_edit.setOnEditorActionListener(this);
        // Order matters: initConfirmView and resetAllCheckBoxStatus return early when their
        // layouts are hidden, so the visibilities set in the switch and in initAllCheckBoxLayout
        // must be in place first.
        initAllCheckBoxLayout();
        initConfirmView();
        resetAllCheckBoxStatus();
        // Asks the listener for the top-level data.
        requestData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = clear_edit.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                Toast.makeText(requireContext(), I18Utils.INSTANCE.getString(this, R.string.module_select_aaba), Toast.LENGTH_SHORT).show();
                return true;
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Single-select types drop the earlier pick because the results list differs;
            // multi-select types keep their selection across searches.
            if (!(treeType == TreeType.MultiMulti || treeType == TreeType.MultiLayoutMulti)) {
                multiCheckMap.clear();
                initConfirmView();
            }
            if (treeDataAdapter != null) {
                treeDataAdapter.setSearchMode(true);
            }
            if (treeDataSearchListener != null) {
                // Hiding the breadcrumb is what later marks the search state for onClick's retry
                // branch.
                title_layout.setVisibility(View.GONE);
                treeDataSearchListener.searchTreeData(key);
            }
            return true;
        }
        return false;
    }

    /*设置Item数据*/
    public void setTreeData(List<? extends TreeBean> mData) {
        // Replaces the current level's items; a null or empty list leaves the list empty. Checked
        // marks are not restored here, which setTreeDataAndStatus does.
        load_layout.setVisibility(View.GONE);
        item_list.setVisibility(View.VISIBLE);
        mItemData.clear();
        if (mData != null && mData.size() > 0) {
            mItemData.addAll(mData);
        }
        if (treeDataAdapter != null) {
            treeDataAdapter.notifyDataSetChanged();
        }
        resetAllCheckBoxStatus();
    }

    /**
     * Marks are restored before the data is set, so the redraw in setTreeData already shows them.
     */
    public void setTreeDataAndStatus(List<? extends TreeBean> mData) {
        restoreStatus(mData);
        setTreeData(mData);
    }

    /**
     * Only sets beans whose id is in multiCheckMap to checked and never unchecks any; an empty map
     * or list leaves the beans untouched.
     */
    private void restoreStatus(List<? extends CheckBean> treeBeans) {
        if (multiCheckMap == null || multiCheckMap.size() <= 0 || treeBeans == null || treeBeans.size() <= 0) {
            return;
        }
        for (CheckBean item : treeBeans) {
            CheckBean checkedBean = multiCheckMap.get(item.getTreeNodeId());
            if (checkedBean != null) {
                item.setTreeNodeChecked(true);
            }
        }
    }

    /**
     * Pre-seeds the selection without clearing earlier entries; the footer is not redrawn here and
     * updates the next time initConfirmView runs.
     */
    public void setMultiCheckMap(List<? extends CheckBean> treeBeans) {
        if (treeBeans == null || treeBeans.size() == 0) {
            return;
        }
        for (CheckBean checkBean : treeBeans) {
            multiCheckMap.put(checkBean.getTreeNodeId(), checkBean);
        }
    }

    /*设置Item数据*/
    public void setMultiHeadData(List<? extends TreeBean> mData) {
        // For the MultiLayout types: fills the header rows, and the notify goes to
        // multiCheckAdapter, which only those types create.
        load_layout.setVisibility(View.GONE);
        item_list.setVisibility(View.VISIBLE);
        mItemData.clear();
        if (mData != null && mData.size() > 0) {
            mItemData.addAll(mData);
        }
        multiCheckAdapter.notifyDataSetChanged();
    }

    public void setMultiCheckData(List<? extends CheckBean> multiData) {
        // Replaces the checkable children and refreshes the select-all box; use
        // setMultiCheckDataAndStatus to also restore marks from the selection.
        mMultiCheckData.clear();
        if (multiData != null && multiData.size() > 0) {
            mMultiCheckData.addAll(multiData);
        }
        multiCheckAdapter.notifyDataSetChanged();
        resetAllCheckBoxStatus();
    }

    public void setMultiCheckDataAndStatus(List<? extends CheckBean> mData) {
        restoreStatus(mData);
        setMultiCheckData(mData);
    }

    /*进入下一个列表*/
    public void toNextList(List<? extends TreeBean> mData) {
        mTitleData.get(mTitleData.size() - 1).setTreeNodeChecked(true);
        TreeBean treeBean = mData.get(0);
        mTitleData.add(newTitleTreeBean(treeBean));
        treeTitleAdapter.notifyDataSetChanged();
        requestData(treeBean);
    }

    /**
     * New breadcrumbs start unchecked because they become the last, current entry.
     */
    private TitleTreeBean newTitleTreeBean(TreeBean treeBean) {
        TitleTreeBean titleTreeBean = new TitleTreeBean();
        titleTreeBean.setTreeNodeChecked(false);
        titleTreeBean.setMainData(treeBean);
        return titleTreeBean;
    }

    /*item点击事件*/
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof TreeTitleAdapter) {
            /*上级菜单点击事件*/
            int titleSize = mTitleData.size();
            // Removes every entry after the clicked one; for example, with [all, A, B, C] and
            // position 1, next is 2 and the loop removes index 2 twice, leaving [all, A].
            if (position < titleSize - 1) {
                int next = position + 1;
                for (int i = next; i < titleSize; i++) {
                    mTitleData.get(next).setTreeNodeChecked(false);
                    mTitleData.remove(next);
                }
            }
            TitleTreeBean currTitle = mTitleData.get(position);
            currTitle.setTreeNodeChecked(false);
            treeTitleAdapter.notifyDataSetChanged();
            // Single-select picks are cleared when moving to another level; multi-select picks
            // stay in the map.
            clearChecked();
            requestData(currTitle.getMainData());
        } else if (adapter instanceof TreeDataAdapter) {
            /*点击列表*/
            TreeBean treeBean = mItemData.get(position);
            // A non-leaf opens its children as a new breadcrumb level; a leaf is reported only
            // when the listener implements TreeDataListener.
            if (!treeBean.isLastStage()) {/*不是最后一级的子项*/
                mTitleData.get(mTitleData.size() - 1).setTreeNodeChecked(true);
                mTitleData.add(newTitleTreeBean(treeBean));
                treeTitleAdapter.notifyDataSetChanged();
                requestData(treeBean);
            } else {/*最后一级的子项*/
                if (treeDataListener != null && treeDataListener instanceof TreeDataListener) {
                    TreeDataListener listener = (TreeDataListener) treeDataListener;
                    listener.itemChecked(treeBean);
                }
            }
        }
    }

    /*多选时列表ItemChild中点击事件*/
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TreeBean treeBean = mItemData.get(position);
        int viewId = view.getId();
        // In single mode the other items are unchecked before this one is toggled, so tapping the
        // already checked item leaves nothing selected; putSingleCheckData then makes the map
        // match.
        if (viewId == R.id.check_box_layout) {/*勾选事件*/
            if (treeType == TreeType.MultiSingle || treeType == TreeType.LastSingle) {
                /*单选*/
                for (TreeBean item : mItemData) {
                    if (item != treeBean) {
                        item.setTreeNodeChecked(false);
                    }
                }
                treeBean.setTreeNodeChecked(!treeBean.isTreeNodeChecked());
                if (treeDataAdapter != null) {
                    treeDataAdapter.notifyDataSetChanged();
                }
                putSingleCheckData(treeBean);
            } else if (treeType == TreeType.MultiMulti) {
                /*多选*/
                treeBean.setTreeNodeChecked(!treeBean.isTreeNodeChecked());
                // Multi mode only changes one row, so only that row is redrawn before the map and
                // select-all box are updated.
                treeDataAdapter.notifyItemChanged(position);
                putMultiCheckData(treeBean);
                resetAllCheckBoxStatus();
            }
            initConfirmView();
        } else if (viewId == R.id.lower_level_layout) {/*下一级点击*/
            lowerLevelClick(treeBean);
        }
    }

    /*下一级点击*/
    private void lowerLevelClick(TreeBean treeBean) {
        mTitleData.get(mTitleData.size() - 1).setTreeNodeChecked(true);
        mTitleData.add(newTitleTreeBean(treeBean));
        treeTitleAdapter.notifyDataSetChanged();
        clearChecked();
        requestData(treeBean);
    }

    /*下一级点击*/
    @Override
    public void onLowerLevelClick(int position) {
        lowerLevelClick(mItemData.get(position));
    }

    /*复选中的勾选事件*/
    @Override
    public void onMultiCheckClick(int position, int checkIndex) {
        CheckBean multiCheckBean = mMultiCheckData.get(checkIndex);
        multiCheckBean.setTreeNodeChecked(!multiCheckBean.isTreeNodeChecked());
        if (treeType == TreeType.MultiLayoutSingle) {
            /*单选*/
            for (CheckBean item : mMultiCheckData) {
                if (item != multiCheckBean) {
                    item.setTreeNodeChecked(false);
                }
            }
            putSingleCheckData(multiCheckBean);
        } else {
            /*多选*/
            putMultiCheckData(multiCheckBean);
        }
        multiCheckAdapter.notifyDataSetChanged();
        initConfirmView();
        resetAllCheckBoxStatus();
    }

    /**
     * A checked bean is added and an unchecked one removed by id; null is ignored.
     */
    private void putMultiCheckData(CheckBean checkBean) {
        if (checkBean != null) {
            String key = checkBean.getTreeNodeId();
            if (checkBean.isTreeNodeChecked()) {
                multiCheckMap.put(key, checkBean);
            } else {
                multiCheckMap.remove(key);
            }
        }
    }

    /**
     * Clearing first keeps at most one entry, and an unchecked bean leaves the map empty.
     */
    private void putSingleCheckData(CheckBean checkBean) {
        multiCheckMap.clear();
        if (checkBean != null) {
            if (checkBean.isTreeNodeChecked()) {
                String key = checkBean.getTreeNodeId();
                multiCheckMap.put(key, checkBean);
            }
        }
    }

    /**
     * Returns at once when the confirm bar is hidden, as for LastSingleArrow. Multi types show the
     * label, a colon, the count and a suffix; for example, 3 picks show the count 3. Single types
     * show the name of the one entry, which get(0) can reach because the size is above zero. Only
     * MultiLayoutMulti makes the text clickable, leading to listChecked in onClick. view_bg shows
     * only while nothing is selected.
     */
    public void initConfirmView() {
        if (btn_confirm_layout.getVisibility() != View.VISIBLE) {
            return;
        }
        int checkedSize = multiCheckMap.size();
        if (checkedSize > 0) {
            if (treeType == TreeType.MultiLayoutMulti) {
                selected_content_tv.setText(I18Utils.INSTANCE.getString(this, R.string.module_select_aaae) + ":" + checkedSize + I18Utils.INSTANCE.getString(this, R.string.module_select_aabb) + "\t");
                selected_content_tv.setClickable(true);
            } else if (treeType == TreeType.MultiMulti) {
                selected_content_tv.setText(I18Utils.INSTANCE.getString(this, R.string.module_select_aaae) + ":" + checkedSize + I18Utils.INSTANCE.getString(this, R.string.module_select_aabb) + "\t");
                selected_content_tv.setClickable(false);
            } else if (treeType == TreeType.MultiLayoutSingle || treeType == TreeType.MultiSingle || treeType == TreeType.LastSingle) {
                ArrayList<CheckBean> checkBeans = getMultiCheckResult();
                selected_content_tv.setText(I18Utils.INSTANCE.getString(this, R.string.module_select_aaae) + ":" + checkBeans.get(0).getTreeNodeName());
                selected_content_tv.setClickable(false);
            }
            view_bg.setVisibility(View.GONE);
        } else {
            selected_content_tv.setText(I18Utils.INSTANCE.getString(this, R.string.module_select_aaae) + ":");
            selected_content_tv.setClickable(false);
            view_bg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The row is shown only for MultiMulti and MultiLayoutMulti. A click flips the box and applies
     * that state to every item of the current level, adding or removing each id, so picks from
     * other levels stay in the map.
     */
    private void initAllCheckBoxLayout() {
        boolean isVisible = (treeType == TreeType.MultiMulti || treeType == TreeType.MultiLayoutMulti);
        all_check_box_layout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        all_check_box_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = !all_check_box.isChecked();
                all_check_box.setChecked(isChecked);
                List<? extends CheckBean> multiDataList = null;
                if (treeType == TreeType.MultiMulti) {
                    multiDataList = mItemData;
                } else if (treeType == TreeType.MultiLayoutMulti) {
                    multiDataList = mMultiCheckData;
                }
                // On an empty level only the box itself flips.
                if (multiDataList != null && multiDataList.size() > 0) {
                    for (CheckBean item : multiDataList) {
                        item.setTreeNodeChecked(isChecked);
                        putMultiCheckData(item);
                    }
                    if (treeType == TreeType.MultiMulti) {
                        treeDataAdapter.notifyDataSetChanged();
                    } else if (treeType == TreeType.MultiLayoutMulti) {
                        multiCheckAdapter.notifyDataSetChanged();
                    }
                    initConfirmView();
                }
            }
        });
    }


    /**
     * The box ends checked only when the map is non-empty and every item of the current level is
     * flagged checked; for example, 4 items with 3 checked leave it unchecked. It reads the items'
     * flags, not the map.
     */
    private void resetAllCheckBoxStatus() {
        if (all_check_box_layout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (multiCheckMap == null || multiCheckMap.size() == 0) {
            all_check_box.setChecked(false);
            return;
        }
        List<? extends CheckBean> multiDataList = null;
        if (treeType == TreeType.MultiMulti) {
            multiDataList = mItemData;
        } else if (treeType == TreeType.MultiLayoutMulti) {
            multiDataList = mMultiCheckData;
        }
        if (multiDataList != null && multiDataList.size() > 0) {
            boolean isChecked = true;
            for (CheckBean item : multiDataList) {
                if (!item.isTreeNodeChecked()) {
                    isChecked = false;
                }
            }
            all_check_box.setChecked(isChecked);
        } else {
            all_check_box.setChecked(false);
        }
    }


    /**
     * back_btn finishes the host activity. state_tv acts as retry only while it shows the error
     * text set by showErrorMessage: with the breadcrumb hidden it reruns the search, otherwise it
     * reloads the last breadcrumb level.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_btn) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else if (viewId == R.id.state_tv) {
            if (state_tv.getText().toString().equals(I18Utils.INSTANCE.getString(this, R.string.module_select_aabc))) {
                if (title_layout.getVisibility() == View.GONE) {
                    String search = clear_edit.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        Toast.makeText(requireContext(), I18Utils.INSTANCE.getString(this, R.string.module_select_aaba), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (treeDataSearchListener != null) {
                        treeDataSearchListener.searchTreeData(search);
                    }
                } else {
                    int size = mTitleData.size();
                    requestData(mTitleData.get(size - 1).getMainData());
                }
            }
        } else if (viewId == R.id.btn_search_layout) {
            search_layout.setVisibility(View.VISIBLE);
            btn_search_layout.setVisibility(View.GONE);
        } else if (viewId == R.id.btn_confirm) {
            ArrayList<CheckBean> checkBeans = getMultiCheckResult();
            // Single types send the one pick; a TreeDataListener receives it only when the bean is
            // a TreeBean, otherwise a CheckDataListener is tried. Multi types call
            // listCheckedConfirm even when the list is empty.
            if (treeType == TreeType.MultiSingle || treeType == TreeType.LastSingle || treeType == TreeType.MultiLayoutSingle) {
                /*单选时*/
                if (checkBeans != null && checkBeans.size() > 0) {
                    CheckBean checkBean = checkBeans.get(0);
                    if (treeDataListener != null) {
                        if (treeDataListener instanceof TreeDataListener && checkBean instanceof TreeBean) {
                            TreeDataListener listener = (TreeDataFragment.TreeDataListener) TreeDataFragment.this.treeDataListener;
                            listener.itemChecked((TreeBean) checkBean);
                        } else if (treeDataListener instanceof CheckDataListener) {
                            CheckDataListener checkDataListener = (CheckDataListener) treeDataListener;
                            checkDataListener.itemChecked(checkBean);
                        }
                    }
                }
            } else if (treeType == TreeType.MultiLayoutMulti || treeType == TreeType.MultiMulti) {
                /*多选时*/
                if (treeDataListener != null && treeDataListener instanceof MultiCheckListener) {
                    MultiCheckListener listener = (MultiCheckListener) treeDataListener;
                    listener.listCheckedConfirm(checkBeans);
                }
            }
        } else if (viewId == R.id.seleted_content_tv) {
            if ((treeType == TreeType.MultiLayoutMulti || treeType == TreeType.MultiMulti)) {
                if (treeDataListener != null && treeDataListener instanceof MultiCheckListener) {
                    MultiCheckListener listener = (MultiCheckListener) treeDataListener;
                    listener.listChecked(getMultiCheckResult());
                }
            }
        }
    }

    /**
     * 复选框返回结果
     */
    public ArrayList<CheckBean> getMultiCheckResult() {
        ArrayList<CheckBean> checkBeans = new ArrayList<>();
        if (multiCheckMap != null && !multiCheckMap.isEmpty()) {
            checkBeans.addAll(multiCheckMap.values());
        }
        return checkBeans;
    }

    /**
     * With the search field open, it closes search, shows the breadcrumb again and reloads the
     * last level; size is at least 1 because of the root entry. Otherwise it pops one level, for
     * example [all, A, B] becomes [all, A] and A is requested. At the root it finishes the
     * activity.
     */
    public void onBackPressed() {
        int size = mTitleData.size();
        if (search_layout.getVisibility() == View.VISIBLE) {
            if (treeDataAdapter != null) {
                treeDataAdapter.setSearchMode(false);
            }
            search_layout.setVisibility(View.GONE);
            btn_search_layout.setVisibility(View.VISIBLE);
            title_layout.setVisibility(View.VISIBLE);
            if (size >= 1) {
                TitleTreeBean backTitle = mTitleData.get(size - 1);
                backTitle.setTreeNodeChecked(false);
                treeTitleAdapter.notifyDataSetChanged();
                clearChecked();
                requestData(backTitle.getMainData());
            }
        } else if (size > 1) {
            TitleTreeBean backTitle = mTitleData.get(size - 2);
            backTitle.setTreeNodeChecked(false);
            mTitleData.remove(size - 1);
            treeTitleAdapter.notifyDataSetChanged();
            clearChecked();
            requestData(backTitle.getMainData());
        } else {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    /*清除界面已选中的数据*/
    public void clearChecked() {
        if (treeType == TreeType.MultiSingle || treeType == TreeType.LastSingle) {
            /*单选*/
            for (TreeBean treeBean : mItemData) {
                treeBean.setTreeNodeChecked(false);
            }
            multiCheckMap.clear();
            initConfirmView();
        } else if (treeType == TreeType.MultiLayoutSingle) {
            for (CheckBean checkBean : mMultiCheckData) {
                checkBean.setTreeNodeChecked(false);
            }
            multiCheckMap.clear();
            initConfirmView();
        }
    }

    /*重新请求数据*/
    public void requestData() {
        // Asks for the top level; initView calls it on start.
        if (treeDataListener != null) {
            treeDataListener.initTreeData();
        }
    }

    @Override
    public void startLoading() {
        load_layout.setVisibility(View.VISIBLE);
        item_list.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        state_tv.setText(I18Utils.INSTANCE.getString(this, R.string.module_select_aaag));
    }

    @Override
    public void stopLoading() {
        load_layout.setVisibility(View.GONE);
        item_list.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the state text to the exact string that onClick compares against to enable retry.
     */
    public void showErrorMessage(String errorMessage) {
        load_layout.setVisibility(View.VISIBLE);
        item_list.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        state_tv.setText(I18Utils.INSTANCE.getString(this, R.string.module_select_aabc));
    }

    public void requestData(TreeBean treeBean) {
        // The old items are cleared and redrawn before asking the listener, so a previous level is
        // not shown while loading. The selection map is left as it is.
        mItemData.clear();
        if (treeType == TreeType.MultiLayoutMulti || treeType == TreeType.MultiLayoutSingle) {
            mMultiCheckData.clear();
            multiCheckAdapter.notifyDataSetChanged();
        } else {
            if (treeDataAdapter != null) {
                treeDataAdapter.notifyDataSetChanged();
            }
        }
        if (treeDataListener != null) {
            treeDataListener.requestTreeData(treeBean);
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * BaseDataListener carries the loading calls, and each sub-interface adds the result callbacks
     * that onItemClick and onClick pick by instanceof.
     */
    public interface TreeDataListener extends BaseDataListener {
        void itemChecked(TreeBean checkBean);
    }

    public interface CheckDataListener extends BaseDataListener {
        void itemChecked(CheckBean checkBean);
    }

    public interface MultiCheckListener extends BaseDataListener {
        void listChecked(List<CheckBean> list);

        void listCheckedConfirm(List<CheckBean> list);
    }

    public interface BaseDataListener {
        void initTreeData();

        void requestTreeData(TreeBean treeBean);
    }

    public interface TreeDataSearchListener {
        void searchTreeData(String text);
    }
}
