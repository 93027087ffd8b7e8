/*
 * Shows work types as a tree inside a TreeDataFragment and returns the chosen type to the caller.
 * The fragment asks for data through the listener callbacks, and those requests go to the
 * presenter. Answers arrive in queryWorkTypeParentForWork for level 1 and queryWorkTypeTree for
 * level 2; each tags the beans with their level and caches them in dataMap. Deeper levels come
 * straight from each bean's child list, and search returns a flat list instead. itemChecked
 * records the first- and second-level choices in checkedMap, computes the paid and public flags
 * from the parent sets saved with the level 1 answer, and finishes with RESULT_OK.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeSearchBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.QueryWorkTypeModel;
import com.taldarex.wuye.V2.works.work_order.presenter.QueryWorkTypePresenter;
import com.taldarex.wuye.V2.works.work_order.view.QueryWorkTypeView;
import com.taldarex.wuye.V2.works.work_order.view.WorkTypeSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryWorkTypeActivity extends BaseActivity<QueryWorkTypePresenter> implements TreeDataFragment.TreeDataListener, TreeDataFragment.TreeDataSearchListener, QueryWorkTypeView, WorkTypeSearchView {

    private String projectId = "";
    private String source;
    /**
     * Cache of node lists keyed by tree level; only keys 1 and 2 are ever used.
     */
    private Map<Integer, List<? extends TreeBean>> dataMap;
    /**
     * Holds the keys "firstItem", "secondItem" and "checkedItem". The whole map is returned to the
     * caller, so these key names are part of the result.
     */
    private HashMap<String, TreeBean> checkedMap;
    private TreeDataFragment treeDataFragment;
    /**
     * When true, parent lists and search results are narrowed to entries whose parent name
     * contains the equipment repair text literal.
     */
    private boolean isEquipmentRepair;
    /**
     * Filled by the level 1 answer; checkedPublic and canAddPaid treat null the same as an empty
     * set.
     */
    private List<WorkTypeParentSetBean> publicTypeParentSet;
    private List<WorkTypeParentSetBean> paidTypeParentSet;
    private String ownerPublicPositionContent = "";

    @Override
    public void initView() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        source = intent.getStringExtra("source");
        isEquipmentRepair = intent.getBooleanExtra("isEquipmentRepair",false);

        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this,R.string.app_aeax), TreeType.MultiSingle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mFrame_layout, treeDataFragment);
        fragmentTransaction.commit();
        treeDataFragment.setTreeDataListener(this);
        treeDataFragment.setTreeDataSearchListener(this);

        dataMap = new HashMap<>();
        checkedMap = new HashMap<>();
    }

    @Override
    public void initPresenter() {
        mPresenter = new QueryWorkTypePresenter();
        mPresenter.initPresenter(new QueryWorkTypeModel(),this);
    }

    @Override
    public void initTreeData() {
        // The first load uses the same parent query that a level 0 request sends when nothing is
        // cached.
        mPresenter.queryWorkTypeParentForWork(projectId, source);
    }

    @Override
    public void startLoading() {
        treeDataFragment.startLoading();
    }

    @Override
    public void stopLoading() {
        treeDataFragment.stopLoading();
    }

    @Override
    public void showMessage(String message) {
        treeDataFragment.showErrorMessage(message);
    }

    @Override
    public void requestTreeData(TreeBean treeBean) {
        int treeNodeLevel = treeBean.getTreeNodeLevel();
        //根据treeBean是几级的，分别请求这一级下一级的数据
        if (treeNodeLevel==0){
            List<? extends TreeBean> treeBeans = dataMap.get(1);
            if (treeBeans==null||treeBeans.size()==0){
                mPresenter.queryWorkTypeParentForWork(projectId, source);
            }else{
                treeDataFragment.setTreeData(treeBeans);
            }
            dataMap.put(2, null);
        }else if (treeNodeLevel==1){
            String id = treeBean.getTreeNodeId();
            //选中的item中保存一级节点的数据
            checkedMap.put("firstItem", treeBean);
            // The level 2 cache is not keyed by parent id. It holds whatever was loaded since the
            // last level 0 request.
            List<? extends TreeBean> treeBeans = dataMap.get(2);
            if (treeBeans==null || treeBeans.size()==0){
                mPresenter.queryProjectWorkTypeTree(projectId, id);
            }else {
                treeDataFragment.setTreeData(treeBeans);
            }
        }else {
            if (treeBean.getTreeNodeLevel()==2){
                //选中的item中保存二级节点的数据
                checkedMap.put("secondItem", treeBean);
            }
            // Nodes at level 2 and below carry their own children. Each child is tagged with the
            // parent level plus one, so the children of a level 2 node become level 3. A node that
            // is not a WorkTypeTreeBean shows nothing new.
            if (treeBean instanceof WorkTypeTreeBean){
                int level = treeNodeLevel + 1;
                List<WorkTypeTreeBean> child = ((WorkTypeTreeBean) treeBean).getChild();
                if (child!=null&&child.size()>0){
                    for (WorkTypeTreeBean typeTreeBean : child) {
                        typeTreeBean.setTreeNodeLevel(level);
                    }
                }
                treeDataFragment.setTreeData(child);
            }
        }
    }

    @Override
    public void itemChecked(TreeBean treeBean) {

        //选中的item中的数据
        checkedMap.put("checkedItem", treeBean);
        // A search hit has no tree context, so a parent set bean and a second-level bean are built
        // from its ids and names to stand in as firstItem and secondItem; for example,
        // workTypeSetId becomes the parent bean's id.
        if (treeBean instanceof WorkTypeSearchBean){
            WorkTypeSearchBean workTypeSearchBean = (WorkTypeSearchBean) treeBean;
            WorkTypeParentSetBean workTypeParentSetBean = new WorkTypeParentSetBean();
            WorkTypeTreeBean workTypeTreeBean = new WorkTypeTreeBean();
            workTypeParentSetBean.setId(workTypeSearchBean.getWorkTypeSetId());
            workTypeParentSetBean.setWorkTypeParentId(workTypeSearchBean.getWorkTypeParentId());
            workTypeParentSetBean.setName(workTypeSearchBean.getWorkTypeParentName());
            workTypeTreeBean.setId(workTypeSearchBean.getWorkTypeSecondId());
            workTypeTreeBean.setName(workTypeSearchBean.getWorkTypeSecondName());
            checkedMap.put("firstItem", workTypeParentSetBean);
            checkedMap.put("secondItem", workTypeTreeBean);
        }else {
            // A pick at level 1 or 2 overwrites the matching entry. Deeper picks keep the entries
            // recorded while navigating in requestTreeData.
            int treeNodeLevel = treeBean.getTreeNodeLevel();
            if (treeNodeLevel==1){
                //选中的item中保存一级节点的数据
                checkedMap.put("firstItem", treeBean);
            }else if (treeNodeLevel==2){
                //选中的item中保存二级节点的数据
                checkedMap.put("secondItem", treeBean);
            }
        }
        // firstItem comes from the search hit, this pick or earlier navigation, and both returned
        // flags depend on it.
        TreeBean firstItem = checkedMap.get("firstItem");
        Intent intent = new Intent();
        // 返回选中的item
        intent.putExtra("data", treeBean);
        //返回选中item以及他所在等级的map
        intent.putExtra("checkedMap",checkedMap);
        //返回是否有添加有偿的权限
        intent.putExtra("can_add_paid",canAddPaid(firstItem));
        intent.putExtra("checkedPublic",checkedPublic(firstItem));
        intent.putExtra("ownerPublicPositionContent",ownerPublicPositionContent);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 根据选中的第一层treeBean是否包含在公共区设置中
     * @param firstItem 选中的工类
     * @return 是否属于公共区
     */
    public boolean checkedPublic(TreeBean firstItem) {
        // Compares the tree node id of each public entry with the chosen parent's id. The first
        // match returns true; a null or empty set gives false.
        String workTypeParentId = firstItem.getTreeNodeId();
        if (publicTypeParentSet!=null&&publicTypeParentSet.size()>0){
            for (WorkTypeParentSetBean workTypeParentSetBean : publicTypeParentSet) {
                if (workTypeParentSetBean.getTreeNodeId().equals(workTypeParentId)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据选中的第一层treeBean是否包含在有偿设置中
     * @param firstItem 选中的工类
     * @return 是否能添加有偿项目
     */
    public boolean canAddPaid(TreeBean firstItem) {
        // Same matching as checkedPublic, but against the paid parent set.
        String workTypeParentId = firstItem.getTreeNodeId();
        if (paidTypeParentSet!=null&&paidTypeParentSet.size()>0){
            for (WorkTypeParentSetBean workTypeParentSetBean : paidTypeParentSet) {
                if (workTypeParentSetBean.getTreeNodeId().equals(workTypeParentId)){
                    //如果workTypeParentId存在于有偿中，那就能添加有偿
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void queryWorkTypeParentForWork(WorkTypeBean workTypeBean) {
        if (workTypeBean!=null){
            // The minimum level goes to the fragment, and the position content is kept so
            // itemChecked can return it.
            int minimumLevel = workTypeBean.getMinimumLevel();
            ownerPublicPositionContent = workTypeBean.getOwnerPublicPositionContent();
            treeDataFragment.setMinimumLevel(minimumLevel);
            List<WorkTypeParentSetBean> optionalTypeParentSet = workTypeBean.getOptionalTypeParentSet();
            paidTypeParentSet = workTypeBean.getPaidTypeParentSet();
            publicTypeParentSet = workTypeBean.getPublicTypeParentSet();
            List<WorkTypeParentSetBean> firstList = new ArrayList<>();
            // Every parent is tagged as level 1, and those whose name contains the literal are
            // collected. Without equipment repair mode the full set is cached and shown; with it,
            // only the collected ones are. A null or empty set shows an empty list and caches
            // nothing.
            if (optionalTypeParentSet!=null&&optionalTypeParentSet.size()>0){
                for (WorkTypeParentSetBean workTypeParentSetBean : optionalTypeParentSet) {
                    workTypeParentSetBean.setTreeNodeLevel(1);
                    String name = workTypeParentSetBean.getName();
                    if (name.contains("设备报修")){
                        firstList.add(workTypeParentSetBean);
                    }
                }
                if (isEquipmentRepair){
                    optionalTypeParentSet = firstList;
                }
                dataMap.put(1,optionalTypeParentSet);
                firstList = optionalTypeParentSet;
            }
            treeDataFragment.setTreeData(firstList);
        }
    }

    @Override
    public void queryWorkTypeTree(List<WorkTypeTreeBean> workTypeTreeBeans) {
        // Tags the answer as level 2 and caches it. A null or empty answer goes to the fragment
        // uncached, so the next level 1 request queries again.
        if (workTypeTreeBeans!=null&&workTypeTreeBeans.size()>0){
            for (WorkTypeTreeBean workTypeTreeBean : workTypeTreeBeans) {
                workTypeTreeBean.setTreeNodeLevel(2);
            }
            dataMap.put(2,workTypeTreeBeans);
        }
        treeDataFragment.setTreeData(workTypeTreeBeans);
    }

    @Override
    public void onBackPressed() {
        // Back is handed entirely to the fragment, and super is not called here.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void searchTreeData(String searchContent) {
        // Empty search text sends nothing and leaves the current list showing.
        if (!TextUtils.isEmpty(searchContent)){
            Map<String,String> map = new HashMap<>();
            map.put("name",searchContent);
            map.put("projectId",projectId);
            map.put("source",source);
            mPresenter.workTypeSearch(map);
        }
    }

    @Override
    public void searchWorkType(List<WorkTypeSearchBean> workTypeSearchBeans) {
        // Applies the same parent-name filter as the level 1 list, this time to the search
        // results.
        if (isEquipmentRepair){
            List<WorkTypeSearchBean> list = new ArrayList<>();
            for (WorkTypeSearchBean workTypeSearchBean : workTypeSearchBeans) {
                String workTypeParentName = workTypeSearchBean.getWorkTypeParentName();
                if (workTypeParentName.contains("设备报修")){
                    list.add(workTypeSearchBean);
                }
            }
            treeDataFragment.setTreeData(list);
        }else {
            treeDataFragment.setTreeData(workTypeSearchBeans);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_work_type;
    }
}
