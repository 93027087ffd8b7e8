/*
 * Lets the user pick a certificate type from a tree and sends it back to the calling activity. The
 * presenter loads the top-level list, which arrives in getCertificateTypeList and fills the hosted
 * TreeDataFragment. When the fragment asks for a node's contents, the children already held in
 * that bean are shown without a new request. Only the node with the literal label reloads the full
 * list. Choosing an item ends the activity with RESULT_OK and puts the bean in the "checkedItem"
 * extra.
 */
package com.taldarex.wuye.V3.certificatephoto.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.certificatephoto.bean.CertificateTypeBean;
import com.taldarex.wuye.V3.certificatephoto.model.CertificatePhotoModel;
import com.taldarex.wuye.V3.certificatephoto.presenter.CertificatePhotoPresenter;
import com.taldarex.wuye.V3.certificatephoto.view.CertificatePhotoTypeView;

import java.util.List;

public class CertificateTypeTreeActivity extends BaseActivity<CertificatePhotoPresenter>
        implements CertificatePhotoTypeView, TreeDataFragment.TreeDataListener {

    /**
     * Assigned in initView. The loading, message, back and data callbacks all use it, so they rely
     * on initView having run first.
     */
    private TreeDataFragment treeDataFragment;

    @Override
    public void initView() {
        // MultiSingle is the display mode the fragment uses for this tree. The title comes through
        // I18Utils so it follows the app's language setting.
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.app_aehr), TreeType.MultiSingle);
        treeDataFragment.setTreeDataListener(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.mFrame_layout, treeDataFragment);
        transaction.commit();
    }

    @Override
    public void initPresenter() {
        mPresenter = new CertificatePhotoPresenter();
        mPresenter.initPresenter(new CertificatePhotoModel(), this);
    }

    @Override
    public void initTreeData() {
        mPresenter.getCertificateTypeList("", null);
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
    public void requestTreeData(TreeBean currentBean) {
        // Only a node with exactly this name goes back to the presenter, using the same arguments
        // as initTreeData. Every other node is expanded locally.
        if (currentBean.getTreeNodeName().equals("全部")) {
            mPresenter.getCertificateTypeList("", null);
        } else {
            // The cast holds because every list handed to the fragment here is typed as
            // CertificateTypeBean, either from the presenter or from a bean's child list.
            CertificateTypeBean bean = (CertificateTypeBean) currentBean;
            List<CertificateTypeBean> childList = bean.getChild();
            treeDataFragment.setTreeData(childList);
        }
    }

    @Override
    public void getCertificateTypeList(List<CertificateTypeBean> data) {
        treeDataFragment.setTreeData(data);
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the fragment, which handles them. The activity's own default back
        // behaviour is not called here.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void itemChecked(TreeBean checkBean) {
        // The caller reads the chosen node from the "checkedItem" extra. Passing checkBean to
        // putExtra means TreeBean must be Parcelable or Serializable.
        Intent intent = new Intent();
        intent.putExtra("checkedItem", checkBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_tree;
    }
}
