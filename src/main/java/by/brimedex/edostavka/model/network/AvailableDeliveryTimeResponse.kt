/*
 * Holds two day-and-slot sets, one for regular delivery and one for express.
 */
package by.brimedex.edostavka.model.network

data class AvailableDeliveryTimeResponse(
    val deliveryTime: AvailableDeliveryFullModel,
    val expressDelivery: AvailableDeliveryFullModel
)
