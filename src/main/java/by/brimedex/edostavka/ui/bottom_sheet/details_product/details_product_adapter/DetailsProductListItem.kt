/*
 * Defines the closed set of row kinds a details-product list can show, each carrying the models
 * its row needs. Because the class is sealed, a `when` over these five types can be exhaustive
 * without an else branch.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter

import by.brimedex.edostavka.model.network.details_goods.NavigationInDetailsProductModel
import by.brimedex.edostavka.model.network.product.ProductDetailsModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.model.network.product.ReviewModel
import by.brimedex.edostavka.ui.bottom_sheet.details_product.articles_adapter.ArticleProductListItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter.DescriptionProductListItem

sealed class DetailsProductListItem{
    data class NavigationItem(
        val navigationInDetailsProductModels: List<NavigationInDetailsProductModel>
    ): DetailsProductListItem()
    /**
     * isExpand is the only mutable field. As a data-class property it takes part in equals and
     * hashCode, so two HeaderItems with the same models but different isExpand compare unequal.
     */
    data class HeaderItem(
        val productDetails: ProductDetailsModel,
        val review: ReviewModel,
        val descriptions: List<DescriptionProductListItem>,
        val articles: List<ArticleProductListItem>,
        var isExpand: Boolean = false
    ): DetailsProductListItem()
    data class ReviewItem(
        val reviewModel: ReviewModel,
        val productId: Long,
        val productName: String
    ): DetailsProductListItem()
    /**
     * Its fields are the same as ReviewItem's, so the difference between the two rows is carried
     * only by which class is created.
     */
    data class FirstReviewItem(
        val reviewModel: ReviewModel,
        val productId: Long,
        val productName: String
    ): DetailsProductListItem()
    data class SuggestItem(
        val title: String,
        val products: List<ProductHorizontalModel>
    ) : DetailsProductListItem()
}
