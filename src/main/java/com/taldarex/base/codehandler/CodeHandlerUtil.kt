/*
 * Exposes barcode handling as static calls for Java, delegating both methods to one shared
 * SourceCodeHandler instance.
 */
package com.taldarex.base.codehandler

object CodeHandlerUtil {
    private var iCodeHandler : SourceCodeHandler = SourceCodeHandler()

    @JvmStatic
    fun isCodeTransform(code: String):Boolean{
        return iCodeHandler.isCodeTransform(code)
    }

    @JvmStatic
    fun getSourceCode(code:String?):String{
        return iCodeHandler.getSourceCode(code)
    }
}
