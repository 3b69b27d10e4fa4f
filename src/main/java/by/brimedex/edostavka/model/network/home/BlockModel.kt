/*
 * Describes one content block parsed by Gson: type and style strings, separate lists of banners,
 * products, recipes, news and brands, a review and an optional button.
 */
package by.brimedex.edostavka.model.network.home

import by.brimedex.edostavka.model.network.listing.ProductListingModel

import com.google.gson.annotations.SerializedName

/**
 * Only buttonAction is declared nullable; every other property, lists included, is typed as
 * non-null.
 */
data class BlockModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("style")
    val style: String,
    @SerializedName("banners")
    val banners: List<BannerModel>,
    @SerializedName("products")
    val products: List<ProductListingModel>,
    @SerializedName("recipes")
    val recipes: List<RecipeModel>,
    @SerializedName("news")
    val news: List<NewsShortModel>,
    @SerializedName("brands")
    val brands: List<BrandHomeModel>,
    @SerializedName("review")
    val review: ReviewBlockModel,
    @SerializedName("buttonName")
    val buttonName: String,
    @SerializedName("buttonAction")
    val buttonAction: ActionUrlModel?,
    @SerializedName("finishPublic")
    val finishPublic: Long
)
