/*
 * Callback that receives a chosen file's path and a label for its source.
 */
package com.taldarex.base.doc.fileConfig

interface  AddFileListener{
     fun addFilePath(path: String,sourceType: String)
}
