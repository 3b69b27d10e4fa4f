/*
 * Declares one callback receiving two PriceModel values, priceMode and tempPriceModel.
 */
package by.brimedex.edostavka.interfaces

import by.brimedex.edostavka.model.network.listing.PriceModel

interface ChooseFilterWeightCallback {
    fun choose(priceMode: PriceModel, tempPriceModel: PriceModel)
}
