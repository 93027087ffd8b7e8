/*
 * Sends evaluation requests through EvaluationListModel and hands each successful result to the
 * attached view, but only when that view implements the interface the result belongs to. Each call
 * subscribes a ResultObserver bound to this presenter, whose _onNext receives the unwrapped data.
 * Two methods chain requests with flatMap. One loads my detail and then either calculates a score
 * or emits a fixed default. The other re-evaluates and then reloads the detail. In both,
 * throwsError runs on the wrapped response before its data is read. assembleData builds the JSON
 * body that the chained score calculation sends.
 */
package com.taldarex.wuye.V2.plan_performance.presenter

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.FindMyDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationSummaryListBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationTaskDetail
import com.taldarex.wuye.V2.plan_performance.model.EvaluationListModel
import com.taldarex.wuye.V2.plan_performance.view.ConfirmEvaluationDetailView
import com.taldarex.wuye.V2.plan_performance.view.EvaluationDetailView
import com.taldarex.wuye.V2.plan_performance.view.EvaluationListView
import com.taldarex.wuye.V2.plan_performance.view.MyEvaluationDetailView
import com.taldarex.wuye.V2.plan_performance.view.MyEvaluationListView
import io.reactivex.Observable

class EvaluationListPresenter : BasePresenter<EvaluationListModel, BaseView>() {

    fun getEvaluationList(map: Map<String, String>) {
        model.getEvaluationList(map).subscribe(object : ResultObserver<PagingBean<EvaluationListBean>>(this@EvaluationListPresenter) {
            override fun _onNext(data: PagingBean<EvaluationListBean>) {
                // Results are dropped without any error when the current view lacks the matching
                // interface; every callback below follows this check-then-cast pattern.
                if(view is EvaluationListView){
                    (view as EvaluationListView).getEvaluationList(data)
                }
            }
        })
    }

    fun getMyEvaluationList(map: Map<String, String>) {
        model.getMyEvaluationList(map).subscribe(object : ResultObserver<PagingBean<MyEvaluationListBean>>(this@EvaluationListPresenter) {
            override fun _onNext(data: PagingBean<MyEvaluationListBean>) {

                if(view is MyEvaluationListView){
                    (view as MyEvaluationListView).getMyEvaluationList(data)
                }
            }
        })
    }

    fun findMyDetail(id :String) {
        model.findMyDetail(id).subscribe(object : ResultObserver<FindMyDetailBean>(this@EvaluationListPresenter) {
            override fun _onNext(data: FindMyDetailBean) {
                if(view is MyEvaluationDetailView){
                    (view as MyEvaluationDetailView).getMyEvaluationDetail(data)
                }
            }
        })
    }

    /**
     * Pushes the loaded detail to the view before any score work, so the detail screen fills even
     * while the calculation request is still running.
     */
    fun findMyDetailAndCalculateScore(id :String){

        model.findMyDetail(id).flatMap {
            throwsError(it)

            val data = it.data

            if (view is MyEvaluationDetailView){
                (view as MyEvaluationDetailView).getMyEvaluationDetail(data)
            }

            var isScore = false

            // isScore turns true if at least one task has a positive score, and null or zero
            // scores count as unscored. For example, scores [null, 0, 3] trigger a calculation,
            // while [0, null] do not.
            data.taskDetails?.forEach {taskDetailsBean ->
                if(taskDetailsBean.score != null && taskDetailsBean.score!! > 0){
                    isScore = true
                }
            }
            //有过计算过得分就这里进行计算
            if (isScore) {
                // The !! cannot fail here, because isScore is only set inside the forEach, which
                // runs only when taskDetails is non-null. scoreTotal is left at its default, so
                // the body carries no scoreTotal field.
                model.calculateScore(assembleData(id, data.taskDetails!!))
            } else {
                // Emitting "0.0" keeps the chain typed as String, so the view's calculateScore is
                // called in both branches, with "0.0" when nothing was scored.
                Observable.just("0.0")
            }

        }.subscribe(object : ResultObserver<String>(this){
            override fun _onNext(data: String) {

                if (view is MyEvaluationDetailView){
                    (view as MyEvaluationDetailView).calculateScore(data)
                }
            }

        })
    }

    fun getMyEvaluationSummaryList(map: Map<String, String>) {
        model.getMyEvaluationSummaryList(map).subscribe(object : ResultObserver<PagingBean<MyEvaluationSummaryListBean>>(this@EvaluationListPresenter) {
            override fun _onNext(data: PagingBean<MyEvaluationSummaryListBean>) {

                if(view is MyEvaluationListView){
                    (view as MyEvaluationListView).getMyEvaluationSummaryList(data)
                }
            }
        })
    }

    fun updateEvaluationResult(summaryId: String) {
        model.updateEvaluationResult(summaryId).subscribe(object : ResultObserver<String>(this@EvaluationListPresenter) {
            // The data here is nullable and goes to the view unchanged, so
            // ConfirmEvaluationDetailView must accept null; afresh's callback behaves the same
            // way.
            override fun _onNext(data: String?) {
                if (view is ConfirmEvaluationDetailView) {
                    (view as ConfirmEvaluationDetailView).updateEvaluationResult(data)
                }
            }
        })
    }

    fun addEvaluation(map: Map<String, String>) {
        model.addEvaluation(map).subscribe(object : ResultObserver<String>(this@EvaluationListPresenter) {
            override fun _onNext(data: String) {

                if(view is EvaluationListView){
                    (view as EvaluationListView).addEvaluationResult(data)
                }
            }
        })
    }

    fun getEvaluationDetail(id: String) {
        model.getEvaluationDetail(id).subscribe(object : ResultObserver<EvaluationDetailBean>(this@EvaluationListPresenter) {
            override fun _onNext(data: EvaluationDetailBean) {
                if (view is EvaluationDetailView) {
                    (view as EvaluationDetailView).getEvaluationDetail(data)
                }
            }
        })
    }

    fun tempSave(jsonObject: JsonObject) {
        model.tempSave(jsonObject).subscribe(object : ResultObserver<String>(this@EvaluationListPresenter) {
            override fun _onNext(data: String) {

                if(view is MyEvaluationDetailView){
                    (view as MyEvaluationDetailView).tempSave(data)
                }
            }
        })
    }

    fun calculateScore(jsonObject: JsonObject) {
        model.calculateScore(jsonObject).subscribe(object : ResultObserver<String>(this@EvaluationListPresenter) {
            override fun _onNext(data: String) {

                if(view is MyEvaluationDetailView){
                    (view as MyEvaluationDetailView).calculateScore(data)
                }
            }
        })
    }

    fun submitScore (jsonObject: JsonObject) {
        model.submitScore(jsonObject).subscribe(object : ResultObserver<String>(this@EvaluationListPresenter) {
            override fun _onNext(data: String) {

                if(view is MyEvaluationDetailView){
                    (view as MyEvaluationDetailView).submitScore(data)
                }
            }
        })
    }

    fun afresh(summaryId :String){

        model.afresh(summaryId).subscribe(object :ResultObserver<String>(this@EvaluationListPresenter){
            override fun _onNext(data: String?) {

                if (view is EvaluationDetailView) {
                    (view as EvaluationDetailView).afresh(data)
                }
            }
        })
    }

    /**
     * Runs afresh on the summary and passes its result to the view, then requests the detail
     * identified by detailId. The reload is issued only after the afresh response reaches flatMap
     * and throwsError has run on it.
     */
    fun againEvaluationAndRefreshDetail(summaryId: String, detailId: String){

        model.afresh(summaryId).flatMap {
            throwsError(it)

            if (view is EvaluationDetailView) {
                (view as EvaluationDetailView).afresh(it.data)
            }

            // The detail request returned here becomes the upstream of the observer below, so
            // getEvaluationDetail on the view receives the refreshed detail.
            model.getEvaluationDetail(detailId)
        }.subscribe(object : ResultObserver<EvaluationDetailBean>(this@EvaluationListPresenter) {
            override fun _onNext(data: EvaluationDetailBean) {
                if (view is EvaluationDetailView) {
                    (view as EvaluationDetailView).getEvaluationDetail(data)
                }
            }
        })

    }

    fun queryPointSystem() {
        // Unlike every other call in this presenter, this one passes false as the observer's
        // second argument.
        model.queryPointSystem().subscribe(object : ResultObserver<String>(this@EvaluationListPresenter, false) {
            override fun _onNext(data: String) {
                if (view is MyEvaluationListView) {
                    (view as MyEvaluationListView).queryPointSystem(data)
                }
            }
        })
    }

    /**
     * Produces {evaluationDetailId, scoreTotal?, taskScores: [{score, scoreExplain?, taskId},
     * ...]}, with one taskScores entry per task in list order. An empty list yields an empty
     * taskScores array.
     */
    fun assembleData(evaluationDetailId: String, data: List<MyEvaluationTaskDetail>, scoreTotal: String = ""): JsonObject {
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()

        jsonObject.addProperty("evaluationDetailId", evaluationDetailId)
        // A blank scoreTotal, including the default "", leaves the key out entirely rather than
        // sending an empty value.
        if (scoreTotal.isNotBlank()) {
            jsonObject.addProperty("scoreTotal", scoreTotal)
        }

        // The array is attached before it is filled. Gson's JsonObject holds the same JsonArray
        // instance, so the items added below still appear in the result.
        jsonObject.add("taskScores", jsonArray)

        data.forEach {
            val itemObject = JsonObject()
            // A null score is sent as 0. A task with score null and taskId "t1" becomes
            // {"score":0,"taskId":"t1"}.
            itemObject.addProperty("score", it.score ?: 0)
            // Null or blank explanations are left out of the item rather than sent as empty
            // strings.
            if (!it.scoreExplain.isNullOrBlank()) {
                itemObject.addProperty("scoreExplain", it.scoreExplain)
            }
            itemObject.addProperty("taskId", it.taskId)

            jsonArray.add(itemObject)
        }

        return jsonObject
    }
}
