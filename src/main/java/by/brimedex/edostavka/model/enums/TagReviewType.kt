/*
 * Defines the review section tabs. Each tab has a numeric id, a title string resource, and the
 * title and description resources shown when the tab has no items.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.R

enum class TagReviewType(
    val id: Int,
) {
    ORDERS(1) {
        override fun getName(): Int = R.string.for_orders
        // ORDERS, PRODUCTS and STORE share the no_reviews empty title and differ only in
        // description. APPEALS alone uses no_appeals.
        override val emptyTitleRes: Int
            get() = R.string.no_reviews
        override val emptyDescriptionRes: Int
            get() = R.string.no_reviews_orders_description
    },
    PRODUCTS(2) {
        override fun getName(): Int = R.string.for_products
        override val emptyTitleRes: Int
            get() = R.string.no_reviews
        override val emptyDescriptionRes: Int
            get() = R.string.no_reviews_products_description
    },
    APPEALS(3) {
        override fun getName(): Int = R.string.appeals
        override val emptyTitleRes: Int
            get() = R.string.no_appeals
        override val emptyDescriptionRes: Int
            get() = R.string.no_reviews_appeals_description
    },
    STORE(4) {
        override fun getName(): Int = R.string.for_store
        override val emptyTitleRes: Int
            get() = R.string.no_reviews
        override val emptyDescriptionRes: Int
            get() = R.string.no_reviews_store_description
    }
    ;

    // String resource of the tab title; a function because the enum's own `name` property is taken
    abstract fun getName(): Int
    /**
     * Heading of the empty state. It is shown together with emptyDescriptionRes when a tab's list
     * is empty.
     */
    abstract val emptyTitleRes: Int
    abstract val emptyDescriptionRes: Int
}
