/*
 * Search preview response that Gson fills from JSON, grouping matches into categories, tags,
 * products, brands and sts lists. Tags and categories use the models nested here or in
 * SearchResultTagModel, while products reuse the listing module's ProductListingModel.
 */
package by.brimedex.edostavka.model.network.search

import by.brimedex.edostavka.model.network.listing.ProductListingModel
import com.google.gson.annotations.SerializedName

data class SearchPreviewResultResponse (

    @SerializedName("categories")
    val categories: List<SearchCategoryModel>,

    @SerializedName("tags")
    val tags: List<SearchResultTagModel>,

    @SerializedName("products")
    val products: List<ProductListingModel>,

    @SerializedName("brands")
    val brands: List<BrandModel>,

    @SerializedName("sts")
    val sts: List<StrModel>
) {

    /**
     * Pairs an st string with a Long amount under matching JSON keys.
     */
    data class StrModel(
        @SerializedName("amount")
        val amount: Long,
        @SerializedName("st")
        val st: String
    )

    /**
     * Brand match carrying its id, title and an image string.
     */
    data class BrandModel(
        @SerializedName("brandId")
        val brandId: Long,
        @SerializedName("title")
        val title: String,
        @SerializedName("image")
        val image: String
    )

    /**
     * The JSON keys id and name map to categoryId and categoryName, so renaming these properties
     * keeps the wire format unchanged.
     */
    data class SearchCategoryModel(
        @SerializedName("id")
        val categoryId: Long,
        @SerializedName("name")
        val categoryName: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("parents")
        val parents: List<String>
    )
}
