/*
 * Holds the filter and sort options for a product listing, parsed from JSON by the Gson field
 * names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order: price, trademarks, countries,
 * selectors, sorts, actions. Each list is written as a count followed by its items. Each nullable
 * field is written as a 0/1 presence flag ahead of its data. Adding or reordering a field means
 * changing both methods together.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterListingModel(@SerializedName("price") val price: PriceModel? = null,
                              @SerializedName("trademarks") val trademarks: List<TrademarksModel> = emptyList(),
                              @SerializedName("countryOfManufacture") val countryOfManufacture: List<CountryOfManufactureModel> = emptyList(),
                              @SerializedName("filterSelectors") val filterSelectors: List<FilterSelectorsModel> = emptyList(),
                              @SerializedName("sorts") val sorts: List<SortModel>? = emptyList(),
                              @SerializedName("actions") val actions: List<ActionModel> = emptyList()) : Parcelable {


    /**
     * The Java-visible getter is named getIsNotFilters. Only price, trademarks and
     * countryOfManufacture are checked, so a model that has only selectors, sorts or actions still
     * counts as having no filters.
     */
    @get:JvmName("getIsNotFilters")
    val isNotFilters: Boolean
        get() = price == null && trademarks.isEmpty() && countryOfManufacture.isEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag lets the reader tell a null price from a written one. The nested price
        // is written inline with no length, so PriceModel must read back exactly what it writes.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        parcel.writeInt(trademarks.size)
        trademarks.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(countryOfManufacture.size)
        countryOfManufacture.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(filterSelectors.size)
        filterSelectors.forEach { it.writeToParcel(parcel, flags) }
        // Unlike the other lists, sorts is nullable, so null and empty stay distinct across the
        // parcel. Null writes just 0, while emptyList writes 1 and then a size of 0.
        if (sorts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sorts.size)
            sorts.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(actions.size)
        actions.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterListingModel> {
        override fun createFromParcel(parcel: Parcel): FilterListingModel {
            // A flag of 0 means no price was written, so nothing more is read for it.
            val price = if (parcel.readInt() == 0) null else {
                PriceModel.CREATOR.createFromParcel(parcel)
            }

            // The one size variable is reused for every list. Each read count sets both the
            // capacity and the loop length.
            var size = parcel.readInt()
            val trademarks = ArrayList<TrademarksModel>(size)
            for (i in 0 until size) {
                trademarks.add(TrademarksModel.CREATOR.createFromParcel(parcel))
            }

            size = parcel.readInt()
            val countryOfManufacture = ArrayList<CountryOfManufactureModel>(size)
            for (i in 0 until size) {
                countryOfManufacture.add(CountryOfManufactureModel.CREATOR.createFromParcel(parcel))
            }

            size = parcel.readInt()
            val filterSelectors = ArrayList<FilterSelectorsModel>(size)
            for (i in 0 until size) {
                filterSelectors.add(FilterSelectorsModel.CREATOR.createFromParcel(parcel))
            }

            // Mirrors the two ints written for sorts: a presence flag first, then the count, which
            // is only present when the flag is 1.
            val sorts = if (parcel.readInt() == 0) null
            else {
                size = parcel.readInt()
                val sortsArray = ArrayList<SortModel>(size)
                for (i in 0 until size) {
                    sortsArray += SortModel.CREATOR.createFromParcel(parcel)
                }
                sortsArray
            }

            size = parcel.readInt()
            val actions = ArrayList<ActionModel>(size)
            for (i in 0 until size) {
                actions += ActionModel.CREATOR.createFromParcel(parcel)
            }

            return FilterListingModel(price, trademarks, countryOfManufacture, filterSelectors, sorts, actions)
        }

        override fun newArray(size: Int): Array<FilterListingModel?> {
            return arrayOfNulls(size)
        }
    }


}
