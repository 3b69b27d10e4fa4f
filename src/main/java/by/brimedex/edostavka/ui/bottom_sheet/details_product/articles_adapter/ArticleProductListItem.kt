/*
 * Defines the two row kinds of the article list: a section title, and a brand with an optional
 * image.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.articles_adapter

sealed class ArticleProductListItem {
    data class TitleItem(val title: String) : ArticleProductListItem()
    data class BrandItem(
        val trademarkId: Long,
        val trademarkName: String,
        val trademarkImage: String?,
    ) : ArticleProductListItem()
}
