/*
 * Maps a numeric review status to one of three display states for a feedback badge. Each state
 * gives a label string plus text and background colour resources. The companion lookup is the
 * entry point from a raw status id.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.R

enum class ReviewStatusFeedback {

    REJECTED {
        override val statusName: Int
            get() = R.string.review_status_feedback_rejected

        override val statusTextColor: Int
            get() = R.color.white

        override val statusBackground: Int
            get() = R.color.cancel_order_stroke_color
    },
    IN_PROCESSES {
        override val statusName: Int
            get() = R.string.review_status_feedback_processes

        override val statusTextColor: Int
            get() = R.color.dark_text_color

        override val statusBackground: Int
            get() = R.color.catalog_background
    },
    PUBLISHED {
        override val statusName: Int
            get() = R.string.review_status_feedback_published

        override val statusTextColor: Int
            get() = R.color.white

        override val statusBackground: Int
            get() = R.color.selected_tracked_order_stroke_color
    }
    ;

    abstract val statusName: Int
    abstract val statusTextColor: Int
    abstract val statusBackground: Int

    companion object {
        /**
         * Only exact values count: 90 is PUBLISHED and 99 is REJECTED. Every other id, including
         * 91 or 10, shows as IN_PROCESSES. Unlike the appeal lookup, no ranges are used.
         */
        fun geReviewStatusFeedback(reviewStatusId: Int): ReviewStatusFeedback {
            return when(reviewStatusId) {
                90 -> PUBLISHED
                99 -> REJECTED
                else -> IN_PROCESSES
            }
        }
    }
}
