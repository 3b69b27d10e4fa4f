/*
 * Keeps the state of the full filter bottom sheet: the available filters, the local price and
 * per-property selections, the chosen brand and country ids, and a goods count. Its getter methods
 * turn the available options into ChooseSelectFilterModel rows and mark each row as selected when
 * its id is among the stored choices. It is Parcelable, and the Parcel constructor must read
 * fields in the same order that writeToParcel writes them.
 */
package by.brimedex.edostavka.model.network.listing

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel

data class FullFilterBottomSheetModel(
    val filters: FilterListingModel = FilterListingModel(),
    val priceFilter: PriceLocalFilterModel = PriceLocalFilterModel(PriceModel(0.0f,0.0f)),
    var brandIds: List<Long> = mutableListOf(),
    var countryOfManufactureIds: List<Long> = mutableListOf(),
    var goodsCount: Int = 0
) : Parcelable {
    /**
     * The read order mirrors writeToParcel: filters as a nested parcelable, the price filter
     * inline with no null marker, each id list as a count followed by that many longs, and then
     * goodsCount.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(FullFilterBottomSheetModel::class.java.classLoader)!!,
        PriceLocalFilterModel.CREATOR.createFromParcel(parcel),
        MutableList(parcel.readInt()) { parcel.readLong() },
        MutableList(parcel.readInt()) { parcel.readLong() },
        parcel.readInt()
    ) {
    }

    fun getProperty(propertyId: Long): FilterSelectorsModel? {
        return filters.filterSelectors.firstOrNull { it.propertyId == propertyId }
    }


    /**
     * Each trademark becomes a row that is selected when its id is in brandIds. For example,
     * brandIds [5] with trademarks 5 and 7 marks only 5.
     */
    fun getBrands(): List<ChooseSelectFilterModel> {
        return filters.trademarks.map {
            ChooseSelectFilterModel(it.trademarkId, it.trademarkName, isSelected = brandIds.contains(it.trademarkId))
        }
    }

    /**
     * This follows the same pattern as getBrands, checked against countryOfManufactureIds.
     */
    fun getCountries(): List<ChooseSelectFilterModel> {
        return filters.countryOfManufacture.map {
            ChooseSelectFilterModel(
                it.countryOfManufactureId,
                it.countryOfManufactureName,
                isSelected = countryOfManufactureIds.contains(it.countryOfManufactureId)
            )
        }

    }

    fun getSelectedItems(propertyId: Long, resources: Resources): List<ChooseSelectFilterModel> {
        // Selected value ids are looked up in priceFilter.weightPrices by property id; when there
        // is no entry, the list is empty and nothing is selected.
        val property = priceFilter.weightPrices[propertyId]?.filterParamModel?.propertyValueIds ?: listOf()
        // The property must exist among filterSelectors; otherwise the !! throws a
        // NullPointerException.
        val filter = filters.filterSelectors.find { it.propertyId == propertyId }!!
        val items: MutableList<ChooseSelectFilterModel> = mutableListOf()

        when (filter.propertyType) {
            // Boolean properties get three fixed rows: id -1 is selected only when no value is
            // stored, while ids 1 and 0 are each selected when stored.
            FilterQueryType.BOOLEAN.id -> {
                items.addAll(
                    listOf(
                        ChooseSelectFilterModel(
                            -1L,
                            resources.getString(R.string.no_choosen),
                            property.isEmpty()
                        ),
                        ChooseSelectFilterModel(
                            1L,
                            resources.getString(R.string.yes_choose),
                            property.contains(1L)
                        ),
                        ChooseSelectFilterModel(
                            0L,
                            resources.getString(R.string.no),
                            property.contains(0L)
                        )
                    )
                )
            }
            FilterQueryType.LIST.id -> {
                filter.propertyValues.forEach {
                    items.add(
                        ChooseSelectFilterModel(
                            it.propertyId,
                            it.propertyValue,
                            property.contains(it.propertyId)
                        )
                    )
                }
            }
        }
        // Property types other than the two handled cases yield an empty list.
        return items
    }

    fun getMultiItems(propertyId: Long): List<ChooseSelectFilterModel> {
        val property = priceFilter.weightPrices[propertyId]?.filterParamModel?.propertyValueIds ?: listOf()
        // Unlike getSelectedItems, an unknown property id returns an empty list instead of
        // throwing, and the property type is not checked.
        val filter = filters.filterSelectors.firstOrNull { it.propertyId == propertyId } ?: return listOf()
        return filter.propertyValues.map { ChooseSelectFilterModel(it.propertyId, it.propertyValue, property.contains(it.propertyId)) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(filters, flags)
        priceFilter.writeToParcel(parcel, flags)
        // Each id list is written as its size followed by its elements, so the constructor can
        // rebuild it with MutableList(size).
        parcel.writeInt(brandIds.size)
        brandIds.forEach {
            parcel.writeLong(it)
        }
        parcel.writeInt(countryOfManufactureIds.size)
        countryOfManufactureIds.forEach {
            parcel.writeLong(it)
        }
        parcel.writeInt(goodsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FullFilterBottomSheetModel> {
        override fun createFromParcel(parcel: Parcel): FullFilterBottomSheetModel {
            return FullFilterBottomSheetModel(parcel)
        }

        override fun newArray(size: Int): Array<FullFilterBottomSheetModel?> {
            return arrayOfNulls(size)
        }
    }
}
