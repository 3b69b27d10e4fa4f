/*
 * Immutable record of product attributes where even quantity and price are strings, so numeric
 * parsing or formatting falls to whoever builds or reads it.
 */
package by.brimedex.edostavka.model.network.analytics

data class ProductAnalyticsItem(
    val uid: String,
    val itemBrand: String,
    val itemCategory: String,
    val itemCategory2: String,
    val itemCategory3: String,
    val itemId: String,
    val itemListId: String,
    val itemListName: String,
    val itemName: String,
    val quantity: String,
    val price: String
)
