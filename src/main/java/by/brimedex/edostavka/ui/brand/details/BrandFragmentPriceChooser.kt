/*
 * Writes a range chosen in the price or weight picker into the fragment's filter model and then
 * refreshes the listing. tagActions must be an OpenPrice, and its filterQueryType decides which
 * part of the filter is written.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.listing.PriceModel

class BrandFragmentPriceChooser(private val tagActions: TagActions, private val fragment: BrandFragment): ChooseFilterWeightCallback {
    override fun choose(priceMode: PriceModel, tempPriceModel: PriceModel) {
        if ((tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.PRICE) {
            fragment.viewModel.filterModel.price = priceMode
            fragment.viewModel.filterModel.tempPrice = tempPriceModel
        }
        else if ((tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.RANGE ||
            (tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.NUMBER) {
            // For RANGE and NUMBER, only the bounds of tempPriceModel are copied into the entry
            // found under propertyId. If no entry exists, nothing is written, but the listing is
            // still refreshed below.
            val model = fragment.viewModel.filterModel.weightPrices[(tagActions as TagActions.OpenPrice).propertyId]
            if (model != null) {
                model.filterParamModel.propertyValueMin = tempPriceModel.priceMin
                model.filterParamModel.propertyValueMax = tempPriceModel.priceMax
            }
        }
        fragment.updateListingAfterChangeFilter()
    }
}
