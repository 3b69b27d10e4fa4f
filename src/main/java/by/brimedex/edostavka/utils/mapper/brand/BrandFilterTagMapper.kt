/*
 * Builds the filter-bar model for a brand listing from a BrandResponse and the current FilterModel
 * selections. transform first collects one chip per active filter: tag, trademarks, countries,
 * price, rating, then each weightPrices entry keyed by property id. It then assembles fixed rows
 * (sort, a header with the active-filter count, categories and actions when present) and appends
 * the chips after them. The response's tags are returned alongside, with isSelected set from the
 * current alias. filterModel is only read here, while the response's tag objects are modified.
 */
package by.brimedex.edostavka.utils.mapper.brand

import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.brand.BrandResponse
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.listing.FilterTagModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.model.network.listing.TagListingModel
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * filterModel is read on every transform call, so the output reflects whatever selections it holds
 * at that moment rather than at construction.
 */
class BrandFilterTagMapper(
    private val filterModel: FilterModel,
    private val resourceProvider: ResourceProvider
) : Mapper<BrandResponse, FilterTagModel> {
    override fun transform(obj: BrandResponse): FilterTagModel {
        val result = mutableListOf<TagFilterListItem>()

        // When the page amount counts as empty by the isEmpty extension and the response has no
        // filters, no rows at all are produced, not even the sort or header rows.
        if (obj.listingData.pageAmount.isEmpty() && obj.filters.isNotFilters) {
            return FilterTagModel(
                mutableListOf(),
                listOf()
            )
        }

        // Chips are collected separately so they can be placed after the fixed rows and counted
        // for the header.
        val filtersTagsItems = mutableListOf<TagFilterListItem>()

        // Chip ids count down from Long.MAX_VALUE, one per added chip, so they stay distinct
        // within a call and clear of the fixed row ids 1 to 4. For example, the first chip gets
        // MAX_VALUE and the second MAX_VALUE - 1.
        var itemId = Long.MAX_VALUE

        // The tag chip appears only if the alias is non-blank and a response tag has that exact
        // alias. Otherwise nothing is added and itemId is left unchanged.
        if (filterModel.tagAlias.isNotBlank()) {
            obj.listingData.tags.find {
                it.tagAlias == filterModel.tagAlias
            }?.let { tag ->
                val bannerItem = TagFilterBannerListItem.BannerItem(
                    tag,
                    tag.tagName
                )
                filtersTagsItems.add(TagFilterListItem.FilterItem(bannerItem, itemId))
                itemId -= 1
            }
        }

        if (filterModel.trademarksIds.isNotEmpty()) {
            // Every trademark in the response becomes an option, and selection comes from
            // filterModel. Ids that are selected but absent from the response produce no option.
            val data = obj.filters.trademarks.map {
                ChooseSelectFilterModel(
                    id = it.trademarkId,
                    name = it.trademarkName,
                    isSelected = filterModel.trademarksIds.contains(it.trademarkId)
                )
            }

            // Naming rule: two or more selected gives the generic brand label, and exactly one
            // gives that trademark's name. If none of the selected ids appear in the response, the
            // name falls back to the generic label.
            val name = if (data.filter { it.isSelected }.size > 1) {
                resourceProvider.getString(R.string.brand)
            } else {
                data.firstOrNull {
                    it.isSelected
                }?.name ?: resourceProvider.getString(R.string.brand)
            }

            // The count passed is filterModel.trademarksIds.size, not the number matched. With ids
            // {7, 9} and only 7 in the response, the chip shows trademark 7's name with a count of
            // 2.
            val bannerItem = TagFilterBannerListItem.BrandItem(
                name,
                filterModel.trademarksIds.size,
                data,
                resourceProvider.getString(R.string.brand)
            )
            filtersTagsItems.add(TagFilterListItem.FilterItem(bannerItem, itemId))
            itemId -= 1
        }

        if (filterModel.countryOfManufactureIds.isNotEmpty()) {
            // Same option and naming rules as trademarks, applied to countries of manufacture with
            // the country label as fallback.
            val data = obj.filters.countryOfManufacture.map {
                ChooseSelectFilterModel(
                    id = it.countryOfManufactureId,
                    name = it.countryOfManufactureName,
                    isSelected = filterModel.countryOfManufactureIds.contains(it.countryOfManufactureId)
                )
            }

            val name = if (data.filter { it.isSelected }.size > 1) {
                resourceProvider.getString(R.string.country)
            } else {
                data.firstOrNull {
                    it.isSelected
                }?.name ?: resourceProvider.getString(R.string.country)
            }

            // Fixed query type COUNTRY and property key 0 mark this chip as the built-in country
            // filter rather than a property filter.
            val bannerItem = TagFilterBannerListItem.CountriesItem(
                name,
                filterModel.countryOfManufactureIds.size,
                data,
                FilterQueryType.COUNTRY,
                0,
                titlePopup = resourceProvider.getString(R.string.country)
            )
            filtersTagsItems.add(TagFilterListItem.FilterItem(bannerItem, itemId))
            itemId -= 1
        }

        // A price chip is added only when price differs from tempPrice, both are non-null, and
        // neither tempPrice bound is 0f.
        if (filterModel.price != filterModel.tempPrice) {
            if (filterModel.price != null && filterModel.tempPrice != null && filterModel.tempPrice?.priceMin != 0f && filterModel.tempPrice?.priceMax != 0f) {
                // price is passed as the first PriceModel and tempPrice as the second. The title
                // comes from tempPrice.priceTitle, or is empty when that is null.
                val bannerItem = TagFilterBannerListItem.PriceItem(
                    title = filterModel.tempPrice?.priceTitle.orEmpty(),
                    filterModel.price!!,
                    filterModel.tempPrice!!,
                    FilterQueryType.PRICE,
                    0,
                    titleForSheet = resourceProvider.getString(R.string.price_with_currency)
                )
                filtersTagsItems.add(TagFilterListItem.FilterItem(bannerItem, itemId))
                itemId -= 1
            }
        }

        if (filterModel.productRatingMin.isNotEmpty()) {
            // A minimum of exactly 5 uses its own label, and any other value is inserted into the
            // rating format string as text.
            val name = if (filterModel.productRatingMin == 5) {
                resourceProvider.getString(R.string.rating_five_star)
            } else {
                resourceProvider.getString(
                    R.string.rating_filter_format,
                    filterModel.productRatingMin.toString()
                )
            }
            val bannerItem = TagFilterBannerListItem.RatingItem(
                name,
                filterModel.productRatingMin,
                FilterQueryType.STAR,
                0,
                titleForSheet = resourceProvider.getString(R.string.rating)
            )
            filtersTagsItems.add(TagFilterListItem.FilterItem(bannerItem, itemId))
            itemId -= 1
        }

        // Each weightPrices key is a property id looked up among the response's filterSelectors.
        // The query type of the entry picks the chip kind, and types with no branch add no chip.
        filterModel.weightPrices.forEach {
            val filter = obj.filters.filterSelectors.firstOrNull {filter ->
                filter.propertyId == it.key
            }

            when(it.value.filterQueryType) {
                FilterQueryType.LIST -> {
                    val filterSelect = obj.filters.filterSelectors.firstOrNull { filter ->
                        filter.propertyId == it.key
                    }
                    // The chip label is the response value matching the first selected id. It is
                    // empty when the selector or that value is not found.
                    val selectedItemName = filterSelect?.propertyValues?.firstOrNull { property ->
                        property.propertyId == it.value.filterParamModel.propertyValueIds.first()
                    }?.propertyValue.orEmpty()
                    // A missing selector or value list gives an empty option list rather than
                    // null.
                    val mappedValues = filterSelect?.propertyValues?.map { value ->
                        ChooseSelectFilterModel(
                            id = value.propertyId,
                            name = value.propertyValue,
                            isSelected = it.value.filterParamModel.propertyValueIds.contains(value.propertyId)
                        )
                    }.orEmpty()

                    val bannerItem = TagFilterBannerListItem.SelectItem(
                        selectedItemName,
                        mappedValues,
                        FilterQueryType.LIST,
                        it.key,
                        filterSelect?.propertyName.orEmpty()
                    )
                    filtersTagsItems.add(TagFilterListItem.FilterItem(bannerItem, itemId))
                    itemId -= 1
                }
                FilterQueryType.NUMBER, FilterQueryType.RANGE -> {
                    // With no matching selector, this entry adds no chip and no id is used, and
                    // the loop moves on to the next entry.
                    if (filter == null) return@forEach
                    val description = String.format(
                        resourceProvider.getString(R.string.price_range_filter_format),
                        filter.propertyName,
                        it.value.filterParamModel.propertyValueMin,
                        it.value.filterParamModel.propertyValueMax
                    )
                    // The selector's own min and max go into the first PriceModel and the chosen
                    // min and max into the second, mirroring the order used by the price chip.
                    val bannerItem = TagFilterBannerListItem.PriceItem(
                        title = description,
                        PriceModel(
                            filter.propertyValueMin!!,
                            filter.propertyValueMax!!
                        ),
                        PriceModel(
                            it.value.filterParamModel.propertyValueMin!!,
                            it.value.filterParamModel.propertyValueMax!!
                        ),
                        it.value.filterQueryType,
                        it.key,
                        filter.propertyName
                    )
                    filtersTagsItems.add(TagFilterListItem.FilterItem(bannerItem, itemId))
                    itemId -= 1
                }
                FilterQueryType.BOOLEAN -> {
                    // Three fixed options, with ids -1, 1 and 0. The -1 option is never marked
                    // selected, while 1 and 0 are selected when present in propertyValueIds.
                    val data = mutableListOf(
                        ChooseSelectFilterModel(
                            -1,
                            resourceProvider.getString(R.string.no_choosen),
                            false
                        ),
                        ChooseSelectFilterModel(
                            1,
                            resourceProvider.getString(R.string.yes_choose),
                            it.value.filterParamModel.propertyValueIds.contains(1)
                        ),
                        ChooseSelectFilterModel(
                            0,
                            resourceProvider.getString(R.string.no),
                            it.value.filterParamModel.propertyValueIds.contains(0)
                        )
                    )

                    val filterValueId = it.value.filterParamModel.propertyValueIds.firstOrNull()

                    // Only the first selected id decides the text: 1L gives the yes label and any
                    // other id gives the no label. If no ids are present, value is null and
                    // nothing follows the colon.
                    val value = filterValueId?.let { id ->
                        resourceProvider.getString(if (id == 1L) R.string.yes else R.string.no).orEmpty()
                    }
                    val bannerItem = TagFilterBannerListItem.SelectItem(
                        buildString {
                            append(filter?.propertyName)
                            append(": ")
                            append(value.orEmpty())
                        },
                        data,
                        FilterQueryType.BOOLEAN,
                        it.key,
                        filter?.propertyName.orEmpty()
                    )
                    filtersTagsItems.add(TagFilterListItem.FilterItem(bannerItem, itemId))
                    itemId -= 1
                }
                FilterQueryType.MULTI_SELECT_LIST -> {
                    val filterSelect = obj.filters.filterSelectors.firstOrNull { filter ->
                        filter.propertyId == it.key
                    }
                    // Options are built the same way as for LIST, but several may be selected.
                    val mappedValues = filterSelect?.propertyValues?.map { value ->
                        ChooseSelectFilterModel(
                            id = value.propertyId,
                            name = value.propertyValue,
                            isSelected = it.value.filterParamModel.propertyValueIds.contains(value.propertyId)
                        )
                    }.orEmpty()

                    // Inside these lambdas, it refers to each option, not the weightPrices entry.
                    // The naming rule matches trademarks, but the fallback is the selector's
                    // property name.
                    val itemName = if (mappedValues.filter { it.isSelected }.size > 1) {
                        filterSelect?.propertyName.orEmpty()
                    } else {
                        mappedValues.firstOrNull {
                            it.isSelected
                        }?.name ?: filterSelect?.propertyName.orEmpty()
                    }

                    // CountriesItem is reused for multi-select properties. The count shown is the
                    // number of selected ids, including any absent from the response.
                    val bannerItem = TagFilterBannerListItem.CountriesItem(
                        itemName,
                        it.value.filterParamModel.propertyValueIds.size,
                        mappedValues,
                        FilterQueryType.MULTI_SELECT_LIST,
                        it.key,
                        filterSelect?.propertyName.orEmpty()
                    )
                    filtersTagsItems.add(TagFilterListItem.FilterItem(bannerItem, itemId))
                    itemId -= 1
                }
                else -> {}
            }
        }

        // Actions and categories have no chip of their own but still count toward the header. For
        // example, two chips plus an action id other than -1 and no categories gives 3.
        var filterSize = filtersTagsItems.size
        if (filterModel.actionId != -1) {
            filterSize += 1
        }
        if (filterModel.categoriesIds.isNotEmpty()) {
            filterSize += 1
        }
        // Row order is fixed: sort (1), header (2), categories (3), actions (4), then the chips. A
        // null sorts list becomes empty.
        result.add(
            TagFilterListItem.SortItem(
                1,
                obj.filters.sorts ?: listOf(),
                filterModel.sortCategoryId
            )
        )

        result.add(
            TagFilterListItem.FilterHeaderItem(
                filterSize,
                2,
            )
        )

        // The categories row depends on the response having categories; the selection inside it
        // comes from filterModel.
        if (!obj.categories.isNullOrEmpty()) {
            result.add(
                TagFilterListItem.CategoriesItem(
                    filterModel.categoriesIds,
                    obj.categories.map {
                        CategoryShortModel(
                            it.categoryId,
                            it.categoryName
                        )
                    },
                    3
                )
            )
        }

        // The actions row appears only when the response lists actions, and it carries the current
        // actionId as its selection.
        if (obj.filters.actions.isNotEmpty()) {
            result.add(
                TagFilterListItem.ActionItem(
                    4,
                    obj.filters.actions,
                    filterModel.actionId
                )
            )
        }

        // Chips keep the order they were built in: tag, trademarks, countries, price, rating, then
        // weightPrices entries.
        result.addAll(filtersTagsItems)

        val resultTagList = mutableListOf<TagListingModel>()

        // All response tags are returned, whether or not one matched for the tag chip above.
        resultTagList.addAll(obj.listingData.tags)

        // addAll copies references, so this sets isSelected on the response's own tag objects.
        // Exactly the tags whose alias equals the current one end up selected.
        resultTagList.forEach {
            it.isSelected = it.tagAlias == filterModel.tagAlias
        }

        return FilterTagModel(
            result,
            resultTagList
        )
    }
}
