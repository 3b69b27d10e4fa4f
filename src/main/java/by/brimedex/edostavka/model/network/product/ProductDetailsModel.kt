/*
 * Describes the JSON payload for one product's details as Gson reads it, with each constructor
 * property bound to the JSON key named in its @SerializedName annotation. Nested objects and lists
 * are mapped by their own model classes, and the icons reuse the listing model's IconModel type,
 * so both screens share one icon shape.
 */
package by.brimedex.edostavka.model.network.product

import by.brimedex.edostavka.model.network.LegalInfoModel
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.PriceModel
import by.brimedex.edostavka.model.network.QuantityInfoModel
import by.brimedex.edostavka.model.network.RestInformationModel
import by.brimedex.edostavka.model.network.listing.BreadCrumbsModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel

import com.google.gson.annotations.SerializedName

/**
 * Only price is declared nullable. Gson builds a Kotlin class without calling its constructor when
 * there is no no-arg constructor, so any other reference field whose key is missing or null in the
 * JSON will still hold null at runtime despite its non-null type. isFavorite is the one var, so it
 * can be changed in place after parsing.
 */
data class ProductDetailsModel(
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("productType")
    val productType: Int,
    @SerializedName("warranty")
    val warranty: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("isFavorite")
    var isFavorite: Boolean,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("breadCrumbs")
    val breadCrumbs: List<BreadCrumbsModel>,
    @SerializedName("rating")
    val rating: RatingModel,
    @SerializedName("legalInfo")
    val legalInfo: LegalInfoModel,
    @SerializedName("price")
    val price: PriceModel?,
    @SerializedName("quantityInfo")
    val quantityInfo: QuantityInfoModel,
    @SerializedName("optDiscounts")
    val optDiscounts: List<OptDiscountsModel>,
    @SerializedName("restInformation")
    val restInformation: RestInformationModel,
    @SerializedName("icons")
    val icons: List<ProductListingModel.IconModel>,
    @SerializedName("measureInfo")
    val measureInfo: String,
    @SerializedName("packagingInfo")
    val packagingInfo: String,
    @SerializedName("description")
    val description: DescriptionModel,
    @SerializedName("previewProperties")
    val previewProperties: List<PreviewPropertiesModel>,
    @SerializedName("customPropertyGroup")
    val customPropertyGroup: List<CustomPropertyGroupModel>,
    @SerializedName("additionalProperties")
    val additionalProperties: List<AdditionalPropertiesModel>,
    @SerializedName("attributes")
    val attributes: List<AttributeModel>
)
