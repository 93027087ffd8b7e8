/*
 * Empty view contract that declares nothing beyond what BaseView already requires.
 */
package com.taldarex.wuye.V2.mine.view

import com.taldarex.base.base.BaseView

interface SynchronizeDetailView:BaseView{

}
