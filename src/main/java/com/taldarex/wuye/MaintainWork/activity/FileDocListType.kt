/*
 * Gson type token capturing ArrayList<FileDocBean> for deserializing typed JSON lists.
 */
package com.taldarex.wuye.MaintainWork.activity

import com.google.gson.reflect.TypeToken
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean

internal class FileDocListType : TypeToken<ArrayList<FileDocBean>>() {
}
