/*
 * Forwards the received list of DictionaryType entries to getDictionaryList on the presenter's
 * view when that view is a QualityRectifyView; other views receive nothing.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.DictionaryType
import com.taldarex.wuye.sas.quality.view.QualityRectifyView

class GetDictionaryListObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<MutableList<DictionaryType>>(presenter) {

    override fun _onNext(it: MutableList<DictionaryType>) {
        (presenter.view as? QualityRectifyView)?.getDictionaryList(it)
    }
}
