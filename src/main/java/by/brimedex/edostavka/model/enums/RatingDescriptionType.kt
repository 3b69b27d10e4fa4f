/*
 * Maps a numeric rating to the string resource that describes it. Each constant pairs an id with a
 * resource through its nameRes override, and the companion lookup turns a stored id back into a
 * constant.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.R

enum class RatingDescriptionType(
    val id: Int,
) {
    ONE(1) {
        override val nameRes: Int
            get() = R.string.rating_one
    },
    TWO(2) {
        override val nameRes: Int
            get() = R.string.rating_two
    },
    THREE(3) {
        override val nameRes: Int
            get() = R.string.rating_three
    },
    FOUR(4) {
        override val nameRes: Int
            get() = R.string.rating_four
    },
    FIVE(5) {
        override val nameRes: Int
            get() = R.string.rating_five
    }
    ;

    abstract val nameRes: Int

    companion object {
        /**
         * Does a linear search over entries by id. An id with no match, such as 0 or 7, falls back
         * to FIVE instead of failing.
         */
        fun geRatingDescriptionType(id: Int): RatingDescriptionType {
            return entries.firstOrNull { it.id == id }
                ?: FIVE
        }
    }
}
