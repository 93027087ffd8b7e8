/*
 * Detects codes that start with a two-digit prefix and a colon, and strips that prefix.
 */
package com.taldarex.base.codehandler

import java.util.regex.Pattern

//01:1234567
class SourceCodeHandler :ICodeHandler{
    private val regrexPattern = "^[0-9]{2}:"
    override fun isCodeTransform(code: String): Boolean {
        // Needs at least one character after the prefix, so "01:" alone does not match.
        val pattern = Pattern.compile("${regrexPattern}.+")
        val matcher = pattern.matcher(code)
        return matcher.matches()
    }

    override fun getSourceCode(code: String?): String {
        // Example: "01:1234567" gives "1234567"; null or blank gives ""; "1:23" is returned
        // unchanged.
        return if(code.isNullOrBlank()) "" else if(isCodeTransform(code))code.replace(regrexPattern.toRegex(),"") else code
    }
}
