/*
 * Gson-parsed brand page response: the filters, listing and brand data are non-null, while the
 * banner and categories may be missing.
 */
package by.brimedex.edostavka.model.network.brand

import by.brimedex.edostavka.model.network.listing.FilterListingModel
import by.brimedex.edostavka.model.network.listing.ListingModel
import by.brimedex.edostavka.model.network.search.SearchResultCategoryModel
import com.google.gson.annotations.SerializedName

data class BrandResponse(
	@SerializedName("throughBanner") val throughBanner: ThroughBannerModel?,
	@SerializedName("filters") val filters: FilterListingModel,
	@SerializedName("categories") val categories: List<SearchResultCategoryModel>?,
	@SerializedName("listing") val listingData: ListingModel,
	@SerializedName("brand") val brand: BrandDataModel
)
