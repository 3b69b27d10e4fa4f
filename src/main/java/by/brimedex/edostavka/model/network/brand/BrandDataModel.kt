/*
 * Holds the brand's admin section and its page blocks; both are nullable, so either may be absent.
 */
package by.brimedex.edostavka.model.network.brand

import by.brimedex.edostavka.model.network.home.BlockModel
import com.google.gson.annotations.SerializedName

data class BrandDataModel (
    @SerializedName("adminBrand") val adminBrand: AdminBrandModel?,
    @SerializedName("blocks") val blocks: List<BlockModel>?
)
