/*
 * Pairs an index with an available slot, and both have defaults.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel

data class IndexLoopModel(
        val index: Int = 0,
        val slot: AvailableSlotModel = AvailableSlotModel()
)
