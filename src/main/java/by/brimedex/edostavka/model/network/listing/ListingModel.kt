/*
 * Gson-mapped listing body: breadcrumbs, the adult-content flag, paging counters and the current
 * page's tags and products.
 */
package by.brimedex.edostavka.model.network.listing

import com.google.gson.annotations.SerializedName

/**
 * tags is the only var, so it can be reassigned after parsing; pageNumber and pageAmount locate
 * this page among all pages.
 */
data class ListingModel(
    @SerializedName("breadCrumbs") val breadCrumbs: List<BreadCrumbsModel>,
    @SerializedName("isAdult") val isAdult: Boolean,
    @SerializedName("productsAmount") val productsAmount: Int,
    @SerializedName("pageAmount") val pageAmount: Int,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("tags") var tags: List<TagListingModel>,
    @SerializedName("products") val products: List<ProductListingModel>
)
