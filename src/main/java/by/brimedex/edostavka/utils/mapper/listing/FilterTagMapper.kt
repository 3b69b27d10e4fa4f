/*
 * Turns a listing response and the current filter state into the rows of a filter bar and a list
 * of tag chips. FilterTagMapper.transform first builds one chip per active filter from
 * FilterModel, reading names and option lists from the response. It then puts the fixed header
 * rows (sort, filter header, optional categories and actions) in front of those chips. Chips get
 * falling priority values in the order they are built. The response's tags are returned with their
 * selection flags set against FilterModel.tagAlias.
 */
package by.brimedex.edostavka.utils.mapper.listing

import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.listing.ListingResponse
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.model.network.listing.FilterTagModel
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * Holds the filter state and string lookup for a single mapping. isSearch defaults to false and
 * only controls whether a category row can be added.
 */
class FilterTagMapper(
    private val filterModel: FilterModel,
    private val resourceProvider: ResourceProvider,
    private val isSearch: Boolean = false
) : Mapper<ListingResponse, FilterTagModel> {

    /**
     * Builds the chips into mutableList and the header rows into viewList, then joins them with
     * the headers first.
     */
    override fun transform(obj: ListingResponse): FilterTagModel {
        val mutableList = mutableListOf<TagFilterListItem>()
        // Starts at Long.MAX_VALUE and drops by one after each chip is added, so earlier chips
        // have higher values. If the tag chip is added, then a brand chip and a country chip, they
        // get MAX, MAX-1 and MAX-2. If there is no tag chip, the first filter chip itself gets
        // MAX.
        var priority = Long.MAX_VALUE
        if (filterModel.tagAlias.isNotBlank()) {
            // Only the first tag whose alias matches is used. Inside apply, this and tagName refer
            // to that tag, and no chip is added when no tag matches.
            obj.listing.tags.find { it.tagAlias == filterModel.tagAlias }?.apply {
                val tagFilterItem = TagFilterBannerListItem.BannerItem(this, tagName)
                mutableList.add(TagFilterListItem.FilterItem(tagFilterItem, Long.MAX_VALUE))
                priority -= 1
            }
        }
        val viewList = mutableListOf<TagFilterListItem>()
        if (filterModel.trademarksIds.isNotEmpty()) {
            // Every trademark in the response becomes an option, marked selected when its id is in
            // trademarksIds. Selected ids that are missing from the response just don't show up as
            // options.
            val brands = obj.filters.trademarks.map {
                ChooseSelectFilterModel(
                    it.trademarkId, it.trademarkName, filterModel.trademarksIds.contains(
                        it.trademarkId
                    )
                )
            }
            // With zero or one selected option, the title is that option's name, or the generic
            // brand string if none match. With two or more selected, it is the generic string. For
            // example, selecting only trademark 7, named X, gives the title X.
            val currentBrandsTitle =
                if (brands.filter { it.isSelected }.size <= 1) {
                    brands.find {
                        it.isSelected
                    }?.name ?: resourceProvider.getString(R.string.brand)
                } else {
                    resourceProvider.getString(R.string.brand)
                }
            // The count passed here is trademarksIds.size, not the number of options that were
            // matched.
            val brandFilterItem = TagFilterBannerListItem.BrandItem(
                currentBrandsTitle,
                filterModel.trademarksIds.size,
                brands,
                resourceProvider.getString(R.string.brand)
            )
            mutableList.add(TagFilterListItem.FilterItem(brandFilterItem, priority))
            priority -= 1
        }
        if (filterModel.countryOfManufactureIds.isNotEmpty()) {
            // Same steps as the brand chip, but over countries of manufacture, with COUNTRY as the
            // query type and propertyId 0.
            val countryOfManufactures = obj.filters.countryOfManufacture.map {
                ChooseSelectFilterModel(
                    it.countryOfManufactureId,
                    it.countryOfManufactureName,
                    filterModel.countryOfManufactureIds.contains(it.countryOfManufactureId)
                )
            }

            val currentCountryOfManufracturesTitle =
                if (countryOfManufactures.filter { it.isSelected }.size <= 1) {
                    countryOfManufactures.find { it.isSelected }?.name
                        ?: resourceProvider.getString(R.string.country)
                } else {
                    resourceProvider.getString(R.string.country)
                }

            val countryFilterItem = TagFilterBannerListItem.CountriesItem(
                currentCountryOfManufracturesTitle,
                filterModel.countryOfManufactureIds.size,
                countryOfManufactures,
                FilterQueryType.COUNTRY,
                propertyId = 0L,
                titlePopup = resourceProvider.getString(R.string.country)
            )
            mutableList.add(TagFilterListItem.FilterItem(countryFilterItem, priority))
            priority -= 1
        }
        // A price chip is added only when both price and tempPrice are set, the applied price
        // differs from the temporary one and neither temporary bound equals 0.0f; both values
        // are then dereferenced with !!.
        if (filterModel.price != null && filterModel.tempPrice != null && filterModel.price != filterModel.tempPrice && (filterModel.tempPrice?.priceMin != 0.0f && filterModel.tempPrice?.priceMax != 0.0f)) {
            // The title comes from tempPrice.priceTitle, or is empty when that is null. The
            // applied price is passed before the temporary one.
            val priceFilterItem = TagFilterBannerListItem.PriceItem(
                filterModel.tempPrice?.priceTitle ?: "",
                filterModel.price!!,
                filterModel.tempPrice!!,
                FilterQueryType.PRICE,
                propertyId = 0L,
                titleForSheet = resourceProvider.getString(R.string.price_with_currency)
            )
            mutableList.add(TagFilterListItem.FilterItem(priceFilterItem, priority))
            priority -= 1
        }
        // isNotEmpty here is the project's own extension on the rating value. The chip text uses a
        // separate string for exactly 5 and a formatted string with the number for any other
        // value.
        if (filterModel.productRatingMin.isNotEmpty()) {
            val ratingFilterItem = TagFilterBannerListItem.RatingItem(
                if (filterModel.productRatingMin == 5) {
                    resourceProvider.getString(R.string.rating_five_star)
                } else {
                    resourceProvider.getString(
                        R.string.rating_filter_format,
                        filterModel.productRatingMin.toString()
                    )
                },
                filterModel.productRatingMin,
                FilterQueryType.STAR,
                propertyId = 0L,
                titleForSheet = resourceProvider.getString(R.string.rating)
            )
            mutableList.add(TagFilterListItem.FilterItem(ratingFilterItem, priority))
            priority -= 1
        }
        // Each entry's key is a propertyId and is matched against filterSelectors in the response.
        // The branch is picked by the entry's query type, and types not listed add nothing.
        filterModel.weightPrices.forEach { entry ->
            val category =
                obj.filters.filterSelectors.find { it.propertyId == entry.key }

            when (entry.value.filterQueryType) {
                // A missing selector for the entry key adds no chip. Otherwise both bounds must be
                // set, or the bound !! calls throw.
                FilterQueryType.RANGE, FilterQueryType.NUMBER -> {
                    // return@forEach skips only this entry; the loop goes on to the next.
                    if (category == null) return@forEach
                    // The title formats the property name with the chosen min and max. The first
                    // PriceModel carries the selector's bounds and the second the entry's chosen
                    // bounds.
                    val filterItem = TagFilterBannerListItem.PriceItem(
                        String.format(
                            resourceProvider.getString(R.string.price_range_filter_format),
                            category.propertyName,
                            entry.value.filterParamModel.propertyValueMin,
                            entry.value.filterParamModel.propertyValueMax
                        ),
                        PriceModel(
                            category.propertyValueMin!!,
                            category.propertyValueMax!!
                        ),
                        PriceModel(
                            entry.value.filterParamModel.propertyValueMin!!,
                            entry.value.filterParamModel.propertyValueMax!!
                        ),
                        entry.value.filterQueryType!!,
                        propertyId = entry.key,
                        titleForSheet = category.propertyName
                    )
                    mutableList.add(
                        TagFilterListItem.FilterItem(
                            filterItem,
                            priority
                        )
                    )
                    priority -= 1
                }

                FilterQueryType.MULTI_SELECT_LIST -> {
                    // If there is no matching selector, the option list is empty and the title
                    // falls back to an empty string, but a chip is still added.
                    val manufactures = category?.propertyValues?.map {
                        ChooseSelectFilterModel(
                            it.propertyId,
                            it.propertyValue,
                            entry.value.filterParamModel.propertyValueIds.contains(it.propertyId)
                        )
                    } ?: listOf()


                    // Same title rule as brands: one selected option gives its name, and zero or
                    // several give the property name.
                    val currentTitle =
                        if (manufactures.filter { it.isSelected }.size <= 1) {
                            manufactures.find {
                                it.isSelected
                            }?.name ?: category?.propertyName ?: ""
                        } else {
                            category?.propertyName ?: ""
                        }

                    val manufacturerFilterItem = TagFilterBannerListItem.CountriesItem(
                        currentTitle,
                        entry.value.filterParamModel.propertyValueIds.size,
                        manufactures,
                        FilterQueryType.MULTI_SELECT_LIST,
                        propertyId = entry.key,
                        titlePopup = category?.propertyName ?: ""
                    )
                    mutableList.add(
                        TagFilterListItem.FilterItem(
                            manufacturerFilterItem,
                            priority
                        )
                    )
                    priority -= 1
                }

                FilterQueryType.LIST -> {
                    // The title is the value of the option whose id equals the first selected id,
                    // or empty when no option matches.
                    val textTitle =
                        category?.propertyValues?.find { property -> property.propertyId == entry.value.filterParamModel.propertyValueIds.first() }?.propertyValue
                            ?: ""
                    val manufactures = category?.propertyValues?.map {
                        ChooseSelectFilterModel(
                            it.propertyId,
                            it.propertyValue,
                            entry.value.filterParamModel.propertyValueIds.contains(it.propertyId)
                        )
                    } ?: listOf()
                    val manufacturerFilterItem = TagFilterBannerListItem.SelectItem(
                        textTitle,
                        manufactures,
                        FilterQueryType.LIST,
                        propertyId = entry.key,
                        category?.propertyName ?: ""
                    )
                    mutableList.add(
                        TagFilterListItem.FilterItem(
                            manufacturerFilterItem,
                            priority
                        )
                    )
                    priority -= 1
                }

                FilterQueryType.BOOLEAN -> {
                    // Builds a fixed three-option list with ids -1, 1 and 0. Option -1 is never
                    // marked selected, and the other two are marked when their id is among the
                    // selected ids.
                    val manufactures = listOf(
                        ChooseSelectFilterModel(
                            -1,
                            resourceProvider.getString(R.string.no_choosen),
                            false
                        ),
                        ChooseSelectFilterModel(
                            1,
                            resourceProvider.getString(R.string.yes_choose),
                            entry.value.filterParamModel.propertyValueIds.contains(1)
                        ),
                        ChooseSelectFilterModel(
                            0,
                            resourceProvider.getString(R.string.no),
                            entry.value.filterParamModel.propertyValueIds.contains(0)
                        )
                    ).toMutableList()

                    // The first selected id picks the text: none gives an empty string, 1 gives
                    // the yes string, and any other id gives the no string. With a property name N
                    // and id 1, the title becomes "N: " followed by the yes string.
                    val flag =
                        when (entry.value.filterParamModel.propertyValueIds.firstOrNull()) {
                            null -> ""
                            1L -> resourceProvider.getString(R.string.yes)
                            else -> resourceProvider.getString(R.string.no)
                        } ?: ""

                    val stringTitle = "${category?.propertyName ?: ""}: $flag"

                    val manufacturerFilterItem = TagFilterBannerListItem.SelectItem(
                        stringTitle,
                        manufactures,
                        FilterQueryType.BOOLEAN,
                        propertyId = entry.key,
                        titlePopup = category?.propertyName ?: ""
                    )
                    mutableList.add(
                        TagFilterListItem.FilterItem(
                            manufacturerFilterItem,
                            priority
                        )
                    )
                    priority -= 1
                }

                else -> {}
            }
        }

        // Active filters plus the selected action and category, if any
        val size = mutableList.size +
            (if (filterModel.actionId != -1) 1 else 0) +
            (if (filterModel.categoryListId != -1L) 1 else 0)

        // Header rows are added in this order with the numbers 1 to 4 passed as given. A null
        // sorts list becomes an empty list.
        viewList.add(
            TagFilterListItem.SortItem(1, obj.filters.sorts ?: listOf(), filterModel.sortCategoryId)
        )
        // Receives the count computed above. For example, three chips plus a selected action give
        // 4.
        viewList.add(
            TagFilterListItem.FilterHeaderItem(
                size,
                2,
            )
        )
        // The category row is added only when mapping search results and the response has
        // categories.
        if (obj.categories.isNotEmpty() && isSearch)
            viewList.add(
                TagFilterListItem.CategoryListingItem(
                    filterModel.categoryListId,
                    obj.categories,
                    3
                )
            )
        // The actions row is added whenever the response has actions, whether or not one is
        // selected.
        if (obj.filters.actions.isNotEmpty())
            viewList.add(
                TagFilterListItem.ActionItem(
                    4,
                    obj.filters.actions,
                    filterModel.actionId
                )
            )
        // Chips come after every header row, in the same order as their priorities.
        viewList.addAll(mutableList)
        // The ArrayList copies only the references, so setting isSelected below also changes the
        // tag objects inside obj.listing.tags.
        val tagList = ArrayList(obj.listing.tags)
        tagList.forEach {
            // Each tag is set rather than only the match, so a tag selected earlier is cleared.
            // When no alias matches, every tag ends up unselected.
            it.isSelected = it.tagAlias == filterModel.tagAlias
        }
        return FilterTagModel(viewList, tagList)
    }
}
