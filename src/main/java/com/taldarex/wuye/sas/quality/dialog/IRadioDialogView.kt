/*
 * Contract for a pluggable dialog body: it builds the content view and links back to its owning
 * RadioDialogFragment.
 */
package com.taldarex.wuye.sas.quality.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface IRadioDialogView {

    fun getRadioDialogFragment(): RadioDialogFragment<*>

    fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, title: String): View

}
