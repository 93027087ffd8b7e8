/*
 * Pass-through handler: never flags a code for transforming, and returns null as an empty string.
 */
package com.taldarex.base.codehandler

class DefaultCodeHandler :ICodeHandler{
    override fun isCodeTransform(code: String): Boolean {
       return false
    }

    override fun getSourceCode(code: String?): String {
        return if (code == null) "" else code
    }
}
