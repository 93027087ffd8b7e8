/*
 * Contract for any object carrying a mutable checked flag that the implementer stores.
 */
package com.taldarex.node.warehouse.bean

interface IChecked {
    var checked: Boolean
}
