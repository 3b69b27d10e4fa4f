/*
 * Writes the values picked in the price or weight filter into the view model's filter model, then
 * reloads the listing.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.listing.PriceModel

class PriceFilterCallback(
    private val tagActions: TagActions,
    private val fragment: SearchResultFragment
) : ChooseFilterWeightCallback {
    override fun choose(priceMode: PriceModel, tempPriceModel: PriceModel) {
        // tagActions must be an OpenPrice or the cast throws; filter types other than PRICE, RANGE
        // or NUMBER change nothing here.
        when {
            (tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.PRICE -> {
                fragment.viewModel.filterModel.price = priceMode
                fragment.viewModel.filterModel.tempPrice = tempPriceModel
            }

            (tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.RANGE ||
                    (tagActions as TagActions.OpenPrice).filterQueryType == FilterQueryType.NUMBER -> {
                // Only tempPriceModel's min and max are used; if the property id has no entry, or
                // the entry has no filterParamModel, nothing is written.
                fragment.viewModel.filterModel.weightPrices[(tagActions as TagActions.OpenPrice).propertyId]?.filterParamModel?.apply {
                    propertyValueMin = tempPriceModel.priceMin
                    propertyValueMax = tempPriceModel.priceMax
                }
            }
        }
        // Runs for every filter type, so the listing reloads even when no value changed.
        fragment.updateListingAfterChangeFilter()
    }
}
