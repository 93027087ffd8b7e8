/*
 * Builds and sends a paged list request for three statistics categories. The wrapped fragment's
 * status picks the category, and its childStatus picks the value of one request flag. assembleData
 * turns the shared date, project, engineering and type-parent filters into a JsonObject. Each
 * branch then adds page, size and its own field, and passes the JSON string to a different
 * presenter method. A status that matches none of the three literals sends nothing.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.orderlisttype

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.wuye.V3.orderstatistics.fragment.WorkOrderStatisticsListFragment

class WorkOrderOtherListDecorator (val fragmentWork: WorkOrderStatisticsListFragment): StatisticsListDecorator {
    override fun requestData() {
        fragmentWork.apply {
            when(status){
                "\u6ee1\u610f\u5ea6\u7edf\u8ba1"->{
                    // The four childStatus literals map to 3, 2, 4 and 5. Any other child status,
                    // including an unset one, sends 1.
                    var satisfaction = 1
                    satisfaction = when(childStatus){
                        "\u6ee1\u610f"->3
                        "\u4e0d\u6ee1\u610f"->2
                        "\u4e00\u822c\u6ee1\u610f"->4
                        "\u975e\u5e38\u6ee1\u610f"->5
                        else -> 1
                    }
                    val postData = assembleData(this)
                    // Page and size are read from the fragment when the call is made, so the
                    // fragment must update them before asking for another page.
                    postData.addProperty("page", fragmentWork.page)
                    postData.addProperty("size", fragmentWork.pageSize)
                    postData.addProperty("satisfaction", satisfaction)
                    mPresenter.satisfactionList(postData.toString())
                }
                "\u5b8c\u6210\u53ca\u65f6\u7387"->{
                    var isTimeliness = true
                    // The first childStatus literal gives false and the second gives true.
                    // Anything else also gives false, so an unmatched child status sends the same
                    // request as the first literal.
                    isTimeliness = when(childStatus){
                        "\u53ca\u65f6"->false
                        "\u4e0d\u53ca\u65f6"->true
                        else -> false
                    }

                    val postData = assembleData(this)
                    postData.addProperty("page", fragmentWork.page)
                    postData.addProperty("size", fragmentWork.pageSize)
                    postData.addProperty("timely", isTimeliness)
                    mPresenter.completeTimelyList(postData.toString())
                }
                "\u63a5\u5355\u53ca\u65f6\u7387"->{
                    var isTimeliness = true
                    // Same mapping as the completion branch above; only the presenter method that
                    // receives the JSON differs.
                    isTimeliness = when(childStatus){
                        "\u53ca\u65f6"->false
                        "\u4e0d\u53ca\u65f6"->true
                        else -> false
                    }

                    val postData = assembleData(this)
                    postData.addProperty("page", fragmentWork.page)
                    postData.addProperty("size", fragmentWork.pageSize)
                    postData.addProperty("timely", isTimeliness)
                    mPresenter.receiveTimelyList(postData.toString())
                }

            }
        }

    }

    /**
     * Produces the filter fields that all three branches share. The page, size and category field
     * are left for the caller to add.
     */
    private fun assembleData(work:WorkOrderStatisticsListFragment):JsonObject{
        val postData = JsonObject()
        postData.addProperty("beginDate", work.startTime)
        postData.addProperty("endDate", work.endTime)
        postData.addProperty("projectId", work.projectId)
        postData.addProperty("onlyEngineering", work.onlyEngineering)
        val workTypeParentId = work.workTypeParentId
        // A blank workTypeParentId omits the workTypeParentIds key entirely. Otherwise the id is
        // sent as a one-element array, for example "12" becomes ["12"].
        if (workTypeParentId.isNotBlank()) {
            val parentid = JsonArray()
            parentid.add(workTypeParentId)
            postData.add("workTypeParentIds", parentid)
        }
        return postData
    }
}
