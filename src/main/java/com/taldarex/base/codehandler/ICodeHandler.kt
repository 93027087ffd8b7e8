package com.taldarex.base.codehandler

/**
 * 条码处理器
 */
interface ICodeHandler {
    //是否需要转换条码
    fun isCodeTransform(code:String):Boolean
    //获取转换后的条码
    fun getSourceCode(code:String?):String
}
