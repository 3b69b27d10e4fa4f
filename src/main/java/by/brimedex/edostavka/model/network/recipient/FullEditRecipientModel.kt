/*
 * Bundles a place, a street and a recipient into one value, so a recipient edit carries all three
 * together.
 */
package by.brimedex.edostavka.model.network.recipient

import by.brimedex.edostavka.model.network.StreetModel
import by.brimedex.edostavka.model.network.address.PlaceModel
import by.brimedex.edostavka.model.network.address.RecipientModel

data class FullEditRecipientModel(
    val placeId: PlaceModel,
    val streetId: StreetModel,
    val recipientModel: RecipientModel
)
