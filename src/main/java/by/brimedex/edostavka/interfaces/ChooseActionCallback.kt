/*
 * Declares one callback that hands a chosen ActionModel to its implementer.
 */
package by.brimedex.edostavka.interfaces

import by.brimedex.edostavka.model.network.listing.ActionModel

interface ChooseActionCallback {
    fun chooseAction(action: ActionModel)
}
