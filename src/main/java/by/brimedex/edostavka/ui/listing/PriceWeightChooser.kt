/*
 * Applies a price or numeric range chosen in the filter sheet to the view model's filter model,
 * then refreshes the listing.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.listing.PriceModel

class PriceWeightChooser(private val tagActions: TagActions, private val fragment: ListingFragment) :
    ChooseFilterWeightCallback {
    override fun choose(priceMode: PriceModel, tempPriceModel: PriceModel) {
        // tagActions must be TagActions.OpenPrice or the cast throws. PRICE stores both the
        // applied and the temporary price models. RANGE and NUMBER write only the temporary min
        // and max into the weightPrices entry for propertyId.
        if ((tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.PRICE) {
            fragment.viewModel.filterModel.price = priceMode
            fragment.viewModel.filterModel.tempPrice = tempPriceModel
        } else if ((tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.RANGE
            || (tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.NUMBER) {
            val model: FullFilterParamModel? =
                fragment.viewModel.filterModel.weightPrices[(tagActions as TagActions.OpenPrice).propertyId]
            // If propertyId has no entry, or the query type is another one, nothing is stored, yet
            // the tag alias is still cleared and the listing refreshed.
            if (model != null) {
                model.filterParamModel.propertyValueMin = tempPriceModel.priceMin
                model.filterParamModel.propertyValueMax = tempPriceModel.priceMax
            }
        }

        fragment.viewModel.filterModel.tagAlias = ""
        fragment.updateListingAfterChangeFilter()
    }
}
