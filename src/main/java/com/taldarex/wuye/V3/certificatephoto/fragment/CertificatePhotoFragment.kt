/*
 * Shows one page-by-page list of certificate photos for a single state, taken from the "STATUS"
 * argument, and reloads it for the project the host activity has selected. Pull-to-refresh,
 * load-more, the first resume, activity results and a finished cancel all lead to requestData,
 * which the presenter answers through getCertificatePhotoList. The shared page counter is set to 1
 * before each full reload and moved on by each response. The host activity supplies the selected
 * project id and receives the per-state counts and the project tree.
 */
package com.taldarex.wuye.V3.certificatephoto.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import com.taldarex.wuye.V3.certificatephoto.activity.AddCertificatePhotoActivity
import com.taldarex.wuye.V3.certificatephoto.activity.CertificatePhotoDetailActivity
import com.taldarex.wuye.V3.certificatephoto.activity.CertificatePhotoListActivity
import com.taldarex.wuye.V3.certificatephoto.adapter.CertificatePhotoListAdapter
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoParamBean
import com.taldarex.wuye.V3.certificatephoto.dialog.CancelCertificatePhotoDialog
import com.taldarex.wuye.V3.certificatephoto.model.CertificatePhotoModel
import com.taldarex.wuye.V3.certificatephoto.presenter.CertificatePhotoPresenter
import com.taldarex.wuye.V3.certificatephoto.view.CancelCertificatePhotoView
import com.taldarex.wuye.V3.certificatephoto.view.CertificatePhotoListView
import com.taldarex.wuye.V3.certificatephoto.view.CertificatePhotoMainView
import com.taldarex.wuye.databinding.FragmentCertificatePhotoLayoutBinding
import com.taldarex.wuye.widget.CommonToast
import java.io.Serializable

class CertificatePhotoFragment :
    BaseViewBindFragment<FragmentCertificatePhotoLayoutBinding, CertificatePhotoPresenter>(),
    HouseTreeView, CertificatePhotoListView, CancelCertificatePhotoView {

    companion object {
        @JvmField
        val KEY = "STATUS"
        /**
         * Only an instance built here carries the status argument that initData reads with a
         * non-null assertion, so creating the fragment any other way throws there.
         */
        fun newInstance(status: String) =
            CertificatePhotoFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY, status)
                }
            }
    }

    /**
     * Set in initView only when the host activity implements CertificatePhotoMainView; with any
     * other host, every later access throws because the property was never initialized.
     */
    private lateinit var certificatePhotoMainView: CertificatePhotoMainView

    /**
     * Guards onResume so that lists other than the cancelled one load once and are not refetched
     * on later resumes.
     */
    var isFirstResume = true


    private val adapter =
        CertificatePhotoListAdapter(R.layout.item_certificate_photo_layout)

    /**
     * Next page to request; reset to 1 for full reloads and replaced by the result of
     * adapter.putData after each response.
     */
    private var page = 1

    private var size = 10

    private var status: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCertificatePhotoLayoutBinding {
        return FragmentCertificatePhotoLayoutBinding.inflate(inflater, container, false)
    }

    override fun initPresenter() {
        mPresenter = CertificatePhotoPresenter()
        mPresenter.initPresenter(CertificatePhotoModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val requireActivity = requireActivity()
        if (requireActivity is CertificatePhotoMainView) {
            this.certificatePhotoMainView = requireActivity
        }
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.mRecyclerView.adapter = adapter
        // A blank project id stops the spinner at once, because no request is sent that could end
        // it through stopLoading.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            val projectId = this.certificatePhotoMainView.selectProjectId
            if (projectId.isBlank()) {
                mViewBinding.swipeRefreshLayout.isRefreshing = false
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_aehu)).show()
                return@setOnRefreshListener
            }
            page = 1
            requestData(projectId)
        }
        // Load-more keeps the current page value, which the last response already moved on, and
        // does not reset it to 1.
        adapter.setOnLoadMoreListener({
            val projectId = certificatePhotoMainView.selectProjectId
            if (projectId.isBlank()) {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_aehu)).show()
                return@setOnLoadMoreListener
            }
            requestData(projectId)
        }, mViewBinding.mRecyclerView)

        adapter.setOnItemClickListener { adapter, view, position ->
            val intent =
                Intent(requireContext(), CertificatePhotoDetailActivity::class.java)
            // The item is read from the fragment's own adapter field, because the lambda parameter
            // named adapter shadows it.
            val bean = this.adapter.data[position]
            intent.putExtra("id", bean.id)
            startActivityForResult(intent, CertificatePhotoListActivity.REQUEST_CERTIFICATE_PHOTO_DETAIL)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            val bean = this.adapter.data[position]
            when (id) {
                R.id.btn_edit -> {
                    val intent =
                        Intent(requireContext(), AddCertificatePhotoActivity::class.java)
                    intent.putExtra("item", bean as Serializable)
                    startActivityForResult(intent, CertificatePhotoListActivity.REQUEST_UPDATE_CERTIFICATE_PHOTO)
                }
                R.id.btn_cancel -> {
                    // An item with no id cannot be cancelled, so a toast is shown and the dialog
                    // stays closed.
                    if (bean.id.isNullOrBlank()) {
                        CommonToast.getInstance(I18Utils.getString(context, R.string.app_aehi)).show()
                        return@setOnItemChildClickListener
                    }
                    cancelDialog.show(bean.id!!)
                }
            }

        }
    }

    override fun initData() {
        status = arguments?.getString(KEY)!!
        LogUtils.d("CertificatePhotoList", "$status initData")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("CertificatePhotoList", "$status onResume")
        // The cancelled list reloads on every resume, the others only on the first one
        if (status == ("注销")) {
            onLazyLoad()
            return
        }
        if (isFirstResume) {
            isFirstResume = false
            onLazyLoad()
        }
    }

    /**
     * With no project selected yet, the presenter overload without project ids is used; otherwise
     * the load goes through requestData for the selected project.
     */
    private fun onLazyLoad() {
        this.page = 1
        val projectId = certificatePhotoMainView.selectProjectId
        if (projectId.isBlank()) {
            mPresenter.getCertificatePhotoList(status, page, this.size)
        } else {
            requestData(projectId)
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        // Ends the pull-to-refresh spinner however the request finished, besides the base class
        // handling.
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {

            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun refreshDataByProjectId(projectId: String) {
        if (projectId.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_aehu)).show()
            return
        }
        // The page is reset before requestData so that the reload begins from the first page and
        // not from the position load-more reached.
        this.page = 1
        resetToFirstLoad(true)
        requestData(projectId)

    }


    fun requestData(projectId: String) {
        // The request always carries exactly one project id, wrapped in a list to fit
        // CertificatePhotoParamBean.
        val list = mutableListOf<String>()
        list.add(projectId)
        val bean = CertificatePhotoParamBean(
            page = page, size = size, state = status, projectIds = list
        )
        mPresenter.getCertificatePhotoList(bean)
    }

    override fun getCertificatePhotoList(data: CertificatePhotoBean?) {
        // A null response changes nothing, so the page value and the counts stay as they were.
        data?.let {
            val list = it.licenseInfoList?.datas
            page = adapter.putData(list, page, size)
            // The host receives the counts for every state, so that tabs other than this one can
            // update their totals too.
            certificatePhotoMainView.resetStateCount(status, it.licenseSumByState)
        }
    }


    override fun userPro(houseTreeBeans: MutableList<HouseTreeBean>) {
        certificatePhotoMainView.putProjectList(houseTreeBeans)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens leave the list as it is; both known request codes
        // reload the selected project.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {

            CertificatePhotoListActivity.REQUEST_CERTIFICATE_PHOTO_DETAIL -> {
                refreshDataByProjectId(certificatePhotoMainView.selectProjectId)
            }


            CertificatePhotoListActivity.REQUEST_UPDATE_CERTIFICATE_PHOTO -> {
                refreshDataByProjectId(certificatePhotoMainView.selectProjectId)
            }
        }

    }

    override fun cancelCertificatePhoto(cancelId: String) {
        // Runs after the presenter reports a successful cancel; the list reloads from page 1, so
        // the item shows its new state or leaves this list.
        CommonToast.getInstance(I18Utils.getString(context,R.string.app_aehn)).show()
        val projectId = certificatePhotoMainView.selectProjectId
        this.page = 1
        requestData(projectId)
    }

    /**
     * Created lazily on first use, when the fragment is attached and requireContext can succeed;
     * the dialog's listener passes the entered id, date and explanation to the presenter, which
     * then calls back cancelCertificatePhoto.
     */
    private val cancelDialog by lazy {
        CancelCertificatePhotoDialog(requireContext()).apply {
            this.setDeleteListener { cancelId, cancelDte, cancelExplain ->
                resetToFirstLoad(true)
                mPresenter.cancelCertificatePhoto(cancelId, cancelDte, cancelExplain)
            }
        }
    }


}
