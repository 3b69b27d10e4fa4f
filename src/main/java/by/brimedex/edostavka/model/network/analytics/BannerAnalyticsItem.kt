/*
 * Immutable value holder of four non-null strings, compared by value.
 */
package by.brimedex.edostavka.model.network.analytics

data class BannerAnalyticsItem(
    val creativeName: String,
    val creativeSlot: String,
    val promotionId: String,
    val locationId: String
)
