/*
 * Turns an action listing response plus the user's current FilterModel into a FilterTagModel for
 * the filter bar. The transform method first builds one chip per active filter, in a fixed order:
 * banner tag, brands, countries, price, rating, then each dynamic property filter. It then puts
 * fixed rows in front of the chips: sorting, a header with the active-filter count, categories and
 * actions. It also returns the response's tags, each flagged as selected or not. Chip ids count
 * down from Long.MAX_VALUE so that they stay apart from the fixed rows' ids 1 to 4.
 */
package by.brimedex.edostavka.utils.mapper.action

import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.action.blue_tree.ActionListingResponse
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.listing.FilterTagModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.model.network.listing.TagListingModel
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * Gets the chosen filter state and localized strings through its constructor, so each instance
 * maps responses against one fixed FilterModel.
 */
class BlueTreeActionFilterTagMapper(
    private val filterModel: FilterModel,
    private val resourceProvider: ResourceProvider
) : Mapper<ActionListingResponse, FilterTagModel> {
    /**
     * Builds the whole result in one pass. All chip-building steps share the local itemId counter,
     * so a chip's id depends on how many chips were added before it.
     */
    override fun transform(obj: ActionListingResponse): FilterTagModel {

        // The first chip gets Long.MAX_VALUE and each added chip lowers the counter by one, so
        // three chips get MAX, MAX-1 and MAX-2.
        var itemId = Long.MAX_VALUE
        val filterList = mutableListOf<TagFilterListItem>()

        /**
         * Banner
         */
        if (filterModel.tagAlias.isNotBlank()) {
            // A banner chip appears only when the chosen tag alias is among the response's tags.
            // An alias that is missing from the response adds nothing and leaves the counter
            // unchanged.
            val tag = obj.listingData.tags.firstOrNull { it.tagAlias == filterModel.tagAlias }
            if (tag != null) {
                itemId = Long.MAX_VALUE
                filterList.add(TagFilterListItem.FilterItem(tag.tagName.let {
                    TagFilterBannerListItem.BannerItem(
                        tag,
                        it
                    )
                }, itemId))
                // Every branch that adds a chip lowers itemId right after adding it, so no two
                // chips share an id.
                itemId -= 1L
            }
        }

        /**
         * Trademarks
         */
        if (filterModel.trademarksIds.isNotEmpty()) {
            // Turns every trademark in the response into a choice, marked as selected when its id
            // is in the chosen set, so the popup shows all brands with the chosen ones ticked.
            val list = mutableListOf<ChooseSelectFilterModel>()
            list.addAll(obj.filters.trademarks.map {
                ChooseSelectFilterModel(
                    it.trademarkId,
                    it.trademarkName,
                    filterModel.trademarksIds.contains(it.trademarkId)
                )
            })
            val selected = list.filter { it.isSelected }
            // The chip title is the generic brand text when two or more are selected. With exactly
            // one it is that brand's name. When none of the chosen ids appear in the response, it
            // falls back to the generic text.
            val currentBrandsTitle = if (selected.size > 1)
                resourceProvider.getString(R.string.brand)
            else
                list.firstOrNull { it.isSelected }?.name ?: resourceProvider.getString(R.string.brand)
            // The badge count is the size of the chosen id set, not the number of matches. Chosen
            // ids that are absent from the response are still counted.
            filterList.add(
                TagFilterListItem.FilterItem(
                    TagFilterBannerListItem.BrandItem(
                        currentBrandsTitle,
                        filterModel.trademarksIds.size,
                        list,
                        resourceProvider.getString(R.string.brand)
                    ), itemId = itemId
                )
            )
            itemId -= 1L
        }

        /**
         * Countries
         */
        if (filterModel.countryOfManufactureIds.isNotEmpty()) {
            // Uses the same selection and title rules as brands, but over the countries of
            // manufacture.
            val list = mutableListOf<ChooseSelectFilterModel>()
            list.addAll(obj.filters.countryOfManufacture.map {
                ChooseSelectFilterModel(
                    it.countryOfManufactureId,
                    it.countryOfManufactureName,
                    filterModel.countryOfManufactureIds.contains(it.countryOfManufactureId)
                )
            })
            val selected = list.filter { it.isSelected }
            val currentCountriesTitle = if (selected.size > 1)
                resourceProvider.getString(R.string.country)
            else
                list.firstOrNull { it.isSelected }?.name ?: resourceProvider.getString(R.string.country)
            // The 0L here takes the place where dynamic filters pass their property key; countries
            // are not a dynamic property.
            filterList.add(
                TagFilterListItem.FilterItem(
                    TagFilterBannerListItem.CountriesItem(
                        currentCountriesTitle,
                        filterModel.countryOfManufactureIds.size,
                        list,
                        FilterQueryType.COUNTRY,
                        0L,
                        titlePopup = resourceProvider.getString(R.string.country)
                    ), itemId = itemId
                )
            )
            itemId -= 1L
        }


        /**
         * Price
         */
        if (filterModel.price != null && filterModel.tempPrice != null && filterModel.price != filterModel.tempPrice && filterModel.tempPrice?.priceMin != 0f && filterModel.tempPrice?.priceMax != 0f) {
            // Added only when both price models exist, the chosen range differs from the full one,
            // and neither chosen bound is zero. The chip title is the chosen price's own title, or
            // empty when that title is null.
            filterList.add(
                TagFilterListItem.FilterItem(
                    TagFilterBannerListItem.PriceItem(
                        filterModel.tempPrice?.priceTitle ?: "",
                        filterModel.price!!,
                        filterModel.tempPrice!!,
                        FilterQueryType.PRICE,
                        0L,
                        titleForSheet = resourceProvider.getString(R.string.price_with_currency)
                    ), itemId = itemId
                )
            )
            itemId -= 1L
        }

        /**
         * Rating
         */
        if (filterModel.productRatingMin.isNotEmpty()) {
            // A minimum of 5 gets its own five-star text. Any other value is put into the format
            // string, so 4 yields the format filled with "4".
            val ratingTitle =
                if (filterModel.productRatingMin == 5)
                    // The five-star text is chosen as a special case instead of being passed to
                    // the format string like the other values.
                    resourceProvider.getString(R.string.rating_five_star)
        else
            resourceProvider.getString(R.string.rating_filter_format,
                filterModel.productRatingMin.toString())

            filterList.add(
                TagFilterListItem.FilterItem(
                    TagFilterBannerListItem.RatingItem(
                        ratingTitle,
                        filterModel.productRatingMin,
                        FilterQueryType.STAR,
                        0L,
                        titleForSheet = resourceProvider.getString(R.string.rating)
                    ), itemId = itemId
                )
            )
            itemId -= 1L
        }

        /**
         * Dynamic Filters
         */
        filterModel.weightPrices.onEach {
            // Each entry's key is a property id. It is matched to the response's selector with the
            // same id, and the selector may be missing.
            val model = obj.filters.filterSelectors.firstOrNull { first -> first.propertyId == it.key }

            // The query type decides the chip kind. Types with no branch below fall through to the
            // empty else and add no chip.
            when(it.value.filterQueryType) {
                FilterQueryType.RANGE, FilterQueryType.NUMBER -> {
                    // Range and number filters need the selector's bounds. Without a selector this
                    // entry is skipped, and return@onEach works like continue.
                    if (model == null) return@onEach
                    // The title is built from the property name, then the chosen minimum and
                    // maximum.
                    val priceRangeTitle = String.format(
                        resourceProvider.getString(R.string.price_range_filter_format),
                        model.propertyName,
                        it.value.filterParamModel.propertyValueMin,
                        it.value.filterParamModel.propertyValueMax
                    )

                    // The first PriceModel is the full range from the selector and the second is
                    // the user's chosen range. The property key travels with the chip.
                    filterList.add(
                        TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.PriceItem(
                                priceRangeTitle,
                                PriceModel(model.propertyValueMin!!, model.propertyValueMax!!),
                                PriceModel(
                                    it.value.filterParamModel.propertyValueMin!!,
                                    it.value.filterParamModel.propertyValueMax!!
                                ),
                                it.value.filterQueryType,
                                it.key,
                                titleForSheet = model.propertyName
                            ), itemId = itemId
                        )
                    )
                    itemId -= 1L

                }
                FilterQueryType.LIST -> {
                    // The chip shows the value whose id equals the first selected id. It is empty
                    // when there is no selector or no matching value.
                    val chipTitle =
                        model?.propertyValues?.firstOrNull { f -> f.propertyId == it.value.filterParamModel.propertyValueIds.first() }?.propertyValue
                            ?: ""

                    val list = mutableListOf<ChooseSelectFilterModel>()
                    // With no selector the popup list is empty, but the chip is still added.
                    list.addAll(model?.propertyValues?.map { f ->
                        ChooseSelectFilterModel(
                            f.propertyId,
                            f.propertyValue,
                            it.value.filterParamModel.propertyValueIds.contains(f.propertyId)
                        )
                    } ?: listOf())

                    filterList.add(
                        TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.SelectItem(
                                chipTitle,
                                list,
                                it.value.filterQueryType,
                                it.key,
                                titlePopup = model?.propertyName ?: ""
                            ), itemId = itemId
                        )
                    )
                    itemId -= 1L
                }
                FilterQueryType.MULTI_SELECT_LIST -> {
                    // Multi-select chips reuse CountriesItem with the same title rule as brands. A
                    // single selection shows the value's name, and several show the property name.
                    val list = model?.propertyValues?.map { f ->
                        ChooseSelectFilterModel(
                            f.propertyId,
                            f.propertyValue,
                            it.value.filterParamModel.propertyValueIds.contains(f.propertyId)
                        )
                    } ?: listOf()

                    val selected = list.filter { f -> f.isSelected }
                    // For example, if two values are ticked, the title is the property name. If
                    // one is ticked, the title is that value's own name.
                    val chipTitle = if (selected.size > 1)
                        model?.propertyName ?: ""
                    else
                        list.firstOrNull { f -> f.isSelected }?.name ?: model?.propertyName ?: ""

                    filterList.add(
                        TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.CountriesItem(
                                chipTitle,
                                it.value.filterParamModel.propertyValueIds.size,
                                list,
                                it.value.filterQueryType,
                                it.key,
                                titlePopup = model?.propertyName ?: ""
                            ), itemId = itemId
                        )
                    )
                    itemId -= 1L
                }
                FilterQueryType.BOOLEAN -> {
                    // Builds three fixed options. The -1 entry is a "not chosen" row that is never
                    // marked selected, then come yes (1) and no (0), each ticked by the chosen
                    // ids.
                    val list = mutableListOf(
                        ChooseSelectFilterModel(
                            -1,
                            resourceProvider.getString(R.string.no_choosen),
                            false
                        )
                    )

                    list.add(
                        ChooseSelectFilterModel(
                            1,
                            resourceProvider.getString(R.string.yes_choose),
                            it.value.filterParamModel.propertyValueIds.contains(1)
                        )
                    )
                    list.add(
                        ChooseSelectFilterModel(
                            0,
                            resourceProvider.getString(R.string.no),
                            it.value.filterParamModel.propertyValueIds.contains(0)
                        )
                    )

                    // Only the first chosen id sets the text: 1 maps to yes and any other id maps
                    // to no. An empty selection gives empty text.
                    val booleanTitle = it.value.filterParamModel.propertyValueIds.firstOrNull()?.let { f ->
                        resourceProvider.getString(
                            if (f == 1L) R.string.yes else R.string.no
                        )
                    } ?: ""

                    filterList.add(
                        TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.SelectItem(
                                "${model?.propertyName}: $booleanTitle",
                                list,
                                it.value.filterQueryType,
                                it.key,
                                titlePopup = model?.propertyName ?: ""
                            ), itemId = itemId
                        )
                    )
                    itemId -= 1L
                }
                else -> {}
            }
        }

        // The header count is the number of chips, plus one each for a chosen action, a chosen
        // category list and chosen categories. For example, two chips with an action and
        // categories chosen, but no category list, gives 4.
        var count = filterList.count()
        if (filterModel.actionId != -1)
            count += 1
        if (filterModel.categoryListId != -1L)
            count += 1
        if (filterModel.categoriesIds.isNotEmpty())
            count += 1
        /**
         * Other list
         */
        val otherList = mutableListOf<TagFilterListItem>()

        // The fixed rows use ids 1 to 4 and always come before the chips. Sorting and the header
        // are always present; categories and actions appear only when the response has them.
        otherList.add(
            TagFilterListItem.SortItem(
                1L,
                obj.filters.sorts ?: listOf(),
                filterModel.sortCategoryId
            )
        )
        // The count passed here is the total worked out above, not the length of this list.
        otherList.add(TagFilterListItem.FilterHeaderItem(count, 2L))

        if (obj.categories.isNotEmpty()) {
            otherList.add(
                TagFilterListItem.CategoryListingItem(
                    filterModel.categoryListId,
                    obj.categories,
                    3L
                )
            )
        }

        if (obj.filters.actions.isNotEmpty()) {
            otherList.add(
                TagFilterListItem.ActionItem(
                    4L,
                    obj.filters.actions,
                    filterModel.actionId
                )
            )
        }

        // The chips follow the fixed rows in the order they were built.
        otherList.addAll(filterList)


        val tags = mutableListOf<TagListingModel>()
        // The new list holds the response's own tag objects. Setting isSelected below therefore
        // also changes the tags inside obj.
        tags.addAll(obj.listingData.tags)
        // Exactly the tags whose alias equals the chosen one are marked as selected, and all
        // others are cleared.
        tags.forEach { t -> t.isSelected = t.tagAlias == filterModel.tagAlias }

        /**
         * Result list
         */
        return FilterTagModel(otherList, tags)
    }
}
