/*
 * Turns a numeric order status code into one of six display states, each carrying drawable, string
 * and color resource ids for the status view and a shorter home image. geOrderStatus is the entry
 * point: it buckets the code, and callers then read the five resource properties from the chosen
 * constant. Every constant must override all five properties.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.R

enum class OrderStatus {
    /**
     * Uses one drawable for both imageRes and imageInHomeRes, as DELIVERED does; the other four
     * states have separate short home images.
     */
    CANCEL {
        override val imageRes: Int
            get() = R.drawable.ic_order_status_cancel
        override val imageInHomeRes: Int
            get() = R.drawable.ic_order_status_cancel
        override val titleRes: Int
            get() = R.string.cancel_order_status_title
        override val titleTextColor: Int
            get() = R.color.order_status_cancel_text_color
        override val descriptionRes: Int
            get() = R.string.cancel_order_status_description
    },
    AWAIT_PAYMENT {
        override val imageRes: Int
            get() = R.drawable.ic_order_status_await
        override val imageInHomeRes: Int
            get() = R.drawable.ic_order_status_await_short
        override val titleRes: Int
            get() = R.string.await_order_status_title
        override val titleTextColor: Int
            get() = R.color.order_status_await_text_color
        override val descriptionRes: Int
            get() = R.string.await_order_status_description
    },
    CONFIRMED {
        override val imageRes: Int
            get() = R.drawable.ic_order_status_confirmed
        override val imageInHomeRes: Int
            get() = R.drawable.ic_order_status_confirmed_short
        override val titleRes: Int
            get() = R.string.confirmed_order_status_title
        override val titleTextColor: Int
            get() = R.color.order_status_confirmed_text_color
        override val descriptionRes: Int
            get() = R.string.confirmed_order_status_description
    },
    /**
     * PACKED and DELIVERING reuse the confirmed title color rather than a color of their own.
     */
    PACKED {
        override val imageRes: Int
            get() = R.drawable.ic_order_status_packed
        override val imageInHomeRes: Int
            get() = R.drawable.ic_order_status_packed_short
        override val titleRes: Int
            get() = R.string.packed_order_status_title
        override val titleTextColor: Int
            get() = R.color.order_status_confirmed_text_color
        override val descriptionRes: Int
            get() = R.string.packed_order_status_description
    },
    DELIVERING {
        override val imageRes: Int
            get() = R.drawable.ic_order_status_delivering
        override val imageInHomeRes: Int
            get() = R.drawable.ic_order_status_delivering_short
        override val titleRes: Int
            get() = R.string.delivering_order_status_title
        override val titleTextColor: Int
            get() = R.color.order_status_confirmed_text_color
        override val descriptionRes: Int
            get() = R.string.delivering_order_status_description_format
    },
    /**
     * DELIVERED has its own title color, unlike PACKED and DELIVERING.
     */
    DELIVERED {
        override val imageRes: Int
            get() = R.drawable.ic_order_status_delivered
        override val imageInHomeRes: Int
            get() = R.drawable.ic_order_status_delivered
        override val titleRes: Int
            get() = R.string.delivered_order_status_title
        override val titleTextColor: Int
            get() = R.color.order_status_delivered_text_color
        override val descriptionRes: Int
            get() = R.string.delivered_order_status_description
    };

    /**
     * These are resource ids resolved through R; titleTextColor is a color resource id, not a
     * packed color value.
     */
    abstract val imageRes: Int
    abstract val imageInHomeRes: Int
    abstract val titleRes: Int
    abstract val titleTextColor: Int
    abstract val descriptionRes: Int


    companion object {
        /**
         * Checks bands in order: 0..9 gives AWAIT_PAYMENT, 10..59 CONFIRMED, 60, 70 or 75 PACKED,
         * 80 DELIVERING, 87 or 90 DELIVERED. Anything else, including 97, 99, negatives, 65 or 85,
         * ends as CANCEL; for example, 42 gives CONFIRMED and 100 gives CANCEL.
         */
        fun geOrderStatus(orderStatus: Int): OrderStatus {
            return if (orderStatus in 0..9) AWAIT_PAYMENT
            else if (orderStatus in 10..59) CONFIRMED
            else if (orderStatus == 60 || orderStatus == 70 || orderStatus == 75) PACKED
            else if (orderStatus == 80) DELIVERING
            else if (orderStatus == 87 || orderStatus == 90) DELIVERED
            else if (orderStatus == 99 || orderStatus == 97) CANCEL
            else CANCEL
        }
    }
}
