/*
 * Binds one filter chip. It shows the filter title and, for brand and country filters, a count.
 * Tapping the card checks the concrete TagFilterBannerListItem subtype and sends the matching
 * TagActions to open a picker. Tapping the delete icon sends DeleteTag for the same model. Both
 * listeners capture the bound item, and each bind replaces them, so a recycled holder acts on its
 * newest item.
 */
package by.brimedex.edostavka.ui.listing.tag_filter_adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemTagFilterBinding
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem

class TagFilterHolder(
    private val binding: ItemTagFilterBinding,
    private val onProductActions: (TagActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The count appears only for sizes above this. For example, size 1 sets the text to "1"
         * but hides it, while size 4 shows "4".
         */
        private const val ONE_ITEM = 1
    }

    fun bind(item: TagFilterListItem.FilterItem) {
        binding.name.text = item.filterModel.title
        // For brand and country items this value is immediately overwritten by the casts below.
        // For every other subtype, this line is what hides the count, because neither cast
        // matches.
        binding.count.isVisible =
            item.filterModel is TagFilterBannerListItem.BrandItem || item.filterModel is TagFilterBannerListItem.CountriesItem
        (item.filterModel as? TagFilterBannerListItem.BrandItem)?.let {
            binding.count.text = it.size.toString()
            binding.count.isVisible = (it.size > ONE_ITEM)
        }
        (item.filterModel as? TagFilterBannerListItem.CountriesItem)?.let {
            binding.count.text = it.size.toString()
            binding.count.isVisible = (it.size > ONE_ITEM)
        }
        binding.filterCardView.setOnClickListener {
            // The when shadows item with the filter model, so smart casts expose each subtype's
            // fields.
            when (val item = item.filterModel) {
                is TagFilterBannerListItem.BrandItem -> {
                    onProductActions.invoke(TagActions.OpenBrand(item.items))
                }

                is TagFilterBannerListItem.CountriesItem -> {
                    onProductActions.invoke(
                        TagActions.OpenCountries(
                            item.items,
                            item.filterQueryType,
                            item.propertyId,
                            item.titlePopup
                        )
                    )
                }

                is TagFilterBannerListItem.PriceItem -> {
                    // Both priceModel and tempPriceModel are passed, together with the query type,
                    // property id and sheet title.
                    onProductActions.invoke(
                        TagActions.OpenPrice(
                            item.priceModel,
                            item.tempPriceModel,
                            item.filterQueryType,
                            item.propertyId,
                            item.titleForSheet
                        )
                    )
                }

                is TagFilterBannerListItem.SelectItem -> {
                    // SelectItem goes through the same OpenCountries action as CountriesItem,
                    // using its own items, query type, property id and popup title.
                    onProductActions.invoke(
                        TagActions.OpenCountries(
                            item.items,
                            item.filterQueryType,
                            item.propertyId,
                            item.titlePopup
                        )
                    )
                }

                is TagFilterBannerListItem.RatingItem -> {
                    onProductActions.invoke(
                        TagActions.OpenRating(
                            item.titleForSheet, item.productRatingMin
                        )
                    )
                }

                else -> onProductActions.invoke(TagActions.DeleteTag(item))
            }
        }

        binding.deleteIcon.setOnClickListener {
            // This fires DeleteTag for every subtype, including those whose card tap opens a
            // picker.
            onProductActions.invoke(TagActions.DeleteTag(item.filterModel))
        }
    }
}
