/*
 * Turns the filter options and current selections of a product listing into rows for a
 * filter-choosing bottom sheet, headed by a count of active filters. Fixed rows for price, brand,
 * country, promotion and rating come first, each only when its option list exists, except rating,
 * which is always added. One row per property selector follows. Each row shows a short summary of
 * its selection, or an empty string when nothing is chosen. The header row goes in last, at
 * position zero, once the count is known.
 */
package by.brimedex.edostavka.utils.mapper.listing

import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.category.FullFilterResponse
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.adapter.ChooseFilterListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

class FilterListingMapper(
    private val resourceProvider: ResourceProvider
) : Mapper<FullFilterBottomSheetModel, FullFilterResponse> {


    override fun transform(obj: FullFilterBottomSheetModel): FullFilterResponse {
        val list = arrayListOf<ChooseFilterListItem>()
        // Fixed rows take descending ids starting at Long.MAX_VALUE (price MAX_VALUE, the next row
        // MAX_VALUE - 1, and so on); selector rows use their propertyId instead.
        var index = Long.MAX_VALUE
        // Counts active filters for the header and the response; selector entries are added in one
        // step at the end.
        var counter = 0
        if (null != obj.filters.price) {
            index = Long.MAX_VALUE
            list.add(
                ChooseFilterListItem.FilterItem(
                    index, resourceProvider.getString(R.string.price), FilterQueryType.PRICE.id,
                    if (obj.priceFilter.price == obj.filters.price) {
                        ""
                    } else {
                        obj.priceFilter.price?.priceTitle ?: ""
                    },
                    false
                )
            )
            index--
        }
        // This check sits outside the price block, so a differing price selection is counted even
        // when no price row was added.
        if (obj.priceFilter.price != obj.filters.price) counter++
        if (obj.filters.trademarks.isNotEmpty()) {
            // The selected brand ids are matched against the offered trademarks, so ids not
            // offered here neither count nor show.
            val brands = obj.filters.trademarks.filter { obj.brandIds.contains(it.trademarkId) }
            if (brands.isNotEmpty()) counter++
            list.add(
                ChooseFilterListItem.FilterItem(
                    index,
                    resourceProvider.getString(R.string.brand),
                    FilterQueryType.BRAND.id,
                    when (brands.size) {
                        0 -> ""
                        1 -> brands.first().trademarkName
                        else -> brands.size.toString()
                    },
                    false
                )
            )
            index--
        }
        if (obj.filters.countryOfManufacture.isNotEmpty()) {
            val country = obj.filters.countryOfManufacture.filter { obj.countryOfManufactureIds.contains(it.countryOfManufactureId) }
            if (country.isNotEmpty()) counter++
            list.add(
                ChooseFilterListItem.FilterItem(
                    index,
                    resourceProvider.getString(R.string.country),
                    FilterQueryType.COUNTRY.id,
                    when (country.size) {
                        0 -> ""
                        1 -> country.first().countryOfManufactureName
                        else -> country.size.toString()
                    },
                    false
                )
            )
            index--
        }
        // An actionId of -1 marks no promotion selected; an id missing from the offered actions
        // gives an empty summary but is still counted.
        if (obj.filters.actions.isNotEmpty()) {
            list.add(
                ChooseFilterListItem.FilterItem(
                    index, resourceProvider.getString(R.string.stock), FilterQueryType.ACTION.id,
                    if (obj.priceFilter.actionId != -1) obj.filters.actions.firstOrNull { it.id == obj.priceFilter.actionId }?.name
                        ?: "" else "",
                    false
                )
            )

            if (obj.priceFilter.actionId != -1) counter++
            index--
        }
        list.add(
            ChooseFilterListItem.FilterItem(
                index,
                resourceProvider.getString(R.string.rating),
                FilterQueryType.STAR.id,
                if (obj.priceFilter.productRatingMin.isEmpty()) "" else if (obj.priceFilter.productRatingMin == 5) resourceProvider.getString(R.string.rating_five_star) else resourceProvider.getString(R.string.rating_filter_format, obj.priceFilter.productRatingMin.toString()),
                false
            )
        )
        if (obj.priceFilter.productRatingMin.isNotEmpty()) counter++
        for (weightFilter in obj.filters.filterSelectors) {
            var value = ""
            // Selections are looked up by propertyId; a selector without an entry keeps an empty
            // summary.
            val currentFilter = obj.priceFilter.weightPrices[weightFilter.propertyId]
            if (null != currentFilter) {
                when (currentFilter.filterQueryType) {
                    FilterQueryType.RANGE, FilterQueryType.NUMBER -> {
                        // Ranges show as "min - max", for example "10 - 50".
                        value = "${currentFilter.filterParamModel.propertyValueMin} - ${currentFilter.filterParamModel.propertyValueMax}"
                    }
                    FilterQueryType.MULTI_SELECT_LIST -> {
                        value = when (currentFilter.filterParamModel.propertyValueIds.size) {
                            0 -> ""
                            // The first selected id is compared with each value's propertyId
                            // field; no match gives an empty summary.
                            1 -> weightFilter.propertyValues.firstOrNull { it.propertyId == currentFilter.filterParamModel.propertyValueIds.first().toLong() }?.propertyValue
                                ?: ""
                            else -> currentFilter.filterParamModel.propertyValueIds.size.toString()
                        }
                    }
                    FilterQueryType.LIST -> {
                        // A single-choice list shows a value only when exactly one id is selected.
                        value = when (currentFilter.filterParamModel.propertyValueIds.size) {
                            1 -> weightFilter.propertyValues.firstOrNull { it.propertyId == currentFilter.filterParamModel.propertyValueIds.first().toLong() }?.propertyValue
                                ?: ""
                            else -> ""
                        }
                    }
                    FilterQueryType.BOOLEAN -> {
                        // The first selected id decides the answer: 0 shows the "no" string and
                        // any other id shows "yes".
                        value = if (currentFilter.filterParamModel.propertyValueIds.isNotEmpty()) if (currentFilter.filterParamModel.propertyValueIds.first()
                                .toLong() == 0L
                        ) resourceProvider.getString(R.string.no) else resourceProvider.getString(
                            R.string.yes
                        ) else ""
                    }
                    else -> {
                    }
                }
            }
            // The final true marks a property-selector row, unlike the fixed rows above, which
            // pass false.
            list.add(
                ChooseFilterListItem.FilterItem(
                    weightFilter.propertyId,
                    weightFilter.propertyName,
                    FilterQueryType.geFilterQueryType(weightFilter.propertyType).id,
                    value,
                    true
                )
            )
        }
        // Each stored selector entry adds one to the count, whatever its summary shows.
        counter += obj.priceFilter.weightPrices.size
        // The header is inserted only after counting finishes, so it carries the final total.
        list.add(0, ChooseFilterListItem.FilterHeaderItem(counter))
        return FullFilterResponse(list, obj.goodsCount, counter)
    }
}
