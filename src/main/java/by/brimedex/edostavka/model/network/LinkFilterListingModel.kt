/*
 * Carries the query for a product listing and is filled by Gson. It holds the page, sort, action,
 * tag, trademark and country ids, price and rating bounds, parameter filters and two list ids, and
 * it passes between Android components as a Parcelable. writeToParcel encodes each field in
 * declaration order, putting a 0/1 presence flag before every nullable number or list. The private
 * Parcel constructor decodes the fields in that same order, and CREATOR.createFromParcel only
 * delegates to it. A list is written as a flag, an element count, then the elements, and
 * FilterParamModel elements use that class's own parcel methods. Any change to field order or
 * encoding must be mirrored on both sides.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable

import by.brimedex.edostavka.model.network.listing.FilterParamModel

import com.google.gson.annotations.SerializedName

data class LinkFilterListingModel(
    @SerializedName("pageNumber") val pageNumber: Int?,
    @SerializedName("sortId") val sortId: Int?,
    @SerializedName("actionId") val actionId: Int?,
    @SerializedName("tagAlias") val tagAlias: String?,
    @SerializedName("trademarkIds") val trademarkIds: List<Long>?,
    @SerializedName("countryOfManufactureIds") val countryOfManufactureIds: List<Long>?,
    @SerializedName("priceMin") val priceMin: Float?,
    @SerializedName("priceMax") val priceMax: Float?,
    @SerializedName("productRatingMin") val productRatingMin: Int?,
    @SerializedName("filters") val filters: List<FilterParamModel>?,
    @SerializedName("blueTreeListId") val blueTreeListId: Long?,
    @SerializedName("categoryListId") val categoryListId: Long?
): Parcelable {
    // Each nullable value is preceded by a presence flag: 0 for null, 1 for a value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<Long>().apply {
            // The count is read once when the range is built, so the loop reads exactly that many
            // longs. Flag 1, count 2, then 5 and 9 gives [5, 9], while flag 1 with count 0 gives
            // an empty list, not null.
            for (number in 0 until parcel.readInt()) {
                add(parcel.readLong())
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<Long>().apply {
            for (number in 0 until parcel.readInt()) {
                add(parcel.readLong())
            }
        },
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<FilterParamModel>().apply {
            // Each FilterParamModel is read by its CREATOR from the current parcel position. It
            // must consume exactly what its writeToParcel wrote, or every later field is misread.
            for (number in 0 until parcel.readInt()) {
                add(FilterParamModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pageNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNumber)
        }
        if (sortId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortId)
        }
        if (actionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionId)
        }
        // tagAlias has no separate flag, since writeString records null itself and the
        // constructor's readString returns it as null.
        parcel.writeString(tagAlias)
        if (trademarkIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence flag so the reader knows how many longs come next. An
            // empty list writes flag 1 and size 0, which stays distinct from null's single 0.
            parcel.writeInt(trademarkIds.size)
            trademarkIds.forEach { number ->
                parcel.writeLong(number)
            }
        }
        if (countryOfManufactureIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryOfManufactureIds.size)
            countryOfManufactureIds.forEach { number ->
                parcel.writeLong(number)
            }
        }
        if (priceMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(priceMin)
        }
        if (priceMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(priceMax)
        }
        if (productRatingMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productRatingMin)
        }
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filters.size)
            // The same flags value is passed on to each element's writer.
            filters.forEach { filterParamModel ->
                filterParamModel.writeToParcel(parcel, flags)
            }
        }
        if (blueTreeListId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(blueTreeListId)
        }
        if (categoryListId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(categoryListId)
        }
    }

    /**
     * Android uses this object to rebuild instances, and newArray supplies typed arrays of null
     * slots when a parcel holds an array of these models.
     */
    companion object CREATOR : Parcelable.Creator<LinkFilterListingModel> {
        override fun createFromParcel(parcel: Parcel): LinkFilterListingModel {
            return LinkFilterListingModel(parcel)
        }

        override fun newArray(size: Int): Array<LinkFilterListingModel?> {
            return arrayOfNulls(size)
        }
    }
}
