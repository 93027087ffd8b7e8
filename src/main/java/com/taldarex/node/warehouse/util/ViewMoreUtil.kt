/*
 * Makes a TextView toggle another view: a click while it reads aabg shows the view and relabels it
 * aaom, and any other label hides the view and restores aabg.
 */
package com.taldarex.node.warehouse.util

import android.view.View
import android.widget.TextView
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R

fun TextView.viewMore(view:View){
    setOnClickListener {
        if (text.toString() == I18Utils.getString(this, R.string.module_node_aabg)){
            view.visibility = View.VISIBLE
            text = I18Utils.getString(this,R.string.module_node_aaom)
        }else{
            view.visibility = View.GONE
            text = I18Utils.getString(this,R.string.module_node_aabg)
        }
    }
}
