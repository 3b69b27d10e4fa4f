/*
 * Gson maps the brand's image, description and market brand here; all three are declared non-null.
 */
package by.brimedex.edostavka.model.network.brand

import com.google.gson.annotations.SerializedName

data class AdminBrandModel(
	@SerializedName("image") val image: String,
	@SerializedName("description") val description: String,
	@SerializedName("marketBrand") val marketBrand: MarketBrandModel
)
