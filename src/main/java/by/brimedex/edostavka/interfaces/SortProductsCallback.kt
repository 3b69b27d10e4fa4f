/*
 * Declares one callback, updateScreen, that receives a SortModel from its caller.
 */
package by.brimedex.edostavka.interfaces

import by.brimedex.edostavka.model.network.listing.SortModel

interface SortProductsCallback {
    fun updateScreen(sortModel: SortModel)
}
