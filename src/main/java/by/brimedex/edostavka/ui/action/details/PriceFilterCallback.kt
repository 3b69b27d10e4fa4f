/*
 * Applies a value range chosen in the price or weight filter sheet to the view model's filter
 * model, then refreshes the listing.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.listing.PriceModel

class PriceFilterCallback(
    private val tagActions: TagActions,
    private val fragment: DetailsActionFragment,
) : ChooseFilterWeightCallback {
    override fun choose(priceMode: PriceModel, tempPriceModel: PriceModel) {
        // The cast requires the tag action to be OpenPrice; any other subtype throws a
        // ClassCastException here.
        if ((tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.PRICE) {
            fragment.viewModel.filterModel.price = priceMode
            fragment.viewModel.filterModel.tempPrice =
                tempPriceModel
        } else if (tagActions.filterQueryType == FilterQueryType.RANGE || tagActions.filterQueryType == FilterQueryType.NUMBER) {
            // For range and number filters only the temporary model's min and max are stored, and
            // only if an entry for this property id already exists.
            fragment.viewModel.filterModel.weightPrices[tagActions.propertyId]?.run {
                filterParamModel.propertyValueMin = tempPriceModel.priceMin
                filterParamModel.propertyValueMax = tempPriceModel.priceMax
            }
        }

        fragment.updateListingAfterChangeFilter()
    }
}
