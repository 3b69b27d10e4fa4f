/*
 * Models one product card in a listing: Gson fills it from JSON, and it moves between Android
 * components as a Parcelable. Two computed getters turn its data into display text: a
 * rating-plus-brand line and a list of icon tags. The parceling is written by hand. writeToParcel
 * and CREATOR.createFromParcel must visit the fields in the same order, with a 0/1 int before each
 * nullable field and a count before each list. The nested RatingModel and IconModel use @Parcelize
 * instead.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable
import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.model.network.LegalInfoModel
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.PriceModel
import by.brimedex.edostavka.model.network.QuantityInfoModel
import by.brimedex.edostavka.model.network.RestInformationModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

data class ProductListingModel(
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("soldByWeight")
    val soldByWeight: Boolean,
    @SerializedName("images")
    val imageUrl: List<String>,
    @SerializedName("isFavorite")
    var isFavorite: Boolean,
    @SerializedName("isAdult")
    var isAdult: Boolean,
    @SerializedName("inCompare")
    val inCompare: Boolean,
    @SerializedName("isInstallment")
    val isInstallment: Boolean,
    @SerializedName("price")
    val price: PriceModel?,
    @SerializedName("optDiscounts")
    val optDiscounts: List<OptDiscountsModel>?,
    @SerializedName("restInformation")
    val restInformation: RestInformationModel,
    @SerializedName("rating")
    val rating: RatingModel?,
    @SerializedName("quantityInfo")
    val quantityInfo: QuantityInfoModel,
    @SerializedName("legalInfo")
    val legalInfo: LegalInfoModel?,
    @SerializedName("icons")
    val icons: List<IconModel>?,
    @SerializedName("measureInfo")
    val measureInfo: String
): Parcelable {

    // "rating (count) • trademark", falling back to the country of manufacture
    val ratingAndCountry get() = buildString {
        // Stays empty when rating is null. Otherwise the rating is formatted to one decimal in the
        // default locale, so 4.36 with 12 votes gives "4.4 (12)", using the locale's decimal
        // separator.
        var ratingPart: String = ""
            rating?.let {
                ratingPart = "%.1f".format(it.productRating) + " (${it.productRatingCount})"
            }

        // The trademark wins. The country is used only when the trademark is null or blank, and
        // each !! runs only after its non-blank check has passed.
        val trademarkOrCountryPart = when {
            !legalInfo?.trademarkName.isNullOrBlank() -> legalInfo?.trademarkName!!
            !legalInfo?.countryOfManufacture.isNullOrBlank() -> legalInfo?.countryOfManufacture!!
            else -> ""
        }
        // The bullet is added only when both parts are present. With no rating and trademark "X"
        // the result is just "X", and with neither the result is an empty string.
        if (ratingPart.isNotBlank() && trademarkOrCountryPart.isNotBlank()) {
            ratingPart += " • "
        }
        append(ratingPart)
        append(trademarkOrCountryPart)
    }

    /**
     * Builds a fresh list on every access, so changing the returned list touches neither icons nor
     * price.
     */
    val iconTags: MutableList<IconModel> get() {
        val response: MutableList<IconModel> = mutableListOf()
        // The discount badge goes first, shown in red. It is skipped when price or discount is
        // null, or when the discount is exactly 0.0.
        price?.discount?.let { discount ->
            if (discount != 0.0) {
                response.add(
                    IconModel(
                        "-${discount.getStringFormat()}%",
                        "#FF3B30"
                    )
                )
            }
        }
        // Server-supplied icons follow the badge in their own order. A null list adds nothing.
        icons?.let {
            response.addAll(it)
        }
        return response
    }


    /**
     * Parcelize writes this class's parcel code. CREATOR reads it back through
     * parcelableCreator<RatingModel>().
     */
    @Parcelize
    data class RatingModel(
        @SerializedName("productRating")
        val productRating: Double,
        @SerializedName("productRatingCount")
        val productRatingCount: Int
    ) : Parcelable

    @Parcelize
    data class IconModel(
        @SerializedName("iconName")
        val iconName: String,
        @SerializedName("iconColor")
        val iconColor: String,
        @SerializedName("iconLink")
        val iconLink: String? = null

    ) : Parcelable


    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<ProductListingModel> {
        /**
         * Reads must follow writeToParcel exactly. Each nullable field first reads its flag, and
         * each list then reads a count and creates that many elements. A mismatch shifts every
         * later read.
         */
        override fun createFromParcel(parcel: Parcel): ProductListingModel = ProductListingModel(
            productId = parcel.readLong(),
            productName = parcel.readString()!!,
            soldByWeight = parcel.readInt() != 0,
            imageUrl = parcel.createStringArrayList()!!,
            isFavorite = parcel.readInt() != 0,
            isAdult = parcel.readInt() != 0,
            inCompare = parcel.readInt() != 0,
            isInstallment = parcel.readInt() != 0,
            price = if (parcel.readInt() == 0) null else PriceModel.CREATOR.createFromParcel(parcel),
            optDiscounts = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { OptDiscountsModel.CREATOR.createFromParcel(parcel) },
            restInformation = parcelableCreator<RestInformationModel>().createFromParcel(parcel),
            rating = if (parcel.readInt() == 0) null else parcelableCreator<RatingModel>().createFromParcel(parcel),
            quantityInfo = parcelableCreator<QuantityInfoModel>().createFromParcel(parcel),
            legalInfo = if (parcel.readInt() == 0) null else LegalInfoModel.CREATOR.createFromParcel(parcel),
            icons = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<IconModel>().createFromParcel(parcel) },
            measureInfo = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ProductListingModel?> = arrayOfNulls(size)
    }

    /**
     * Any field added or reordered here must be changed the same way in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        parcel.writeString(productName)
        parcel.writeInt(if (soldByWeight) 1 else 0)
        parcel.writeStringList(imageUrl)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isAdult) 1 else 0)
        parcel.writeInt(if (inCompare) 1 else 0)
        parcel.writeInt(if (isInstallment) 1 else 0)
        // A lone 0 stands for null. Otherwise 1 comes first and is followed by the object's own
        // data.
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        // The size is written before the elements so the reader knows how many to create.
        if (optDiscounts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(optDiscounts.size)
            optDiscounts.forEach { it.writeToParcel(parcel, flags) }
        }
        // restInformation and quantityInfo are non-null, so they are written without a flag.
        restInformation.writeToParcel(parcel, flags)
        if (rating == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            rating.writeToParcel(parcel, flags)
        }
        quantityInfo.writeToParcel(parcel, flags)
        if (legalInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            legalInfo.writeToParcel(parcel, flags)
        }
        if (icons == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(icons.size)
            icons.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(measureInfo)
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
