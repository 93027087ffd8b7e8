/*
 * Declares an empty class with no properties or behavior.
 */
package com.taldarex.node.equipment.bean

class EquipmentStateDictionary
