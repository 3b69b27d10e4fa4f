/*
 * Pairs a TagOrderType with a changeable count and a selection flag that starts false.
 */
package by.brimedex.edostavka.model.network.order

import by.brimedex.edostavka.model.enums.TagOrderType

data class TagOrderModel(
    val type: TagOrderType,
    var count: Int,
    var isSelected: Boolean = false
)
