/*
 * Feeds an ExpandableListView with one group row per EvaluationChildBean in data and one child row
 * per entry of that bean's evaluationSummaries. Group and child rows are inflated once and then
 * recycled through a holder kept in the view's tag. Each bind rewrites every field it shows, so a
 * reused row carries no values from its last position. Tapping a child's again button passes that
 * row's group and child positions to againEvaluationListener. The adapter only reads data, so
 * whoever edits the list must call notifyDataSetChanged afterwards.
 */
package com.taldarex.wuye.V2.plan_performance.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationChildBean
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationSummary

/**
 * 计划绩效-评价详情 二级列表
 */
class EvaluationDetailAdapter (val data: MutableList<EvaluationChildBean>) : BaseExpandableListAdapter() {
    // 重新评价
    var againEvaluationListener: ((Int, Int) -> Unit)? = null

    override fun getGroupCount(): Int = data.size

    /**
     * A null summaries list counts as zero children, so the list never asks getChildView for rows
     * of that group.
     */
    override fun getChildrenCount(groupPosition: Int): Int = data[groupPosition].evaluationSummaries?.size?:0

    override fun getGroup(groupPosition: Int): Any = data[groupPosition]

    /**
     * Returns an empty EvaluationSummary instead of null when the group has no summaries list.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = data[groupPosition].evaluationSummaries?.get(childPosition)?:EvaluationSummary()

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true


    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val holder: GroupViewHolder
        val view: View
        // A null convertView means there is no row to recycle; the row is inflated with
        // attachToRoot false because the list view adds it to the parent itself.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_evaluation_detail_layout, parent, false)
            holder = GroupViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as GroupViewHolder
        }

        holder.deptNameTv.text = data[groupPosition].deptName
        // The label is picked from isExpanded on every group bind, so it flips between the two
        // strings each time the group opens or closes and is redrawn.
        holder.stateTv.text = if(isExpanded) I18Utils.getString(null,R.string.app_abno) else I18Utils.getString(null,R.string.app_abcp)
        return view
        }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val holder: ChildViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_evaluation_detail_child_layout, parent, false)
            holder = ChildViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ChildViewHolder
        }
        //圆形白色背景
        val ovalShape = OvalShape()
        val bgShape = ShapeDrawable(ovalShape)
        bgShape.paint.apply {
            color = Color.parseColor("#ffffff")
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
        holder.levelTv.background = bgShape
        // The non-null assertion holds because getChildrenCount returns 0 for a null list, so no
        // child of such a group is ever bound.
        val evaluationSummaries = data[groupPosition].evaluationSummaries!!
        val evaluationSummary = evaluationSummaries[childPosition]
        // A null or blank level shows the literal "一" in the badge.
        holder.levelTv.text = if(evaluationSummary.level.isNullOrBlank()) "一" else evaluationSummary.level
        holder.evaluatedPersonNameTv.text = evaluationSummary.evaluatedPersonName
        holder.resultStatusTv.text = evaluationSummary.resultStatus
        // Each missing score prints as 0; for example, a null selfScore shows "0".
        holder.selfScoreTv.text = (evaluationSummary.selfScore?:0).toString()
        // The ring score group is hidden on every bind, although its text is still filled in on
        // the next line.
        holder.ringScoreLayout.visibility = View.GONE
        holder.ringScoreTv.text = (evaluationSummary.ringScore?:0).toString()
        holder.assessmentScoreTv.text = (evaluationSummary.assessmentScore?:0).toString()
        holder.overallScoreTv.text = (evaluationSummary.overallScore?:0).toString()
        // 重新评价
        holder.btnAgain.setOnClickListener {
            againEvaluationListener?.invoke(groupPosition, childPosition)
        }
        // 评价结果未确认才显示 重新评价
        if (evaluationSummary.resultStatus == "未确认") {
            holder.againGroup.visibility = View.VISIBLE
        } else {
            holder.againGroup.visibility = View.GONE
        }
        return view
    }

    /**
     * Returning true lets child rows receive clicks and selection.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * 一级列表 ViewHolder
     *
     * @property deptNameTv TextView
     * @property stateTv TextView
     */
    class GroupViewHolder(view: View) {
        /**
         * Views are looked up once, when the holder is created, and reused on every later bind of
         * this row.
         */
        var deptNameTv: TextView = view.findViewById(R.id.deptName_tv)
        var stateTv: TextView = view.findViewById(R.id.state_tv)
    }

    /**
     * 二级列表 ViewHolder
     *
     * @property levelTv TextView
     * @property evaluatedPersonNameTv TextView
     * @property resultStatusTv TextView
     * @property selfScoreTv TextView
     * @property ringScoreTv TextView
     * @property assessmentScoreTv TextView
     * @property overallScoreTv TextView
     */
    class ChildViewHolder(view: View) {
        var levelTv: TextView = view.findViewById(R.id.level_tv)
        var evaluatedPersonNameTv: TextView = view.findViewById(R.id.evaluatedPersonName_tv)
        var resultStatusTv: TextView = view.findViewById(R.id.resultStatus_tv)
        var selfScoreTv: TextView = view.findViewById(R.id.selfScore_tv)
        var ringScoreTv: TextView = view.findViewById(R.id.ringScore_tv)
        var ringScoreLayout: Group = view.findViewById(R.id.ringScore_layout)
        var assessmentScoreTv: TextView = view.findViewById(R.id.assessmentScore_tv)
        var overallScoreTv: TextView = view.findViewById(R.id.overallScore_tv)
        var btnAgain: TextView = view.findViewById(R.id.btn_again)
        var againGroup: View = view.findViewById(R.id.again_group)
    }
}
