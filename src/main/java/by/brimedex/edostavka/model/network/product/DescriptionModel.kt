/*
 * Carries a product's composition, storage period and description text as three strings, each read
 * by Gson from the JSON key of the same name.
 */
package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

data class DescriptionModel(
    @SerializedName("composition")
    val composition: String,
    @SerializedName("storagePeriod")
    val storagePeriod: String,
    @SerializedName("productDescription")
    val productDescription: String
)
