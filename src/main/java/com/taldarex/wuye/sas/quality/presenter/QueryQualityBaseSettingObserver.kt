/*
 * Caches the quality flow setting in QualitySettingUtil.setting and reports success or failure to
 * a QuerySettingView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualitySettingBean
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil
import com.taldarex.wuye.sas.quality.view.QuerySettingView

/**
 * 查询品质流程基本设置回调类
 */
class QueryQualityBaseSettingObserver(private val presenter: QualityProjectCheckPresenter) :
        ResultObserver<QualitySettingBean>(presenter) {
    override fun _onNext(data: QualitySettingBean?) {
        // The setting is stored first, and even when no matching view exists, so the view callback
        // and later readers see it; a null result is stored as null.
        QualitySettingUtil.setting = data
        if (presenter.view != null && presenter.view is QuerySettingView) {
            (presenter.view as QuerySettingView).querySetting(data)
        }
    }

    /**
     * Clears the cache so no stale setting survives, and ignores msg in favour of a fixed error
     * text.
     */
    override fun showMessage(msg: String?) {
        QualitySettingUtil.setting = null
        if (presenter.view != null && presenter.view is QuerySettingView) {
            (presenter.view as QuerySettingView).querySettingError("流程设置请求失败!")
        }
    }
}
