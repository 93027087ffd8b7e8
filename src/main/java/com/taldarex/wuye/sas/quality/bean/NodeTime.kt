/*
 * A Serializable singly linked chain of typed hour entries, where a null next ends the chain.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class NodeTime(val type: String,
                    val hour: Int,
                    var next: NodeTime?):Serializable
