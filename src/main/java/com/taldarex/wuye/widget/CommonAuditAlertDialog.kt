/*
 * Shows a reusable audit dialog that gathers a pass or refuse choice, optional reason text and up
 * to eight photos, then reports them to an AuditListener. Instances come only from the nested
 * Build, which fills a DialogParams and hands it to the dialog before onCreate reads it. On first
 * show onCreate inflates the layout, sizes the window and configures each section from those
 * params. Every show resets the choice, text and photos. Photos arrive only through addPicturePath
 * after the camera-or-album chooser opened by the adapter's add button.
 */
package com.taldarex.wuye.widget

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean

/**
 * The constructor is private, so Build.create is the only way to obtain a dialog with dialogParams
 * assigned.
 */
class CommonAuditAlertDialog private constructor(val activity: Activity) :
    AlertDialog(activity, R.style.my_dialog_style), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, AddDeleteItemAdapter.AddItemListener {

    private lateinit var titleTv: TextView
    private lateinit var radioGroup: RadioGroup
    private lateinit var radioPass: RadioButton
    private lateinit var radioRefuse: RadioButton
    private lateinit var picListView: RecyclerView
    private lateinit var inputTv: EditText
    /**
     * Assigned by Build.create; onCreate and show read it, so a dialog without it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogParams: DialogParams
    /**
     * The same list object is given to the adapter through setData and passed to auditResult, so
     * it is mutated in place rather than replaced.
     */
    private val picList: MutableList<FileBean> = arrayListOf()
    private var photographAdapter: PhotographAdapter? = null

    /**
     * onCreate overwrites this from dialogParams, so a value set before the first show is lost.
     */
    var auditListener: AuditListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutView = LayoutInflater.from(context).inflate(R.layout.asset_audit_alertdialog_layout, null)
        setCancelable(false)
        setContentView(layoutView)

        val window = window!!
        val windowManager = window.windowManager
        val disp = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(disp)
        val lp = window.attributes
        // Width is 90% of the screen, e.g. a 1080 px display gives a 972 px dialog; height follows
        // the content.
        lp.width = (disp.widthPixels * 0.9).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp

        layoutView.findViewById<View>(R.id.id_cancel).setOnClickListener(this)
        layoutView.findViewById<View>(R.id.cancel_id_ok).setOnClickListener(this)
        radioGroup = layoutView.findViewById(R.id.radio_group)
        radioPass = layoutView.findViewById(R.id.radio_pass)
        radioRefuse = layoutView.findViewById(R.id.radio_refuse)
        radioGroup.setOnCheckedChangeListener(this)
        inputTv = layoutView.findViewById(R.id.reason_tv)
        titleTv = layoutView.findViewById(R.id.title_tv)
        picListView = layoutView.findViewById(R.id.pic_list)

        // These calls run after every view is looked up because initRadioLayout also changes
        // inputTv visibility.
        initTitleView(titleTv, dialogParams)
        initRadioLayout(radioGroup, dialogParams)
        initInputTextView(inputTv, dialogParams)
        initPicListView(picListView, picList, dialogParams)
        auditListener = dialogParams.auditListener

        // let the input field receive focus and bring up the soft keyboard
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun initTitleView(titleTv: TextView, params: DialogParams) {
        // isBlank hides the title for whitespace-only text as well as for the empty default.
        if (params.tilte.isBlank()) {
            titleTv.visibility = View.GONE
        } else {
            titleTv.text = params.tilte
            titleTv.visibility = View.VISIBLE
        }
    }

    private fun initRadioLayout(radioGroup: RadioGroup, params: DialogParams) {
        // With the radio group the reason field starts hidden and appears only for refuse; without
        // it the field is always shown.
        if (params.addRadioLayout) {
            radioGroup.visibility = View.VISIBLE
            radioGroup.check(R.id.radio_pass)
            inputTv.visibility = View.GONE;
            radioPass.text = params.radioLeftText
            radioRefuse.text = params.radioRightText
        } else {
            radioGroup.visibility = View.GONE
            inputTv.visibility = View.VISIBLE;
        }
    }

    private fun initInputTextView(editText: EditText, params: DialogParams) {
        editText.hint = params.inputHint
    }

    private fun initPicListView(rview: RecyclerView, data: List<FileBean>, params: DialogParams) {
        // When pictures are disabled the adapter stays null, which turns addPicturePath into a
        // no-op and leaves picList empty.
        if (!params.addPictureLayout) return
        photographAdapter = AddDeleteItemBuilder(context)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setAddlayoutResId(R.layout.new_photograph_layout)
                .setAddId(R.id.add_new_picture)
                .setDeleteId(R.id.btn_delete)
                .setMaxNum(8)
                .setAddOnClickListener(this)
                .setData(data)
                .create(PhotographAdapter::class.java)
        rview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rview.adapter = photographAdapter
    }

    /**
     * Called by the host with a captured or chosen picture path; ignored when the picture section
     * is off.
     */
    fun addPicturePath(picturePath: String) {
        photographAdapter?.let { adapter ->
            if (FileUtil.checkPaths(picList, picturePath)) {
                val bean = FileDocBean(picturePath)
                picList.add(bean)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * super.show must come first: on the first show it runs onCreate, which initializes the
     * lateinit views used below.
     */
    override fun show() {
        super.show()
        if (dialogParams.addRadioLayout) {
            // Re-checking pass on each show also fires onCheckedChanged, hiding the reason field
            // again.
            radioGroup.check(R.id.radio_pass)
        }
        inputTv.setText("")
        if (dialogParams.addPictureLayout) {
            // picList is the list handed to the adapter by setData, and it is cleared here before
            // notifying the adapter.
            picList.clear()
            photographAdapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_id_ok -> {
                // With no listener the confirm button does nothing, not even dismiss.
                if (auditListener == null) return
                val reason = inputTv.text.toString().trim()
                // isPass is true only when radio_pass is the checked button, so any other checked
                // id reports false.
                val isPass: Boolean = radioGroup.checkedRadioButtonId == R.id.radio_pass
                // The reason is trimmed and read even when the field is hidden; show clears it, so
                // a pass usually sends an empty string.
                auditListener?.auditResult(this, isPass, reason, picList)
                // With confirmDismiss false the dialog stays open and the listener can close it
                // through the dialog argument.
                if (dialogParams.confirmDismiss) {
                    dismiss()
                }
            }
            R.id.id_cancel -> dismiss()
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio_pass -> {
                inputTv.visibility = View.GONE
            }
            R.id.radio_refuse -> {
                inputTv.visibility = View.VISIBLE;
            }
        }
    }

    /**
     * Each setter stores into one DialogParams and returns this for chaining; create hands over
     * that same instance, so later builder calls still change a created dialog.
     */
    class Build {

        private var dialogParams = DialogParams()

        fun buildTitle(title: String): Build {
            dialogParams.tilte = title
            return this
        }

        fun buildRadioLayout(addRadioLayout: Boolean): Build {
            dialogParams.addRadioLayout = addRadioLayout
            return this
        }

        fun buildRadioLeftText(radioLeftText: String): Build {
            dialogParams.radioLeftText = radioLeftText
            return this
        }

        fun buildRadioRightText(radioRightText: String): Build {
            dialogParams.radioRightText = radioRightText
            return this
        }

        fun buildInputTextHint(inputHint: String): Build {
            dialogParams.inputHint = inputHint
            return this
        }

        fun buildPictureLayout(addPictureLayout: Boolean): Build {
            dialogParams.addPictureLayout = addPictureLayout
            return this
        }

        fun buildListener(auditListener: AuditListener?): Build {
            dialogParams.auditListener = auditListener
            return this
        }

        fun buildConfirmDismiss(confirmDismiss: Boolean): Build {
            dialogParams.confirmDismiss = confirmDismiss
            return this
        }

        fun create(context: Activity): CommonAuditAlertDialog {
            val dialog = CommonAuditAlertDialog(context)
            dialog.dialogParams = dialogParams
            return dialog
        }
    }

    /**
     * The default radio and hint texts are resolved once, when the params object is constructed,
     * with a null context.
     */
    class DialogParams(

        var tilte: String = "",
        var addRadioLayout: Boolean = false,
        var radioLeftText: String = I18Utils.getString(null, R.string.app_aabi),
        var radioRightText: String = I18Utils.getString(null, R.string.app_acgl),
        var inputHint: String = I18Utils.getString(null, R.string.input_content_hint),
        var addPictureLayout: Boolean = false,
        var auditListener: AuditListener? = null,
        var confirmDismiss: Boolean = true
    )

    /**
     * Receives the dialog itself, the pass flag, the trimmed reason and the shared picture list.
     */
    interface AuditListener {
        fun auditResult(dialog: Dialog, isPass: Boolean, inputText: String, picList: List<FileBean>)
    }

    /**
     * Invoked by the picture adapter when its add item is clicked.
     */
    override fun addItem(adapter: AddDeleteItemAdapter<Any>) {
        checkAddPhotoDialog()
    }

    /**
     * The toast text is two localized strings joined around the limit, e.g. maxNum 8 puts "8"
     * between them.
     */
    override fun maximize(maxNum: Int) {
        CommonToast.getInstance(I18Utils.getString(activity, R.string.app_achu) + maxNum + I18Utils.getString(activity, R.string.app_abjn)).show()
    }

    private fun checkTakePhoto() {
        Utils.takePhoto(activity)
    }

    private fun checkAddPhotoDialog() {
        val items = arrayOf<CharSequence>(I18Utils.getString(activity, R.string.app_aabh), I18Utils.getString(activity, R.string.app_achv))
        // The which index follows the items array order: 0 opens the camera, 1 the album.
        AlertDialog.Builder(activity).setItems(items) { _, which ->
            when (which) {
                0 -> checkTakePhoto()
                1 -> Utils.takePhotoFromAlbum(activity)
            }
        }.create().show()
    }
}
