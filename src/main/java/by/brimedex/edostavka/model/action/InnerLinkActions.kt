/*
 * Models the destinations an in-app link can resolve to: fixed sections, items addressed by id,
 * alias or URL, and NotFoundItem for links that match none.
 */
package by.brimedex.edostavka.model.action

import by.brimedex.edostavka.model.network.LinkFilterListingModel

sealed class InnerLinkActions {
    object ActionsItem : InnerLinkActions()
    object RecipesItem : InnerLinkActions()
    object AllBrandsItem : InnerLinkActions()
    object NotFoundItem : InnerLinkActions()
    data class ProductItem(val id: Long) : InnerLinkActions()
    data class OrderItem(val id: Long) : InnerLinkActions()
    data class BrandAliasItem(val trademarkAlias: String) : InnerLinkActions()
    data class BrandIdItem(val trademarkId: Long) : InnerLinkActions()
    /**
     * As data classes, these compare by value, so two links to the same target are equal. The
     * filter model is optional.
     */
    data class ActionItem(val alias: String, val linkFilterListingModel: LinkFilterListingModel?) :
        InnerLinkActions()

    data class CategoryItem(val id: Long, val linkFilterListingModel: LinkFilterListingModel?) :
        InnerLinkActions()

    data class WebViewItem(val url: String) : InnerLinkActions()
}
