/*
 * Asks the model for a staff member's detail on an IO thread and passes the result to the view on
 * the main thread.
 */
package com.taldarex.wuye.V2.mine.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.mine.bean.UserDetail
import com.taldarex.wuye.V2.mine.model.PersonModel
import com.taldarex.wuye.V2.mine.view.PersonView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonPresenter : BasePresenter<PersonModel, PersonView>() {
    fun getStaffDetail(id: String) {
        model
            .getStaffDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<UserDetail>(this) {
                override fun _onNext(data: UserDetail?) {
                    // If the view is gone when the response arrives, delivery is skipped; a null
                    // data value is passed on unchanged.
                    view?.getStaffDetail(data)
                }
            })
    }
}
