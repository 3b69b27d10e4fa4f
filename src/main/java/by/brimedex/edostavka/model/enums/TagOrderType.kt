/*
 * Defines the order-history filter tabs. Each tab pairs a title string resource with an optional
 * order status code to filter by.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.R

enum class TagOrderType(
) {
    ALL_ORDERS {
        override val titleRes: Int
            get() = R.string.all_orders

        // Null means no status filter, so this tab stands for the unfiltered list of orders.
        override val orderStatus: Int?
            get() = null
    },
    PROGRESS_ORDERS {
        override val titleRes: Int
            get() = R.string.delivered_orders

        override val orderStatus: Int?
            get() = 526
    },
    DELIVERED_ORDERS {
        override val titleRes: Int
            get() = R.string.completed_orders

        override val orderStatus: Int?
            get() = 90
    },
    CANCELED_ORDERS {
        override val titleRes: Int
            get() = R.string.canceled_orders

        override val orderStatus: Int?
            get() = 99
    }
    ;

    abstract val titleRes: Int
    abstract val orderStatus: Int?
}
