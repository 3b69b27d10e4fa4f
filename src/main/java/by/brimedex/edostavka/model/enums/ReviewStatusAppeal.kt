/*
 * Turns a numeric appeal status into one of three display states for a status badge. Each state
 * supplies the label string, the text colour and the background colour resources. Callers pass the
 * raw status id to the companion lookup and read the three resource ids from the result.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.R

enum class ReviewStatusAppeal {

    NEW {
        override val statusName: Int
            get() = R.string.review_status_appeal_new

        override val statusTextColor: Int
            get() = R.color.dark_text_color

        override val statusBackground: Int
            get() = R.color.catalog_background
    },
    /**
     * Reuses the feedback enum's processes label and has the same colours as NEW, so only the
     * label tells these two states apart.
     */
    IN_PROCESSES {
        override val statusName: Int
            get() = R.string.review_status_feedback_processes

        override val statusTextColor: Int
            get() = R.color.dark_text_color

        override val statusBackground: Int
            get() = R.color.catalog_background
    },
    PROCESSED {
        override val statusName: Int
            get() = R.string.review_status_appeal_processed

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
         * Branches are checked in order. 95 gives PROCESSED, 20 or 89 give IN_PROCESSES, and
         * exactly 10 gives NEW. Any other id, such as 0, 15 or a negative value, also falls to
         * IN_PROCESSES.
         */
        fun geReviewStatusAppeal(reviewStatusId: Int): ReviewStatusAppeal {
            return when {
                reviewStatusId >= 90 -> PROCESSED
                reviewStatusId in 20 ..< 90 -> IN_PROCESSES
                reviewStatusId == 10 -> NEW
                else -> IN_PROCESSES
            }
        }
    }
}
