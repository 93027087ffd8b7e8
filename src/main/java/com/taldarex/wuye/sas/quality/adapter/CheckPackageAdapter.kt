/*
 * Binds QualityCheckPackage rows: package name, organisation, cycle and last generation date, plus
 * the first project name. When a package has more than one project, a toggle switches between that
 * single name and a wrapped list of every project name, which addProjects builds. After layout,
 * the list's height is fixed and the list is hidden, so each row starts collapsed. Tapping the row
 * opens CheckPackageDetailActivity with the project list and package id, while clicks on the
 * create button go to the adapter's child-click listener.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.activity.CheckPackageDetailActivity
import com.taldarex.wuye.sas.quality.bean.Project
import com.taldarex.wuye.sas.quality.bean.QualityCheckPackage
import com.taldarex.wuye.widget.AutoLinefeedView
import java.io.Serializable

class CheckPackageAdapter(layout:Int):BaseQuickAdapter<QualityCheckPackage, BaseViewHolder>(layout){
    override fun convert(helper: BaseViewHolder, item: QualityCheckPackage) {
        helper.itemView.findViewById<TextView>(R.id.tv_check_page_name).text=item.name
        helper.itemView.findViewById<TextView>(R.id.tv_check_page_companey).text=item.orgName
        helper.itemView.findViewById<TextView>(R.id.tv_check_page_time).text=item.cycle
       // A null lastGenerateDt falls back to a localized placeholder string instead of leaving the
       // field blank.
       helper.itemView.findViewById<TextView>(R.id.lastGenerateDt_tv).text=item.lastGenerateDt?: I18Utils.getString(mContext, R.string.app_aahu)
        val project=item.project
        val tv_turn:TextView=helper.itemView.findViewById<TextView>(R.id.tv_check_package_turn)

        // An empty project list sets neither branch; the label, toggle and wrapped list are reset
        // first so a recycled row leaves nothing behind.
        helper.itemView.findViewById<TextView>(R.id.tv_check_page_last_projects).text=""
        helper.itemView.findViewById<TextView>(R.id.tv_check_page_last_projects).visibility=View.VISIBLE
        helper.itemView.findViewById<AutoLinefeedView>(R.id.auto_line_project_view).visibility=View.GONE
        tv_turn.visibility=View.GONE
        tv_turn.text=I18Utils.getString(mContext, R.string.app_aage)
        setDrawable(R.mipmap.nav_icon_screen_nor,tv_turn)
        // With exactly one project there is nothing to expand, so the toggle stays hidden and only
        // that name shows.
        if(project.size==1){
            helper.itemView.findViewById<TextView>(R.id.tv_check_page_last_projects).text=project[0].projectName
            tv_turn.visibility= View.GONE
        }else if(project.size>1) {
            helper.itemView.findViewById<TextView>(R.id.tv_check_page_last_projects).text = project[0].projectName
            tv_turn.visibility = View.VISIBLE
            val autoLineProjectView=helper.itemView.findViewById<AutoLinefeedView>(R.id.auto_line_project_view)
            // The toggle keeps its state in its own text: the collapsed label means "expand next".
            // Any other text, including the expanded label, collapses the row, so both branches
            // must keep text and drawable in step. The listener is set again on every bind, so it
            // always captures the current row's views.
            tv_turn.setOnClickListener{
                if(tv_turn.text== I18Utils.getString(mContext, R.string.app_aage)){
                    tv_turn.text=I18Utils.getString(mContext, R.string.app_abno)
                    // INVISIBLE rather than GONE keeps the single-name label's space in the layout
                    // while the wrapped list is shown.
                    helper.itemView.findViewById<TextView>(R.id.tv_check_page_last_projects).visibility=View.INVISIBLE
                    autoLineProjectView.visibility=View.VISIBLE
                    setDrawable(R.mipmap.nav_icon_screen_sel,tv_turn)
                }else{
                    helper.itemView.findViewById<TextView>(R.id.tv_check_page_last_projects).visibility=View.VISIBLE
                    autoLineProjectView.visibility=View.GONE
                    tv_turn.text=I18Utils.getString(mContext, R.string.app_aage)
                    setDrawable(R.mipmap.nav_icon_screen_nor,tv_turn)
                }
            }

            // Rebuilt on every bind; addProjects clears old children first, so recycled rows do
            // not pile up names.
            addProjects(autoLineProjectView, project)
            // post defers this until after the pending layout pass. The height returned by
            // MesureHeight is then pinned in fresh LinearLayout params, and the list is hidden
            // again so the row opens collapsed.
            autoLineProjectView.post {
                val params:LinearLayout.LayoutParams=LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT)
                params.height=autoLineProjectView.MesureHeight()
                autoLineProjectView.layoutParams=params
                autoLineProjectView.visibility=View.GONE
            }


        }
        // The create button is only registered here; its click is handled by whoever sets the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_check_package_create)
        helper.itemView.setOnClickListener{
            mContext.startActivity(
                Intent(mContext,CheckPackageDetailActivity::class.java).putExtra("projects",project as Serializable).putExtra("packageId",item.id)
            )
        }
    }

    /**
     * Inflates one item_project_name layout per project, with no parent, and adds it to the
     * wrapping view. For an empty list the range 0..-1 is empty, so the view is just cleared.
     */
    private fun addProjects(autoLineProjectView: AutoLinefeedView, projects: MutableList<Project>) {
        autoLineProjectView.removeAllViews()
        for(i in 0..(projects.size-1)){
          val layout=LayoutInflater.from(mContext).inflate(R.layout.item_project_name,null) as LinearLayout
          val  tv:TextView=layout.findViewById(R.id.tv_flag_project_name)
            tv.text=projects[i].projectName
            autoLineProjectView.addView(layout)
        }

    }
    private fun setDrawable(id:Int,textView:TextView){
        val drawable:Drawable=mContext.resources.getDrawable(id)
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first; without this the icon would draw with zero size. The icon goes on the right
        // side.
        drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
        textView.setCompoundDrawables(null,null,drawable,null)
    }
}
