/*
 * Maps each incoming string to a new stream by calling the presenter's unloadRectifyDataObservable
 * with the bill id and submit data fixed at construction, plus that string.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData

import io.reactivex.ObservableSource

import kotlin.jvm.functions.Function1

internal class RectifyDataFallbackMapper(private val presenter: HouseInspectionPresenter, private val billId: String, private val data: List<HouseInspectionSubmitData>) : Function1<String, ObservableSource<out String>> {
    override fun invoke(it: String): ObservableSource<out String> = presenter.unloadRectifyDataObservable(billId, data, it)
}
