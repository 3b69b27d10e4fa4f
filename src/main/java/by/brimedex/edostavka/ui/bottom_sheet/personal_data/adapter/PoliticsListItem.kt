/*
 * Defines the closed set of row kinds the adapter shows, each carrying the itemId used to match
 * rows when diffing.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data.adapter

sealed class PoliticsListItem {
    abstract val itemId: Long

    data class BodyItem(
        override val itemId: Long,
        val body: String,
    ) : PoliticsListItem()

    data class HeaderItem(
        override val itemId: Long,
        val title: String,
        ) : PoliticsListItem()

    data class HeaderPositionItem(
        override val itemId: Long,
        val title: String,
    ) : PoliticsListItem()
}
