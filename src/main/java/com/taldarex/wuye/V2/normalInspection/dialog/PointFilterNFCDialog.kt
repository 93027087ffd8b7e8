package com.taldarex.wuye.V2.normalInspection.dialog

import android.content.Context

/**
 * Point filter for NFC binding: the state is the binding state.
 */
class PointFilterNFCDialog(context: Context) : PointFilterDialog(context) {
    override val states = listOf("全部", "已绑定", "未绑定")
}
