/*
 * Drives the "my to-do" work-order filter menu: three two-column grids (state, project, category),
 * each with an expand button, plus a search box and a confirm button. States are built in
 * initMenu, while projects and categories arrive later through setProjectData and setCategoryData,
 * and each list gets a checked "全部" entry at the front. Picking a project narrows the category
 * grid to that project's categories, or returns it to the deduplicated full set for "全部". Search
 * text goes straight to the listener's search, and confirm hands the three adapters' current
 * lists, with their checked flags, to filterMyToDoBill.
 */
package com.taldarex.wuye.V2.works.work_order.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.czt.saas.R;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.WatchSearchUtil;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderFilterAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderStateBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentSetBean;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderFilterListener;

import java.util.ArrayList;
import java.util.List;

public class MyToDoMenuUtil extends IMenuUtil implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private RecyclerView state_list;
    private RecyclerView project_list;
    private RecyclerView category_list;

    private List<CheckBean> stateSourceList;
    private List<CheckBean> projectSourceList;
    /**
     * Categories from every group passed to setCategoryData, with duplicate names removed; shown
     * again when the "全部" project is picked.
     */
    private List<CheckBean> allCategoryList;
    /**
     * Source of the category grid: the current categories plus a leading "全部", so category adapter
     * positions index into this list.
     */
    private List<CheckBean> categoryShowList;
    /**
     * Per-project category groups used to find categories by project id; setCategoryData appends
     * to it without clearing.
     */
    private List<WorkTypeParentBean> workTypeSourceList;

    private WorkOrderFilterAdapter stateFilterAdapter;
    private WorkOrderFilterAdapter projectFilterAdapter;
    private WorkOrderFilterAdapter categoryFilterAdapter;

    private TextView btn_state_open;
    private TextView btn_project_open;
    private TextView btn_category_open;
    protected WorkOrderFilterListener workOrderFilterListener;

    /**
     * 设置筛选结果的监听
     */
    public void setWorkOrderFilterListener(WorkOrderFilterListener workOrderFilterListener) {
        this.workOrderFilterListener = workOrderFilterListener;
    }

    public MyToDoMenuUtil(View contentView) {
        super(contentView);
    }

    @Override
    public void initMenu() {
        stateSourceList = new ArrayList<>();
        projectSourceList = new ArrayList<>();
        workTypeSourceList = new ArrayList<>();
        allCategoryList = new ArrayList<>();
        categoryShowList = new ArrayList<>();
        // The search views and confirm button use com.czt.saas.R ids, while the lists and open
        // buttons use com.taldarex.wuye.R; onClick matches the same ids.
        EditText search_tv = contentView.findViewById(R.id.search_tv);
        TextView btn_search = contentView.findViewById(R.id.btn_search);
        btn_state_open = contentView.findViewById(com.taldarex.wuye.R.id.btn_state_open);
        btn_project_open =  contentView.findViewById(com.taldarex.wuye.R.id.btn_project_open);
        btn_category_open = contentView.findViewById(com.taldarex.wuye.R.id.btn_category_open);
        state_list = contentView.findViewById(com.taldarex.wuye.R.id.state_list);
        project_list = contentView.findViewById(com.taldarex.wuye.R.id.project_list);
        category_list = contentView.findViewById(com.taldarex.wuye.R.id.category_list);

        View btn_confirm = contentView.findViewById(R.id.btn_confirm);
        stateFilterAdapter = new WorkOrderFilterAdapter(com.taldarex.wuye.R.layout.item_work_order_filter_layout);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        //每行显示两个
        state_list.setLayoutManager(layoutManager);
        state_list.setAdapter(stateFilterAdapter);
        stateFilterAdapter.setOnItemClickListener(this);
        setSateData();

        projectFilterAdapter = new WorkOrderFilterAdapter(com.taldarex.wuye.R.layout.item_work_order_filter_layout);

        GridLayoutManager projectLayoutManager = new GridLayoutManager(context, 2);
        project_list.setLayoutManager(projectLayoutManager);
        project_list.setAdapter(projectFilterAdapter);
        // The project and category grids stay empty until setProjectData and setCategoryData are
        // called.
        projectFilterAdapter.setOnItemClickListener(this);

        categoryFilterAdapter = new WorkOrderFilterAdapter(com.taldarex.wuye.R.layout.item_work_order_filter_layout);

        GridLayoutManager categoryLayoutManager = new GridLayoutManager(context, 2);
        category_list.setLayoutManager(categoryLayoutManager);
        category_list.setAdapter(categoryFilterAdapter);
        categoryFilterAdapter.setOnItemClickListener(this);

        btn_project_open.setOnClickListener(this);
        btn_state_open.setOnClickListener(this);
        btn_category_open.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        // The listener field is read when a search fires, so a listener set after construction
        // still receives search text.
        WatchSearchUtil.watchSearch(search_tv, btn_search, new WatchSearchUtil.OnSearchActionListener() {
            @Override
            public void search(String content) {
                if (workOrderFilterListener != null){
                    workOrderFilterListener.search(content);
                }
            }
        });
    }

    private void setSateData() {
        stateSourceList.clear();
        // Labels come from I18Utils; the first entry starts checked, and with eleven entries only
        // six show while collapsed.
        WorkOrderStateBean allState = new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.all_str));
        allState.setTreeNodeChecked(true);
        stateSourceList.add(allState);
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.app_acfz)));
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.app_abkx)));
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.app_adyp)));
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.going)));
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.app_adyw)));
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.wait_audit)));
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.app_adyx)));
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.app_adyy)));
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.app_adza)));
        stateSourceList.add(new WorkOrderStateBean(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.app_adyz)));
        List<CheckBean> list = getMenuData(stateSourceList, false);
        stateFilterAdapter.setNewData(list);
    }


    /**
     * Replaces the project list and puts a checked "全部" node first; the given beans' checked flags
     * are kept as they are. The open button shows only when the total exceeds six: five projects
     * plus "全部" make six and all fit, so it is hidden, while six plus "全部" make seven and it
     * shows.
     */
    public void setProjectData(List<? extends CheckBean> list) {
        projectSourceList.clear();
        if (list != null && list.size() > 0) {
            projectSourceList.addAll(list);
        }
        HouseTreeBean houseTreeBean = new HouseTreeBean();
        houseTreeBean.setTreeNodeName("全部");
        houseTreeBean.setTreeNodeChecked(true);
        projectSourceList.add(0, houseTreeBean);
        if (projectSourceList.size() > 6) {
            btn_project_open.setVisibility(View.VISIBLE);
        }else {
            btn_project_open.setVisibility(View.GONE);
        }
        List<CheckBean> showList = getMenuData(projectSourceList, false);
        projectFilterAdapter.setNewData(showList);
    }


    public void setCategoryData(List<WorkTypeParentBean> workTypeParentBeans) {
        // Groups accumulate in workTypeSourceList across calls, while allCategoryList is rebuilt
        // from this call's groups only.
        if (workTypeParentBeans != null && workTypeParentBeans.size() > 0) {
            workTypeSourceList.addAll(workTypeParentBeans);
        }
        allCategoryList.clear();
        if (workTypeParentBeans != null) {
            for (WorkTypeParentBean b : workTypeParentBeans) {
                List<WorkTypeParentSetBean> optionalTypeParentSet = b.getOptionalTypeParentSet();
                allCategoryList.addAll(optionalTypeParentSet);
            }
        }
        //根据名称去重
        for ( int i = 0 ; i < allCategoryList.size() - 1 ; i ++ ) {
            // Removes later entries whose name matches an earlier one and keeps the first; j
            // counts down so a removal does not shift entries not yet compared. For example,
            // A,B,A,C,B becomes A,B,C,B after i=0 and A,B,C after i=1.
            for ( int j = allCategoryList.size() - 1 ; j > i; j -- ) {
                if (allCategoryList.get(j).getTreeNodeName().equals(allCategoryList.get(i).getTreeNodeName())) {
                    allCategoryList.remove(j);
                }
            }
        }
        // putCategoryData copies into categoryShowList, so allCategoryList itself never gains a
        // "全部" entry.
        putCategoryData(allCategoryList);
    }

    public void putCategoryData(List<? extends CheckBean> list) {
        categoryShowList.clear();
        if (list != null && list.size() > 0) {
            categoryShowList.addAll(list);
        }
        // Counted before "全部" is added: six categories plus "全部" make seven items, one more than
        // the collapsed view shows, the same limit as in setProjectData.
        if (categoryShowList.size() >= 6) {
            btn_category_open.setVisibility(View.VISIBLE);
        } else {
            btn_category_open.setVisibility(View.GONE);
        }
        // An empty list leaves the grid empty with no "全部" entry, and returns before any flag
        // changes.
        if (categoryShowList.size() == 0) {
            categoryFilterAdapter.setNewData(null);
            return;
        }
        // Clears any earlier check on the incoming beans, so only the new "全部" entry starts
        // selected.
        for (CheckBean b : categoryShowList) {
            b.setTreeNodeChecked(false);
        }
        WorkTypeParentSetBean workTypeParentSetBean = new WorkTypeParentSetBean();
        workTypeParentSetBean.setTreeNodeName("全部");
        workTypeParentSetBean.setTreeNodeChecked(true);
        categoryShowList.add(0, workTypeParentSetBean);
        // The category grid always starts collapsed here, which is why projectItemClick resets the
        // open button's label.
        List<CheckBean> showList = getMenuData(categoryShowList, false);
        categoryFilterAdapter.setNewData(showList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == stateFilterAdapter) {
            stateItemClick(position);
        } else if (adapter == projectFilterAdapter) {
            projectItemClick(position);
        } else if (adapter == categoryFilterAdapter) {
            categoryItemClick(position);
        }
    }

    private void stateItemClick(int position) {
        checkItemByPosition(stateSourceList, position);
        stateFilterAdapter.notifyDataSetChanged();
    }

    private void projectItemClick(int position) {
        checkItemByPosition(projectSourceList, position);
        projectFilterAdapter.notifyDataSetChanged();
        // position is valid for projectSourceList because the adapter shows a prefix of it.
        CheckBean checkBean = projectSourceList.get(position);
        //根据选择的项目改变类别
        String projectId = checkBean.getTreeNodeId();
        String projectName = checkBean.getTreeNodeName();
        // Sets the label that isOpen reads as collapsed, matching the collapsed list
        // putCategoryData shows below; otherwise the next tap could collapse a list that is
        // already collapsed instead of expanding it.
        btn_category_open.setText(I18Utils.INSTANCE.getString(null,com.taldarex.wuye.R.string.app_aapv));

        // The "全部" project is matched by name, not id, and shows every category.
        if (projectName.equals("全部")) {
            putCategoryData(allCategoryList);
            return;
        }
        // The first group whose project id equals the picked id supplies the categories; with no
        // match the grid is emptied below.
        for (WorkTypeParentBean workTypeParentBean : workTypeSourceList) {
            String pId = workTypeParentBean.getProjectId();
            if (pId.equals(projectId)) {
                List<WorkTypeParentSetBean> optionalTypeParentSet = workTypeParentBean.getOptionalTypeParentSet();
                putCategoryData(optionalTypeParentSet);
                return;
            }
        }
        //没有对应项目时清空类别
        putCategoryData(null);
    }

    private void categoryItemClick(int position) {
        checkItemByPosition(categoryShowList, position);
        categoryFilterAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.taldarex.wuye.R.id.btn_state_open:
                // The same pattern applies to all three sections: isOpen flips the label, and its
                // result picks the full list or the first six.
                List<CheckBean> stateList = getMenuData(stateSourceList,isOpen(btn_state_open));
                stateFilterAdapter.setNewData(stateList);
                break;
            case com.taldarex.wuye.R.id.btn_project_open:
                List<CheckBean> projectList = getMenuData(projectSourceList,isOpen(btn_project_open));
                projectFilterAdapter.setNewData(projectList);
                break;
            case com.taldarex.wuye.R.id.btn_category_open:
                List<CheckBean> openList = getMenuData(categoryShowList,isOpen(btn_category_open));
                categoryFilterAdapter.setNewData(openList);
                break;
            case R.id.btn_confirm:
                // These are the adapters' current lists, not the source lists, so a collapsed
                // section sends only its first six entries and their flags.
                List<CheckBean> stateData = stateFilterAdapter.getData();
                List<CheckBean> projectData = projectFilterAdapter.getData();
                List<CheckBean> categoryData = categoryFilterAdapter.getData();
                // Without a listener, confirm does nothing.
                if (workOrderFilterListener != null) {
                    workOrderFilterListener.filterMyToDoBill(stateData, projectData, categoryData);
                }
                break;
        }
    }


}
