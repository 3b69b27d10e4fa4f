/*
 * Pairs a review tag type with a mutable flag, unselected by default.
 */
package by.brimedex.edostavka.model.network.reviews

import by.brimedex.edostavka.model.enums.TagReviewType

class TagReviewModel(
    val type: TagReviewType,
    var isSelected: Boolean = false
)
